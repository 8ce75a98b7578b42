package com.lanlatec.ac.universal_remote_control;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog only; choices were already saved as each radio button was checked.
 */
class CancelDialogListener implements View.OnClickListener {
	private final Settings setting;
	private final Dialog dialog;

	CancelDialogListener(Settings setting, Dialog dialog) {
		this.setting = setting;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

}
