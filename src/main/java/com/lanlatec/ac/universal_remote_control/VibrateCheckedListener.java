/*
 * Writes the "vibrate" check box state as "yes" or "no", the values MainActivity.playFeedback
 * compares against, then logs the stored value read back.
 */
package com.lanlatec.ac.universal_remote_control;

import android.util.Log;
import android.widget.CompoundButton;

class VibrateCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final Settings settings;
	
	VibrateCheckedListener(Settings settings)
	{
		this.settings = settings;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.savePref("vibrate", "yes");
		} else {
			settings.savePref("vibrate", "no");
		}
		Log.e("", "" + settings.getPref("vibrate"));
	}

}
