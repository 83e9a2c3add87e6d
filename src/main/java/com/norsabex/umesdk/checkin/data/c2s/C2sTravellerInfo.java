/*
 * Holds the identity document, mobile, verify code and flight number sent to look up a traveller's
 * trips. All five fields are write-only here and stay null unless their setter runs.
 */
package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 300002: the trips of a traveller. */
public class C2sTravellerInfo implements Serializable {
	private String certType;
	private String certNo;
	private String mobile;
	private String verifyCode;
	private String flightNo;

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public void setFlightNo(String flightNo) {
		this.flightNo = flightNo;
	}
}
