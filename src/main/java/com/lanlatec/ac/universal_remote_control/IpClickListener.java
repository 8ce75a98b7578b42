/*
 * Opens the Settings dialog that edits the stored "tvip" address.
 */
package com.lanlatec.ac.universal_remote_control;

import android.view.View;

class IpClickListener implements View.OnClickListener {
	private final Settings settings;
	
	IpClickListener(Settings settings)
	{
		this.settings = settings;
	}

	public void onClick(View v) {
		settings.showIpDialog();
	}

}
