/*
 * Wraps the check-in outcome: the auth-code check, the overall code and texts, the trip, and one
 * S2cPassengerInfo per passenger.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to 300005: code 0 when handled, and a result for each passenger. */
public class S2cPaCheckIns implements S2cParamInf {
	/**
	 * An int flag that is read as the server sent it and checked apart from code.
	 */
	private int isAuthCodeCorrect;
	private long code;
	private String desc;
	private String attention;
	private S2cCheckinTravelInfo checkinTravelInfo;
	/**
	 * Each element's own resultCode gives that passenger's outcome, so code 0 alone does not mean
	 * every passenger is checked in.
	 */
	private S2cPassengerInfo[] passengerInfoForSDKs;

	public int getIsAuthCodeCorrect() {
		return isAuthCodeCorrect;
	}

	public long getCode() {
		return code;
	}

	public String getDesc() {
		return desc;
	}

	public String getAttention() {
		return attention;
	}

	public S2cCheckinTravelInfo getCheckinTravelInfo() {
		return checkinTravelInfo;
	}

	public S2cPassengerInfo[] getPassengerInfoForSDKs() {
		return passengerInfoForSDKs;
	}
}
