package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to 200230: result 0 when the code was sent. */
public class AccountResponse implements S2cParamInf {
	private int result;

	public int getResult() {
		return result;
	}
}
