package com.norsabex.umesdk.flightstatus.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to unfollow: result 0 when done. */
public class S2cCancelSubFs implements S2cParamInf {
	private int result;

	public int getResult() {
		return result;
	}
}
