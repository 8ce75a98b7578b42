/*
 * Inflates the banner ad layout, then requests a banner ad for its AdView, with emulators
 * registered as test devices.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class adFragment extends Fragment {
	private AdView adView;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView() returns the layout from onCreateView, which runs before onActivityCreated, so
		// AD_VIEW can be looked up here.
		adView = getView().findViewById(R.id.AD_VIEW);
		AdRequest bannerAdRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(bannerAdRequest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ad_layout, container, false);
	}

}
