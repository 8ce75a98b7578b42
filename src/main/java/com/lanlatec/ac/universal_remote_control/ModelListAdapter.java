/*
 * Feeds the model dialog's list. setItems copies the given models into the adapter's own list and
 * refreshes it. getView binds each row's name and radio state, reusing row views through
 * ModelViewHolder. Each row radio gets a RadioSelectListener, which reads the row position from
 * the radio's tag and rewrites the selected flags in items.
 */
package com.lanlatec.ac.universal_remote_control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ModelListAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	/**
	 * Read and changed directly by RadioSelectListener when a row is checked.
	 */
	ArrayList<AcModel> items = new ArrayList<AcModel>();
	
	public ModelListAdapter(Context context) {
		inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
	}

	public void setItems(ArrayList<AcModel> items) {
		try
		{
			// If items is null, clear has already emptied the list when addAll throws; the
			// exception is ignored, notifyDataSetChanged still runs and the list shows empty.
			this.items.clear();
			this.items.addAll(items);
		} catch (Exception e) {
			
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ModelViewHolder holder;
        // A null convertView means there is no row to reuse, so a row is inflated once with its
        // holder and listener; recycled rows keep the listener they got here.
        if (convertView == null) {
            view = inflater.inflate(R.layout.list_model_layout, null);
            holder = new ModelViewHolder(this);
            holder.nameText = view.findViewById(R.id.acModelName);
            holder.selectedRadio = view.findViewById(R.id.selectedRadioButton);
            holder.selectedRadio.setOnCheckedChangeListener(new RadioSelectListener(this));
            view.setTag(holder);
        } else {
            holder = (ModelViewHolder) convertView.getTag();
        }
        
        try {
			holder.nameText.setText(items.get(position).getName());
			// The tag is set before setChecked because setChecked can fire RadioSelectListener at
			// once, and that listener reads the tag to know which position was checked.
			holder.selectedRadio.setTag(position);
			holder.selectedRadio.setChecked(items.get(position).isSelected());
		} catch (Exception e) {
			
		}
        

        return view;
	}
}
