/*
 * Runs the settings screen. Check boxes toggle the "vibrate" and "sound" preferences, and three
 * text views open dialogs for connection mode, IP address and AC model. All values are strings in
 * the private "pref" file that MainActivity also reads. onCreate must run first: it loads
 * modelNames, creates interstitialAd and attaches the listeners. The dialogs pass their views to
 * small listener classes that call back into savePref and getPref. Ads are shown when
 * SettingsAdListener sees one load, and through AdRetryTimer after a model click, with adPending
 * shared between this class and the timer.
 */
package com.lanlatec.ac.universal_remote_control;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.apptracker.android.e.c;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Settings extends Activity {
	CheckBox vibrateCheckBox;
	CheckBox soundCheckBox;
	TextView connectionModeText;
	TextView ipText;
	TextView modelText;
	TextView infoText;
	/**
	 * Filled from the model_list array in onCreate; showModelDialog loops over it, so the dialog
	 * depends on onCreate having run.
	 */
	String[] modelNames;
	ListView modelList;

	InterstitialAd interstitialAd;
	/**
	 * Starts true so the first AdRetryTimer to finish shows an ad; each timer finish flips it.
	 */
	boolean adPending = true;

	/**
	 * Returns "0" for a key never stored; callers compare with "yes", so an unset preference
	 * counts as off.
	 */
	final String getPref(String key) {
		return getSharedPreferences("pref", MODE_PRIVATE).getString(key, "0");
	}

	final void savePref(String key, String value) {
		SharedPreferences.Editor editor = getSharedPreferences("pref", MODE_PRIVATE).edit();
		editor.putString(key, value);
		// commit writes to storage before returning, so the getPref in the check-box listeners'
		// log calls reads the value just written.
		editor.commit();
	}

	/**
	 * Null until the first model click; createRetryTimer replaces it with a new timer on every
	 * click.
	 */
	CountDownTimer retryTimer;

	/**
	 * Passes the trackerBNSK and then the trackerBKA string resources, with the application
	 * context, to c.c and c.a in that order.
	 */
	private void initAppTracker() {
		c.c(getApplicationContext(), getResources().getString(R.string.trackerBNSK));
		c.a(getApplicationContext(), getResources().getString(R.string.trackerBKA));
	}

	final void createRetryTimer() {
		// Runs for 2000 ms with a 1000 ms tick; onTick does nothing, so only onFinish, about two
		// seconds later, has an effect.
		retryTimer = new AdRetryTimer(this, 2000, 1000);
	}

	final void showInterstitialAd() {
		// Shows only an ad that has finished loading, then starts loading a new one in place of
		// the shown instance.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// Each call creates a new InterstitialAd and replaces the field, so a listener set on the
		// earlier instance stays with that instance.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(
				R.string.interstitialAdId));
		AdRequest interstitialadRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		interstitialAd.loadAd(interstitialadRequest);
	}

	public void showModelDialog() {
		Dialog modelDialog = new Dialog(this);
		modelDialog.setContentView(R.layout.model_dialog_layout);
		modelDialog.setTitle("Set AC Model");
		modelDialog.show();

		// findViewById on the dialog works here because setContentView above has already inflated
		// its layout.
		modelList = modelDialog.findViewById(R.id.modelList);
		ModelListAdapter modelListAdapter = new ModelListAdapter(
				getApplicationContext());
		modelList.setAdapter(modelListAdapter);

		ArrayList<AcModel> objects = new ArrayList<AcModel>();
		AcModel tmpModel;
		// Defaults to "0" when no model was chosen, so no row starts selected unless a model name
		// equals the stored value.
		String pref = getPref("tvname");

		for (String modelName : modelNames) {
			tmpModel = new AcModel();
			tmpModel.setName(modelName);
			// Exact, case-sensitive match: if "tvname" holds the second array entry, only the
			// second AcModel starts with selected true.
			if (pref.equals(modelName)) {
				tmpModel.setSelected(true);
			} else {
				tmpModel.setSelected(false);
			}
			objects.add(tmpModel);
		}

		modelListAdapter.setItems(objects);
	}

	protected void showIpDialog() {
		final Dialog ipDialog = new Dialog(this);
		ipDialog.setContentView(R.layout.ip_dialog_layout);
		ipDialog.setTitle("Set AC IP");
		final EditText ipInputEditText = ipDialog
				.findViewById(R.id.ipInputEditText);
		TextView cancelButton = ipDialog
				.findViewById(R.id.cancelButton);
		TextView okButton = ipDialog.findViewById(R.id.okButton);
		// Pre-fills the stored address; with none stored, the field shows the getPref default "0".
		ipInputEditText.setText(getPref("tvip"));
		ipDialog.show();
		okButton.setOnClickListener(new SaveIpListener(this, ipInputEditText,
				ipDialog));
		cancelButton.setOnClickListener(new CancelIpDialogListener(this,
				ipDialog));
	}

	protected void showConnectionDialog() {
		final Dialog connectionDialog = new Dialog(this);
		connectionDialog.setContentView(R.layout.connection_dialog_layout);
		connectionDialog.setTitle("Set Connection Mode");
		final RadioButton irPortRadio = connectionDialog
				.findViewById(R.id.irPortRadioButton);
		final RadioButton irBlasterRadio = connectionDialog
				.findViewById(R.id.irBlasterRadioButton);
		final RadioButton wiFiRadio = connectionDialog
				.findViewById(R.id.wiFiRadioButton);
		TextView okButton = connectionDialog
				.findViewById(R.id.okButton);
		TextView cancelButton = connectionDialog
				.findViewById(R.id.cancelButton);

		// Checked in the order irport, irblaster, wifi, so the first key holding "yes" wins; if
		// none does, the radios keep the states from the layout.
		if ("yes".equals(getPref("irport"))) {
			irPortRadio.setChecked(true);
			irBlasterRadio.setChecked(false);
			wiFiRadio.setChecked(false);
		} else {
			if ("yes".equals(getPref("irblaster"))) {
				irPortRadio.setChecked(false);
				irBlasterRadio.setChecked(true);
				wiFiRadio.setChecked(false);
			} else {
				if ("yes".equals(getPref("wifi"))) {
					irPortRadio.setChecked(false);
					irBlasterRadio.setChecked(false);
					wiFiRadio.setChecked(true);
				}
			}
		}
		connectionDialog.show();
		cancelButton.setOnClickListener(new CancelConnectionDialogListener(this,
				connectionDialog));
		okButton.setOnClickListener(new OkConnectionDialogListener(this,
				connectionDialog));

		// The radio listeners are attached only after the setChecked calls above, so restoring the
		// saved mode writes no preferences.
		irPortRadio.setOnCheckedChangeListener(new IrPortCheckedListener(this,
				irBlasterRadio, wiFiRadio));
		irBlasterRadio
				.setOnCheckedChangeListener(new IrBlasterCheckedListener(this,
						irPortRadio, wiFiRadio));
		// WifiCheckedListener takes the blaster radio first and the port radio second, matching
		// its constructor.
		wiFiRadio.setOnCheckedChangeListener(new WifiCheckedListener(this,
				irBlasterRadio, irPortRadio));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, calls c.b with the trackerBKA string, the same call
		// AdRetryTimer makes on its non-ad turn.
		c.b(getApplicationContext(), getResources().getString(R.string.trackerBKA));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		// Must come before setAdListener below, which needs interstitialAd to exist;
		// SettingsAdListener then shows the first ad that loads.
		loadInterstitialAd();
		initAppTracker();
		modelNames = getResources().getStringArray(R.array.model_list);

		vibrateCheckBox = findViewById(R.id.vibrateCheckBox);
		soundCheckBox = findViewById(R.id.soundCheckBox);
		connectionModeText = findViewById(R.id.connectionModeText);
		ipText = findViewById(R.id.ipText);
		modelText = findViewById(R.id.modelText);
		infoText = findViewById(R.id.infoText);

		// Restores the check boxes before their listeners are attached, so this writes nothing
		// back; an unset preference leaves the box unchecked.
		if (getPref("vibrate").equalsIgnoreCase("yes")) {
			vibrateCheckBox.setChecked(true);

		}
		if (getPref("sound").equalsIgnoreCase("yes")) {
			soundCheckBox.setChecked(true);
		}

		interstitialAd.setAdListener(new SettingsAdListener(this));
		vibrateCheckBox.setOnCheckedChangeListener(new VibrateCheckedListener(
				this));
		soundCheckBox.setOnCheckedChangeListener(new SoundCheckedListener(this));
		connectionModeText
				.setOnClickListener(new ConnectionModeClickListener(this));
		ipText.setOnClickListener(new IpClickListener(this));
		modelText.setOnClickListener(new ModelClickListener(this));
	}
}
