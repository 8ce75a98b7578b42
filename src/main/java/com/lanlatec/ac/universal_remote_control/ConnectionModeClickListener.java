/*
 * Opens the Settings connection-mode dialog when the connection mode text is tapped.
 */
package com.lanlatec.ac.universal_remote_control;

import android.view.View;

class ConnectionModeClickListener implements View.OnClickListener {
	private final Settings settings;
	
	ConnectionModeClickListener(Settings settings)
	{
		this.settings = settings;
	}

	public void onClick(View v) {
		settings.showConnectionDialog();
	}

}
