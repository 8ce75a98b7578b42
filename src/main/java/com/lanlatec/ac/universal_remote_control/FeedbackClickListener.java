/*
 * Serves every MainActivity remote button; each tap only plays the sound and vibration feedback.
 */
package com.lanlatec.ac.universal_remote_control;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
	private final MainActivity activity;
	FeedbackClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.playFeedback();
	}

}
