/*
 * Handles a logo click in MainActivity: it plays the usual tap feedback, then starts the Settings
 * activity with an explicit intent built from the application context.
 */
package com.lanlatec.ac.universal_remote_control;

import android.content.Intent;
import android.view.View;

class SettingsOpenListener implements View.OnClickListener {
	private final MainActivity activity;
	SettingsOpenListener(MainActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.playFeedback();
		Intent settingsIntent = new Intent(activity.getApplicationContext(), Settings.class);
		activity.startActivity(settingsIntent);
	}

}
