package com.lanlatec.ac.universal_remote_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
		assertEquals(1, shownAds());
		controller.pause();
		controller.get().showInterstitialAd();
		assertEquals(1, shownAds());
		controller.resume();
		controller.get().showInterstitialAd();
		assertEquals(2, shownAds());
	}
}
