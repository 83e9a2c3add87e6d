/*
 * Read-only passenger fields shared by two replies: S2cSeatMapList holds one and S2cPaCheckIns
 * holds an array, so any change here affects both.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** A passenger of a seat map or a check-in reply (resultCode "0" is checked in). */
public class S2cPassengerInfo implements S2cParamInf {
	private String tktNum;
	private String coupon;
	private String passengerName;
	private String flightNum;
	private String mobile;
	private String ffpType;
	/**
	 * Named ffpNo here but ffpNum in C2sPaCheckInMessage, so copying from one to the other needs
	 * an explicit mapping.
	 */
	private String ffpNo;
	private String reservedSeatNum;
	private String paSeatNum;
	/**
	 * A String, not an int: test it with "0".equals(code), because == on strings compares
	 * references.
	 */
	private String resultCode;
	private String resultMsg;

	public String getTktNum() {
		return tktNum;
	}

	public String getCoupon() {
		return coupon;
	}

	public String getPassengerName() {
		return passengerName;
	}

	public String getFlightNum() {
		return flightNum;
	}

	public String getMobile() {
		return mobile;
	}

	public String getFfpType() {
		return ffpType;
	}

	public String getFfpNo() {
		return ffpNo;
	}

	public String getReservedSeatNum() {
		return reservedSeatNum;
	}

	public String getPaSeatNum() {
		return paSeatNum;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}
}
