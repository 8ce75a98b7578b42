/*
 * Writes the "sound" check box state as "yes" or "no", the values MainActivity.playFeedback
 * compares against, then logs the stored value read back.
 */
package com.lanlatec.ac.universal_remote_control;

import android.util.Log;
import android.widget.CompoundButton;

class SoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final Settings settings;
	
	SoundCheckedListener(Settings settings)
	{
		this.settings = settings;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.savePref("sound", "yes");
		} else {
			settings.savePref("sound", "no");
		}
		Log.e("", "" + settings.getPref("sound"));
	}

}
