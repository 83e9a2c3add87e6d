package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 1041001: the boarding card of a ticket. */
public class C2sBoardingPass implements Serializable {
	private String tktNo;
	private String coupon;

	public void setTktNo(String tktNo) {
		this.tktNo = tktNo;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}
}
