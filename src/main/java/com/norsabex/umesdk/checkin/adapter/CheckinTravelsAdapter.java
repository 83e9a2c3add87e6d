/*
 * Turns a list of trips into two-line rows: flight, date, route and departure time above, and
 * passenger, ticket and check-in status below. Rows reuse recycled views. A null list counts as
 * empty.
 */
package com.norsabex.umesdk.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norsabex.umesdk.checkin.data.s2c.S2cCheckinTravelInfo;

import java.util.List;

/** The trips of the trip list: flight, date and route, then passenger and ticket status. */
public class CheckinTravelsAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private List<S2cCheckinTravelInfo> data;

	public CheckinTravelsAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setData(List<S2cCheckinTravelInfo> data) {
		// Does not notify the list, so the caller must call notifyDataSetChanged after setData.
		this.data = data;
	}

	@Override
	public int getCount() {
		// Before setData the list shows no rows instead of failing.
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
		// Reuses a recycled row when one is given; every field is overwritten below, so no old
		// text stays.
		View view = convertView != null ? convertView
				: inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		S2cCheckinTravelInfo info = data.get(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(info.getFlightNo() + "  " + info.getFlightDate() + "  "
				+ info.getDeptAirportCode() + "-" + info.getDestAirportCode() + "  " + info.getPtdTime());
		((TextView) view.findViewById(android.R.id.text2)).setText(info.getPassengerName() + "  " + info.getTktNo()
				+ "  " + ("CHECKED IN".equals(info.getTktStatus()) ? "已值机" : "可值机"));
		return view;
	}
}
