/*
 * Shows the Settings interstitial once it loads, then starts loading a replacement through
 * loadInterstitialAd.
 */
package com.lanlatec.ac.universal_remote_control;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
	private final Settings settings;
	SettingsAdListener(Settings settings)
	{
		this.settings = settings;
	}
	public void onAdLoaded() {
		super.onAdLoaded();
		if (settings.interstitialAd != null && settings.interstitialAd.isLoaded()) {
			settings.interstitialAd.show();
			settings.loadInterstitialAd();
		}
	}
}
