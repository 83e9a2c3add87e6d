package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;
import java.util.List;

/** Reply to 300003. Each seat map: row 0 the column letters, column 0 the row labels; a seat "*" is free, "X" taken, "" no seat. */
public class S2cSeatMapList implements S2cParamInf {
	private int errorCode;
	private String errorMsg;
	private String sessionKey;
	private List<String[][]> seatMapInfo;
	private S2cPassengerInfo passengerInfoForSDK;
	private S2cCheckinTravelInfo checkinTravelInfo;
	private int isAllowedAddPeer;
	private int isAllowedChooseSeat;

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public List<String[][]> getSeatMapInfo() {
		return seatMapInfo;
	}

	public S2cPassengerInfo getPassengerInfoForSDK() {
		return passengerInfoForSDK;
	}

	public S2cCheckinTravelInfo getCheckinTravelInfo() {
		return checkinTravelInfo;
	}

	public int getIsAllowedAddPeer() {
		return isAllowedAddPeer;
	}

	public int getIsAllowedChooseSeat() {
		return isAllowedChooseSeat;
	}
}
