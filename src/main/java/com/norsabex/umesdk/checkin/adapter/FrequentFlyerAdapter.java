/*
 * Shows each frequent-flyer entry as one row with airline code and name. Every row gets the same
 * click listener and carries its position as its tag, which lets one listener tell rows apart. The
 * list is held by reference, and setData does not notify the list.
 */
package com.norsabex.umesdk.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsabex.umesdk.checkin.data.s2c.FfpInfo;

import java.util.List;

/** The frequent-flyer card types; a row's click goes to the item click listener with the row index as tag. */
public class FrequentFlyerAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private List<FfpInfo> data;
	private View.OnClickListener itemClickListener;

	public FrequentFlyerAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setData(List<FfpInfo> data) {
		this.data = data;
	}

	public void setItemClickListener(View.OnClickListener listener) {
		itemClickListener = listener;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so the list can be shown before data arrives.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		FfpInfo info = data.get(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(info.getAirlineCode() + "  " + info.getAirlineName());
		// Set on every bind, so a recycled row always carries the position it now shows, and the
		// listener reads it with getTag.
		view.setTag(position);
		view.setOnClickListener(itemClickListener);
		return view;
	}
}
