package com.norsabex.ckisdk.view;

/** A pick from a TitlePopup: the item's text and its index. */
public interface OnItemSelectListener {
	void onItemSelect(String item, int index);
}
