/*
 * A mutable, serializable record of one passenger on the seat screen. SeatView sets seatRow,
 * seatColumn, seatMapIndex and selectedSeatNum together on a pick, and on release clears only
 * selectedSeatNum. So a null selectedSeatNum means no seat, whatever the coordinates still hold.
 */
package com.norsabex.umesdk.checkin.data;

import java.io.Serializable;

/** A passenger on the seat screen: ticket, card, reserved and selected seat, and where that seat is in the seat map. */
public class CheckinPassenger implements Serializable {
	private String tktNo;
	private String coupon;
	private String ffpType;
	private String ffpNo;
	/**
	 * While this is non-empty, picking a free seat makes SeatView report onSelectDifferentCabin
	 * and then set this to null.
	 */
	private String reservedSeatNum;
	private String selectedSeatNum;
	/**
	 * seatRow and seatColumn index the seat map including its header row and column, so a real
	 * seat has both at 1 or more.
	 */
	private int seatRow;
	private int seatColumn;
	/**
	 * Must equal SeatView's deck for the seat to be drawn as this passenger's.
	 */
	private int seatMapIndex;

	public String getTktNo() {
		return tktNo;
	}

	public void setTktNo(String tktNo) {
		this.tktNo = tktNo;
	}

	public String getCoupon() {
		return coupon;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public String getFfpType() {
		return ffpType;
	}

	public void setFfpType(String ffpType) {
		this.ffpType = ffpType;
	}

	public String getFfpNo() {
		return ffpNo;
	}

	public void setFfpNo(String ffpNo) {
		this.ffpNo = ffpNo;
	}

	public String getReservedSeatNum() {
		return reservedSeatNum;
	}

	public void setReservedSeatNum(String reservedSeatNum) {
		this.reservedSeatNum = reservedSeatNum;
	}

	public String getSelectedSeatNum() {
		return selectedSeatNum;
	}

	public void setSelectedSeatNum(String selectedSeatNum) {
		this.selectedSeatNum = selectedSeatNum;
	}

	public int getSeatRow() {
		return seatRow;
	}

	public void setSeatRow(int seatRow) {
		this.seatRow = seatRow;
	}

	public int getSeatColumn() {
		return seatColumn;
	}

	public void setSeatColumn(int seatColumn) {
		this.seatColumn = seatColumn;
	}

	public int getSeatMapIndex() {
		return seatMapIndex;
	}

	public void setSeatMapIndex(int seatMapIndex) {
		this.seatMapIndex = seatMapIndex;
	}
}
