/*
 * Alternates between two actions after a countdown. Each finish either shows the Settings
 * interstitial or calls c.b with the trackerBKA string, then flips the adPending flag it shares
 * with Settings so the next timer takes the other branch.
 */
package com.lanlatec.ac.universal_remote_control;

import android.os.CountDownTimer;

import com.apptracker.android.e.c;

class AdRetryTimer extends CountDownTimer {
	private final Settings settings;
	AdRetryTimer(Settings settings, long millisInFuture, long countDownInterval)
	{
		super(millisInFuture, countDownInterval);
		this.settings = settings;
	}

	public void onFinish() {
		// adPending starts true in Settings, so the first timer to finish takes the ad branch.
		if (settings.adPending) {
			settings.showInterstitialAd();
			settings.adPending = false;
		} else {
			c.b(settings.getApplicationContext(), settings.getResources().getString(R.string.trackerBKA));
			settings.adPending = true;
		}
	}

	public void onTick(long millisUntilFinished) {

	}
}
