/*
 * Dismisses the IP dialog on cancel without writing the typed text to the "tvip" preference.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Dialog;
import android.view.View;

class CancelIpDialogListener implements View.OnClickListener {
	private final Settings settings;
	private final Dialog dialog;
	
	CancelIpDialogListener(Settings settings, Dialog dialog)
	{
		this.settings = settings;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}

}
