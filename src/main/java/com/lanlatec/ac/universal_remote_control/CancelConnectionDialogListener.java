/*
 * Dismisses the connection dialog on cancel; radio changes already saved by their checked
 * listeners stay saved.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Dialog;
import android.view.View;

class CancelConnectionDialogListener implements View.OnClickListener {
	private final Settings settings;
	private final Dialog dialog;
	
	CancelConnectionDialogListener(Settings settings, Dialog dialog)
	{
		this.settings = settings;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

}
