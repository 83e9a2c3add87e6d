/*
 * A reply item with an airline code and name. Both fields have getters only, so their values come
 * from parsing the reply.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** A frequent-flyer card type. */
public class FfpInfo implements S2cParamInf {
	private String airlineCode;
	private String airlineName;

	public String getAirlineCode() {
		return airlineCode;
	}

	public String getAirlineName() {
		return airlineName;
	}
}
