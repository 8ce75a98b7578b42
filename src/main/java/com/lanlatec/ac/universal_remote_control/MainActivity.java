/*
 * Runs the main remote screen: eleven image buttons give sound and vibration feedback on each tap,
 * the logo opens Settings, and an interstitial ad starts loading in onCreate. The "sound" and
 * "vibrate" values come from the same private "pref" file that Settings writes. When the ad loads,
 * AdReloadListener calls showInterstitialAd, which shows it only while isActive is true. isActive
 * is tracked through onPause, onStop and onResume, and a fresh ad starts loading right after each
 * one is shown.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	ImageButton button1;
	ImageButton button2;
	ImageButton button3;
	ImageButton button4;
	ImageButton button5;
	ImageButton button6;
	ImageButton button7;
	ImageButton button8;
	ImageButton button9;
	ImageButton button10;
	ImageButton button11;
	ImageView logoImage;
	/**
	 * Set false by onPause and onStop and true by onResume; showInterstitialAd checks it so an ad
	 * that finishes loading while the screen is hidden is not shown.
	 */
	boolean isActive = true;

	private InterstitialAd interstitial;

	/**
	 * Returns "0" for a key never stored, so a feedback option counts as on only after Settings
	 * has saved "yes" for it.
	 */
	private String getPref(String key) {
		return getSharedPreferences("pref", MODE_PRIVATE).getString(key, "0");
	}

	/**
	 * One listener instance serves all eleven buttons, since its click does not depend on which
	 * view was tapped.
	 */
	View.OnClickListener buttonClickListener = new FeedbackClickListener(this);

	/**
	 * Builds a new InterstitialAd on each call, replacing the field, and starts an asynchronous
	 * load with the interstitialAdId unit and emulators registered as test devices.
	 */
	private void loadInterstitialAd() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.interstitialAdId));
		AdRequest interstitialadRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		interstitial.loadAd(interstitialadRequest);
	}

	final void showInterstitialAd() {
		// The field is null until onCreate runs, isLoaded is false while the ad is still loading,
		// and isActive is false while paused or stopped; any of these skips the show.
		if (interstitial != null && interstitial.isLoaded() && isActive) {
			interstitial.show();
			// Starts loading the next ad right after showing, so a later call can find a ready
			// one.
			loadInterstitialAd();
		}
	}

	public void playFeedback() {
		// Compared ignoring case, so "YES" also counts; the default "0" means no sound.
		if (getPref("sound").equalsIgnoreCase("yes")) {
			MediaPlayer buttonClickSound = MediaPlayer.create(this,
					R.raw.button_tapping);
			// MediaPlayer.create returns null when the player can't be built, and start() is then
			// skipped. A started player releases itself when the click has played.
			if (buttonClickSound != null) {
				buttonClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer player) {
						player.release();
					}
				});
				buttonClickSound.start();
			}
		}
		if (getPref("vibrate").equalsIgnoreCase("yes")) {
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			// Vibrates for 40 milliseconds per tap.
			vibrator.vibrate(40);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must run before setAdListener at the end of onCreate, which dereferences interstitial.
		loadInterstitialAd();

		button1 = findViewById(R.id.imageButton1);
		button2 = findViewById(R.id.imageButton2);
		button3 = findViewById(R.id.imageButton3);
		button4 = findViewById(R.id.imageButton4);
		button5 = findViewById(R.id.imageButton5);
		button6 = findViewById(R.id.imageButton6);
		button7 = findViewById(R.id.imageButton7);
		button8 = findViewById(R.id.imageButton8);
		button9 = findViewById(R.id.imageButton9);
		button10 = findViewById(R.id.imageButton10);
		button11 = findViewById(R.id.imageButton11);

		button1.setOnClickListener(buttonClickListener);
		button2.setOnClickListener(buttonClickListener);
		button3.setOnClickListener(buttonClickListener);
		button4.setOnClickListener(buttonClickListener);
		button5.setOnClickListener(buttonClickListener);
		button6.setOnClickListener(buttonClickListener);
		button7.setOnClickListener(buttonClickListener);
		button8.setOnClickListener(buttonClickListener);
		button9.setOnClickListener(buttonClickListener);
		button10.setOnClickListener(buttonClickListener);
		button11.setOnClickListener(buttonClickListener);

		logoImage = findViewById(R.id.logoImage);
		logoImage.setOnClickListener(new SettingsOpenListener(this));

		// The listener is attached after loadAd has started, on the instance created by
		// loadInterstitialAd above.
		interstitial.setAdListener(new AdReloadListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		Log.e("main", "pause");
		isActive = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("main", "resume");
		isActive = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("main", "stop");
		isActive = false;
	}
}
