package com.lanlatec.ac.universal_remote_control;

import android.view.View;

/**
 * Opens the model dialog, then starts a new 2-second timer. createRetryTimer must run first so
 * retryTimer is not null.
 */
class ModelClickListener implements View.OnClickListener {
	private final Settings settings;
	
	ModelClickListener(Settings settings)
	{
		this.settings = settings;
	}

	public void onClick(View v) {
		settings.showModelDialog();
		settings.createRetryTimer();
		settings.retryTimer.start();
	}

}
