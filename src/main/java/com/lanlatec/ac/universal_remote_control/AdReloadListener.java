/*
 * Shows MainActivity's interstitial as soon as an ad finishes loading, by calling the activity's
 * showInterstitialAd.
 */
package com.lanlatec.ac.universal_remote_control;

import com.google.android.gms.ads.AdListener;

class AdReloadListener extends AdListener {
	private final MainActivity activity;
	AdReloadListener(MainActivity activity)
	{
		this.activity = activity;
	}
	public void onAdLoaded() {
		super.onAdLoaded();
		activity.showInterstitialAd();
	}
}
