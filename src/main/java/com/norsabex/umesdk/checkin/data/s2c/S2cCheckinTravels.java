/*
 * Holds a result code, a message, a session key and the list of trips found for a traveller.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;
import java.util.List;

/** Reply to 300002: resultCode > 0 is the number of trips found. */
public class S2cCheckinTravels implements S2cParamInf {
	/**
	 * The count and the list come separately from the reply and nothing here keeps them in step,
	 * so check the list size before indexing into it.
	 */
	private int resultCode;
	private String resultMsg;
	private String sessionKey;
	private List<S2cCheckinTravelInfo> checkinTravelInfoList;

	public int getResultCode() {
		return resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public List<S2cCheckinTravelInfo> getCheckinTravelInfoList() {
		return checkinTravelInfoList;
	}
}
