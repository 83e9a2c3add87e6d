package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** The boarding pass code image (PNG). */
public class BdPassCode implements S2cParamInf {
	private byte[] bytes;

	public byte[] toByteArray() {
		return bytes;
	}
}
