/*
 * Dismisses the connection dialog on OK; nothing more is saved here because each radio listener
 * has already stored its choice.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Dialog;
import android.view.View;

class OkConnectionDialogListener implements View.OnClickListener {
	private final Settings settings;
	private final Dialog dialog;

	OkConnectionDialogListener(Settings settings, Dialog dialog) {
		this.settings = settings;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

}
