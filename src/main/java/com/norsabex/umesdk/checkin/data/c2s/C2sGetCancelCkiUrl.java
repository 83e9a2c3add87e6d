/*
 * Holds the ticket, coupon and flight fields of the cancel-page request. Each field is write-only
 * through its setter and nothing here reads it back, so the values leave the object only when it
 * is serialized whole.
 */
package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 1049996: the page that cancels a check-in. */
public class C2sGetCancelCkiUrl implements Serializable {
	private String tktNo;
	private String coupon;
	private String fltNo;
	private String flightDate;
	private String deptCode;
	private String destCode;

	public void setTktNo(String tktNo) {
		this.tktNo = tktNo;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public void setFltNo(String fltNo) {
		this.fltNo = fltNo;
	}

	public void setFlightDate(String flightDate) {
		this.flightDate = flightDate;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public void setDestCode(String destCode) {
		this.destCode = destCode;
	}
}
