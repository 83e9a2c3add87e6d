package com.norsabex.ckisdk.view;

/** What a SeatView reports; the int is the passenger's index. */
public interface SeatViewListener {
	/** The passenger got the tapped seat. */
	void onSelectSeat(int passenger);

	/** A seat reserved ("$") for this passenger was tapped. */
	void onSelectReservedSeat(int passenger);

	/** The passenger's seat was tapped again and given up. */
	void onDeleteSeat(int passenger);

	/** The passenger leaves a reserved seat for another one; called before the seat changes. */
	void onSelectDifferentCabin(int passenger);

	/** Swiped up: fold the header away. */
	void onOpen();

	/** Swiped down: show the header again. */
	void onClose();
}
