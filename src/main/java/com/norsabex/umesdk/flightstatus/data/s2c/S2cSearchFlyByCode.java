/*
 * One flight on one date: code, airline, both airports and cities, two times, status and gate.
 */
package com.norsabex.umesdk.flightstatus.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** A flight on a date; the page shows all fields. */
public class S2cSearchFlyByCode implements S2cParamInf {
	/**
	 * Only the flight code, date and the two airports have getters. The other fields are set only
	 * through the deserialized reply.
	 */
	private String pflycode;
	private String pairline;
	private String pdate1;
	private String pairport1;
	private String pairport2;
	private String pcity1;
	private String pcity2;
	private String ptime1;
	private String ptime2;
	private String pstatus;
	private String pgate;

	public String getPflycode() {
		return pflycode;
	}

	public String getPdate1() {
		return pdate1;
	}

	public String getPairport1() {
		return pairport1;
	}

	public String getPairport2() {
		return pairport2;
	}
}
