/*
 * Keeps the IR blaster choice exclusive in the connection dialog: when its radio turns on, it
 * stores "yes" under "irblaster" and "no" under "irport" and "wifi", then unchecks the other two
 * radios.
 */
package com.lanlatec.ac.universal_remote_control;

import android.widget.CompoundButton;
import android.widget.RadioButton;

class IrBlasterCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final Settings settings;
	private final RadioButton irPortRadio;
	private final RadioButton wifiRadio;
	
	IrBlasterCheckedListener(Settings settings, RadioButton irPortRadio, RadioButton wifiRadio)
	{
		this.settings = settings;
		this.irPortRadio = irPortRadio;
		this.wifiRadio = wifiRadio;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			settings.savePref("irport", "no");
			settings.savePref("irblaster", "yes");
			settings.savePref("wifi", "no");
			// Unchecking the others fires their listeners with isChecked false, which return
			// without writing, so the values just saved stay.
			irPortRadio.setChecked(false);
			wifiRadio.setChecked(false);
		}
	}

}
