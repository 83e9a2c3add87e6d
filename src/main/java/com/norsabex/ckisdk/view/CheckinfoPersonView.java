/*
 * Rebuilds its whole row of child views from names, selected, editMode and addEnabled whenever
 * state changes; every setter except setListener stores its value and then calls refresh. Taps go
 * through onPassenger. Outside edit mode a tap changes the selection and reports it; in edit mode
 * it reports a name and then removes it. Long presses and the trailing button only report to the
 * listener, so the listener decides when to call toggleEditMode. The view keeps no copy of the
 * names and removes from the caller's list.
 */
package com.norsabex.ckisdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The passengers of the seat screen in a row: tap one to select it, long-press to enter the edit
 * mode in which a tap removes a passenger (never the last) and "确定" ends it.
 */
public class CheckinfoPersonView extends LinearLayout {
	private List<String> names = new ArrayList<String>();
	private PersonViewListener listener;
	/**
	 * Not checked against names by setSelectedIndex, so an out-of-range index just leaves no name
	 * highlighted.
	 */
	private int selected;
	private boolean editMode;
	private boolean addEnabled;

	public CheckinfoPersonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void initView() {
		refresh();
	}

	public void setListener(PersonViewListener listener) {
		this.listener = listener;
	}

	/** The names list is shared: a removal in edit mode removes from it. */
	public void setPassengers(List<String> names) {
		this.names = names;
		refresh();
	}

	public void toggleEditMode() {
		editMode = !editMode;
		refresh();
	}

	public int getSelectedIndex() {
		return selected;
	}

	public void setSelectedIndex(int index) {
		selected = index;
		refresh();
	}

	public void setAddEnabled(boolean enabled) {
		addEnabled = enabled;
		refresh();
	}

	public void refresh() {
		// Every child is dropped and rebuilt, so each click listener captures the index of this
		// pass and never refers to a position from before a removal.
		removeAllViews();
		for (int i = 0; i < names.size(); i++) {
			final int index = i;
			TextView name = new TextView(getContext());
			// The " ×" mark appears only when a removal can happen, which matches the names.size()
			// > 1 check in onPassenger.
			name.setText(editMode && names.size() > 1 ? names.get(i) + " ×" : names.get(i));
			name.setPadding(24, 16, 24, 16);
			name.setBackgroundColor(i == selected ? 0xff1e88e5 : 0xffe0e0e0);
			name.setTextColor(i == selected ? Color.WHITE : Color.BLACK);
			name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPassenger(index);
				}
			});
			name.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					if (!editMode && listener != null) {
						listener.onLongPress();
					}
					// Returns true in either mode, which consumes the long press so the click
					// listener does not also fire for it.
					return true;
				}
			});
			addView(name);
		}
		// The button exists only in edit mode ("确定") or when adding is enabled ("添加"); in edit
		// mode it never offers adding.
		if (editMode || addEnabled) {
			Button button = new Button(getContext());
			button.setText(editMode ? "确定" : "添加");
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener == null) {
						return;
					}
					if (editMode) {
						listener.onClickSureButton();
					} else {
						listener.onClickAddButton();
					}
				}
			});
			addView(button);
		}
	}

	private void onPassenger(int index) {
		if (listener == null) {
			return;
		}
		if (!editMode) {
			selected = index;
			refresh();
			listener.onSelectChanged(index);
		} else if (names.size() > 1) {
			// The listener is called before the removal, so it can still read the name at index
			// from the shared list.
			listener.onDeletePassenger(index);
			names.remove(index);
			// Keeps selected inside the shorter list. For example, with names A, B, C and selected
			// 2, removing C leaves size 2, so selected becomes min(2, 1) = 1.
			selected = Math.min(selected, names.size() - 1);
			refresh();
		}
	}
}
