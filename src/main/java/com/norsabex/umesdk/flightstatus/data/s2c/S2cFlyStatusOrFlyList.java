/*
 * The reply to a flight status request: a type string and two arrays of S2cSearchFlyByCode.
 */
package com.norsabex.umesdk.flightstatus.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to the flight status request: ptype "1" when searched by flight number. */
public class S2cFlyStatusOrFlyList implements S2cParamInf {
	/**
	 * This is a String, so callers must compare it with equals("1"), not ==.
	 */
	private String ptype;
	private S2cSearchFlyByCode[] s2cFlightStatusReturnForSDKList;
	/**
	 * Of the two arrays, only this one has a setter, so this is the one code can replace after the
	 * reply arrives.
	 */
	private S2cSearchFlyByCode[] pflystatus;

	public String getPtype() {
		return ptype;
	}

	public S2cSearchFlyByCode[] getS2cFlightStatusReturnForSDKList() {
		return s2cFlightStatusReturnForSDKList;
	}

	public S2cSearchFlyByCode[] getPflystatus() {
		return pflystatus;
	}

	public void setPflystatus(S2cSearchFlyByCode[] pflystatus) {
		this.pflystatus = pflystatus;
	}
}
