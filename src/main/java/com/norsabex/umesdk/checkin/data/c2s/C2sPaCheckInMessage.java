/*
 * One passenger of the check-in request, held in the array of C2sPaCheckIns. It pairs a ticket
 * number and coupon with seat, frequent-flyer, session key and auth code strings. Every field is
 * filled by its setter and none is read back here, so a field left unset stays null.
 */
package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** One passenger of request 300005. */
public class C2sPaCheckInMessage implements Serializable {
	private String tktNo;
	private String coupon;
	private String selectedSeatNum;
	private String reservedSeatNum;
	private String ffpType;
	private String ffpNum;
	private String sessionKey;
	private String authCode;

	public void setTktNo(String tktNo) {
		this.tktNo = tktNo;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public void setSelectedSeatNum(String selectedSeatNum) {
		this.selectedSeatNum = selectedSeatNum;
	}

	public void setReservedSeatNum(String reservedSeatNum) {
		this.reservedSeatNum = reservedSeatNum;
	}

	public void setFfpType(String ffpType) {
		this.ffpType = ffpType;
	}

	public void setFfpNum(String ffpNum) {
		this.ffpNum = ffpNum;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
