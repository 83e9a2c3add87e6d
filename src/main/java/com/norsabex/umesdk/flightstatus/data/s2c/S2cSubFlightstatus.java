package com.norsabex.umesdk.flightstatus.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to follow: result 0 followed (psubid), -1 failed, -2 already followed. */
public class S2cSubFlightstatus implements S2cParamInf {
	private long result;
	private int psubid;

	public long getResult() {
		return result;
	}

	public int getPsubid() {
		return psubid;
	}
}
