/*
 * Shows texts in a ListView whose ArrayAdapter is backed directly by items, so addItem only has to
 * notify the adapter. A click dismisses the popup first and then reports the text and position.
 * show matches the popup's width to the anchor once the anchor has a width.
 */
package com.norsabex.ckisdk.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/** A drop-down list of texts under an anchor view. */
public class TitlePopup extends PopupWindow {
	private final List<String> items = new ArrayList<String>();
	private final ArrayAdapter<String> adapter;
	private OnItemSelectListener listener;

	public TitlePopup(Context context) {
		super(context);
		ListView list = new ListView(context);
		// The adapter reads items itself, so items must change only through addItem, which
		// notifies the adapter.
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dismiss();
				if (listener != null) {
					listener.onItemSelect(items.get(position), position);
				}
			}
		});
		setContentView(list);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setFocusable(true);
		// Focus and outside touches together with the background drawable let back or a touch
		// outside close the popup.
		setOutsideTouchable(true);
	}

	public void addItem(String item) {
		items.add(item);
		adapter.notifyDataSetChanged();
	}

	public void setOnItemSelectedListener(OnItemSelectListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		// Before layout the anchor's width is 0, so the popup falls back to wrapping its content.
		setWidth(anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
		showAsDropDown(anchor);
	}
}
