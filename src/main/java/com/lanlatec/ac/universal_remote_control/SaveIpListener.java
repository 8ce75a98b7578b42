/*
 * Stores the IP dialog's text exactly as typed under "tvip" when OK is clicked, then closes the
 * dialog.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class SaveIpListener implements View.OnClickListener {
	private final Settings settings;
	private final EditText ipInput;
	private final Dialog dialog;

	SaveIpListener(Settings settings, EditText ipInput, Dialog dialog) {
		this.settings = settings;
		this.ipInput = ipInput;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		settings.savePref("tvip", ipInput.getText().toString());
		dialog.dismiss();
	}

}
