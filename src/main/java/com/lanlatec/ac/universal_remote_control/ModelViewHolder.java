/*
 * Caches one list row's name text and radio so ModelListAdapter, which stores it as the row's tag,
 * can rebind a recycled row without looking the views up again.
 */
package com.lanlatec.ac.universal_remote_control;

import android.widget.RadioButton;
import android.widget.TextView;

public class ModelViewHolder {
	final ModelListAdapter adapter;
	TextView nameText;
	RadioButton selectedRadio;
	
	public ModelViewHolder(ModelListAdapter adapter)
	{
		this.adapter = adapter;
	}
	
}
