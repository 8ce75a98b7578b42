/*
 * Keeps the Wi-Fi choice exclusive in the connection dialog: when its radio turns on, it stores
 * "yes" under "wifi" and "no" under "irport" and "irblaster", then unchecks the other two radios.
 */
package com.lanlatec.ac.universal_remote_control;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class WifiCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final Settings settings;
	private final RadioButton irBlasterRadio;
	private final RadioButton irPortRadio;
	
	WifiCheckedListener(Settings settings, RadioButton irBlasterRadio, RadioButton irPortRadio)
	{
		this.settings = settings;
		this.irBlasterRadio = irBlasterRadio;
		this.irPortRadio = irPortRadio;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.savePref("irport", "no");
			settings.savePref("irblaster", "no");
			settings.savePref("wifi", "yes");
			// Unchecking the others fires their listeners with isChecked false, which write
			// nothing, so the stored values stay as just saved.
			irBlasterRadio.setChecked(false);
			irPortRadio.setChecked(false);
		}
	}

}
