/*
 * Acts on row radios both on user taps and whenever getView's setChecked changes a radio's state.
 */
package com.lanlatec.ac.universal_remote_control;

import android.content.Context;
import android.util.Log;
import android.widget.CompoundButton;

/**
 * Keeps at most one model selected and stores its name under "tvname". An uncheck event does
 * nothing.
 */
class RadioSelectListener implements CompoundButton.OnCheckedChangeListener {
	final ModelListAdapter adapter;
	
	RadioSelectListener(ModelListAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		if (isChecked) {
			// The tag is the row position set in getView. For example, tapping the third of four
			// rows gives 2: items 0, 1 and 3 are unselected, item 2 is selected, and its name is
			// committed to "tvname".
			int selectedPosition = (Integer) compoundButton.getTag();
			for (int i = 0; i < adapter.items.size(); ++i) {
				if (selectedPosition == i) {
					adapter.items.get(i).setSelected(true);
					adapter.context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit()
							.putString("tvname", adapter.items.get(i).getName()).commit();
					Log.e("", "" + adapter.items.get(i).getName());
				} else {
					adapter.items.get(i).setSelected(false);
				}
			}
			// Redrawing the list unchecks the radios of rows whose flag was just cleared.
			adapter.notifyDataSetChanged();
		}
	}
}
