// Stand-in for the ad SDK's InterstitialAd: a load completes on the main looper, show() uses the
// ad up and logs it. No ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Always succeeds, unlike the real load, which can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				if (adListener != null) {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("InterstitialAd", "shown " + adUnitId);
		}
	}
}
