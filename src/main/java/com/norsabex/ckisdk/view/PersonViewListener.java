package com.norsabex.ckisdk.view;

/** What a CheckinfoPersonView reports; the int is the passenger's index. */
public interface PersonViewListener {
	void onSelectChanged(int passenger);

	/** A long press on a passenger: the view is to enter its edit mode. */
	void onLongPress();

	/** In edit mode a passenger was tapped; the view removes the name after this call. */
	void onDeletePassenger(int passenger);

	/** The button that ends the edit mode. */
	void onClickSureButton();

	void onClickAddButton();
}
