/*
 * Keeps the IR port choice exclusive in the connection dialog: when its radio turns on, it stores
 * "yes" under "irport" and "no" under "irblaster" and "wifi", then unchecks the other two radios.
 */
package com.lanlatec.ac.universal_remote_control;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class IrPortCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final Settings settings;
	private final RadioButton irBlasterRadio;
	private final RadioButton wifiRadio;
	
	IrPortCheckedListener(Settings settings, RadioButton irBlasterRadio, RadioButton wifiRadio)
	{
		this.settings = settings;
		this.irBlasterRadio = irBlasterRadio;
		this.wifiRadio = wifiRadio;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.savePref("irport", "yes");
			settings.savePref("irblaster", "no");
			settings.savePref("wifi", "no");
			// Unchecking the others fires their listeners with isChecked false, which write
			// nothing, so these three saved values stand.
			irBlasterRadio.setChecked(false);
			wifiRadio.setChecked(false);
		}
	}

}
