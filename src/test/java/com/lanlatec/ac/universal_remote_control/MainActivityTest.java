/*
 * Robolectric tests that build MainActivity and check four things: its eleven keys, logo and
 * banner are set up; a logo tap starts Settings; interstitials are shown only while the activity
 * is resumed; and key and logo taps give sound or vibration according to the check boxes in
 * Settings. Ads are counted from the log lines that the ad classes write under the tags "AdView"
 * and "InterstitialAd". Media players and the vibrator are watched through Robolectric shadows.
 */
package com.lanlatec.ac.universal_remote_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Vibrator;
import android.widget.ImageButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The interstitial class logs under this tag only when show() finds a loaded ad and uses it
	 * up, so the count equals the interstitials actually shown. SettingsTest uses it too.
	 */
	static int shownAds() {
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	@Test
	public void launchesWithKeysLogoAndBanner() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ImageButton[] keys = { activity.button1, activity.button2, activity.button3, activity.button4,
				activity.button5, activity.button6, activity.button7, activity.button8, activity.button9,
				activity.button10, activity.button11 };
		for (ImageButton key : keys) {
			assertNotNull(key.getDrawable());
			assertTrue(key.hasOnClickListeners());
		}
		assertNotNull(activity.logoImage.getDrawable());
		assertNotNull(activity.findViewById(R.id.AD_VIEW));
		// Exactly one banner request must be logged by setup(); a second loadAd call would make
		// this fail.
		assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
	}

	@Test
	public void logoOpensSettings() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.logoImage.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.class.getName(), started.getComponent().getClassName());
		Settings settings = Robolectric.buildActivity(Settings.class, started).setup().get();
		assertNotNull(settings.modelText);
	}

	@Test
	public void interstitialShowsOnlyWhileActive() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// setup() alone already leaves one interstitial shown.
		assertEquals(1, shownAds());
		controller.pause();
		// While the activity is paused, this call must not reach show(), so the count stays at 1.
		controller.get().showInterstitialAd();
		assertEquals(1, shownAds());
		controller.resume();
		// After resume the same call shows an ad again, raising the count to 2.
		controller.get().showInterstitialAd();
		assertEquals(2, shownAds());
	}

	@Test
	public void keysAndLogoGiveTheFeedbackTickedInSettings() {
		// Every player reports a 50 ms duration, so idling the main looper for 50 ms (below) plays
		// a sound to its end.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(50, 0));
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Records the shadow of each MediaPlayer created, so the number of sounds played can be
		// counted.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));

		// With both boxes unticked, a key tap must neither create a player nor vibrate.
		activity.button1.performClick();
		assertTrue(players.isEmpty());
		assertFalse(vibrator.isVibrating());

		// The boxes are ticked in a separate Settings activity, while the already running
		// MainActivity must pick up the change on its next tap.
		Settings settings = SettingsTest.open();
		settings.soundCheckBox.performClick();
		activity.button11.performClick();
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		assertFalse(vibrator.isVibrating());
		shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(50));
		// END means the player was released once playback completed.
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

		// Sound is turned off and vibrate on. The logo tap must then vibrate for 40 ms, create no
		// new player, and still start Settings.
		settings.soundCheckBox.performClick();
		settings.vibrateCheckBox.performClick();
		activity.logoImage.performClick();
		assertEquals(1, players.size());
		assertTrue(vibrator.isVibrating());
		assertEquals(40, vibrator.getMilliseconds());
		assertNotNull(shadowOf(activity).getNextStartedActivity());
	}
}
