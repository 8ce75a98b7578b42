/*
 * Robolectric tests for Settings. They cover the sound and vibrate boxes, the connection-mode
 * dialog, the TV IP dialog, the model list dialog, and the timer that a model tap starts. Results
 * are checked in the "pref" shared preferences file through pref(), not only in view state, and
 * reopening the activity checks that saved values are restored. open() is also used by
 * MainActivityTest to tick boxes while a MainActivity runs.
 */
package com.lanlatec.ac.universal_remote_control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Mode 0 is MODE_PRIVATE. It returns null when the key was never written; flags are stored as
	 * the strings "yes" and "no".
	 */
	static String pref(String key) {
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0).getString(key, null);
	}

	static Settings open() {
		return Robolectric.buildActivity(Settings.class).setup().get();
	}

	@Test
	public void boxesAreSavedAndRestored() {
		Settings settings = open();
		settings.vibrateCheckBox.performClick();
		settings.soundCheckBox.performClick();
		// A second click on sound turns it back off, so the stored "no" shows that every click is
		// written, not just the first.
		settings.soundCheckBox.performClick();
		assertEquals("yes", pref("vibrate"));
		assertEquals("no", pref("sound"));

		// A new activity must restore both boxes from the file.
		Settings again = open();
		assertTrue(again.vibrateCheckBox.isChecked());
		assertFalse(again.soundCheckBox.isChecked());
	}

	private static void assertOnlyMode(String mode) {
		// Exactly one of the three mode keys may be "yes"; the key is passed as the message, so a
		// failure names it.
		for (String key : new String[] { "irport", "irblaster", "wifi" }) {
			assertEquals(key, key.equals(mode) ? "yes" : "no", pref(key));
		}
	}

	@Test
	public void connectionDialogKeepsExactlyOneMode() {
		Settings settings = open();
		settings.connectionModeText.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		RadioButton irPort = dialog.findViewById(R.id.irPortRadioButton);
		RadioButton irBlaster = dialog.findViewById(R.id.irBlasterRadioButton);
		RadioButton wifi = dialog.findViewById(R.id.wiFiRadioButton);
		// Before any mode is saved, no radio button starts checked.
		assertFalse(irPort.isChecked() || irBlaster.isChecked() || wifi.isChecked());

		irPort.performClick();
		assertOnlyMode("irport");
		wifi.performClick();
		assertOnlyMode("wifi");
		irBlaster.performClick();
		assertOnlyMode("irblaster");
		// Checking one radio button must uncheck the other two.
		assertFalse(irPort.isChecked() || wifi.isChecked());
		dialog.findViewById(R.id.okButton).performClick();
		assertFalse(dialog.isShowing());

		settings.connectionModeText.performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(((RadioButton) dialog.findViewById(R.id.irBlasterRadioButton)).isChecked());
		assertFalse(((RadioButton) dialog.findViewById(R.id.irPortRadioButton)).isChecked());
		// Cancel closes the dialog without changing the saved mode.
		dialog.findViewById(R.id.cancelButton).performClick();
		assertFalse(dialog.isShowing());
		assertOnlyMode("irblaster");
	}

	/**
	 * Taps the IP text, types into the dialog's field, presses the given button and checks that
	 * the dialog closed.
	 */
	private static void typeIp(Settings settings, String ip, int button) {
		settings.ipText.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.ipInputEditText)).setText(ip);
		dialog.findViewById(button).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void ipDialogSavesOnOkOnly() {
		Settings settings = open();
		settings.ipText.performClick();
		EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.ipInputEditText);
		// The field shows "0" before any IP has been saved.
		assertEquals("0", field.getText().toString());

		typeIp(settings, "127.0.0.1", R.id.okButton);
		assertEquals("127.0.0.1", pref("tvip"));
		typeIp(settings, "127.0.0.2", R.id.cancelButton);
		// Cancel must keep the earlier saved value.
		assertEquals("127.0.0.1", pref("tvip"));
		// An empty entry is stored as is, not refused.
		typeIp(settings, "", R.id.okButton);
		assertEquals("", pref("tvip"));
	}

	@Test
	public void modelTapTimerAlternatesInterstitialAndAppTracker() {
		Settings settings = open();
		// Baselines, because ads may already have been logged earlier in the test.
		int shown = MainActivityTest.shownAds();
		int tracked = ShadowLog.getLogsForTag("AppTracker").size();

		settings.modelText.performClick();
		// Two seconds of idle lets the timer fire. The first tap shows an interstitial and logs
		// nothing for AppTracker.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(shown + 1, MainActivityTest.shownAds());
		assertEquals(tracked, ShadowLog.getLogsForTag("AppTracker").size());

		// The second tap does the opposite, so taps alternate between the two.
		settings.modelText.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(shown + 1, MainActivityTest.shownAds());
		assertEquals(tracked + 1, ShadowLog.getLogsForTag("AppTracker").size());
	}

	private static ListView openModels(Settings settings) {
		settings.modelText.performClick();
		// Runs posted work so that the dialog is showing before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog().findViewById(R.id.modelList);
	}

	private static RadioButton radio(ListView list, int row) {
		return list.getChildAt(row).findViewById(R.id.selectedRadioButton);
	}

	private static void assertOnlySelected(ListView list, int row) {
		// Every row must be laid out as a child, so that child i is adapter row i; otherwise
		// radio() could read the wrong row.
		assertEquals(list.getCount(), list.getChildCount());
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals(i == row, radio(list, i).isChecked());
		}
	}

	@Test
	public void modelPickIsStoredAndSelectedOnReopen() {
		Settings settings = open();
		String[] names = settings.getResources().getStringArray(R.array.model_list);
		ListView list = openModels(settings);
		assertEquals(names.length, list.getCount());
		// Row -1 matches no index, so this asserts that no radio button is checked.
		assertOnlySelected(list, -1);
		for (int i = 0; i < names.length; i++) {
			TextView name = list.getChildAt(i).findViewById(R.id.acModelName);
			assertEquals(names[i], name.getText().toString());
		}

		radio(list, 1).performClick();
		// Idles so the list redraws before its rows are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertOnlySelected(list, 1);
		assertEquals(names[1], pref("tvname"));
		radio(list, 3).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertOnlySelected(list, 3);
		assertEquals(names[3], pref("tvname"));

		// After a restart the name is read back from the file as a new String.
		SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("pref", 0);
		// The entry is removed first and then replaced with an equal but distinct String, so the
		// reopened list must find row 3 by content.
		file.edit().remove("tvname").commit();
		file.edit().putString("tvname", new String(names[3])).commit();
		assertOnlySelected(openModels(open()), 3);
	}
}
