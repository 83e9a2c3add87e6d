/*
 * Holds a result code, an auth-code flag, a message, the image bytes and a session id.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to 1040013: a verify code image (PNG). */
public class S2cCkiAuthcodeForPa implements S2cParamInf {
	private int resultCode;
	private int isNeedAuthCode;
	private String authCodeMsg;
	private byte[] authCodeImg;
	/**
	 * Named sessionId here, while C2sGetVeriCode sends a field called sessionKey.
	 */
	private String sessionId;

	public int getResultCode() {
		return resultCode;
	}

	public int getIsNeedAuthCode() {
		return isNeedAuthCode;
	}

	public String getAuthCodeMsg() {
		return authCodeMsg;
	}

	/**
	 * Returns the stored array itself; it stays null if the reply had no image.
	 */
	public byte[] getAuthCodeImg() {
		return authCodeImg;
	}

	public String getSessionId() {
		return sessionId;
	}
}
