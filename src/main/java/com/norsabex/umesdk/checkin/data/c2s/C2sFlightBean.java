/*
 * A serializable request bean with ticket, coupon, flight, route, passenger, status and session
 * fields, filled through setters and sent as request params. Only flight number, flight date and
 * passenger name can be read back.
 */
package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 300003: the seat map for a ticket. */
public class C2sFlightBean implements Serializable {
	private String tktNo;
	private String coupon;
	private String flightNo;
	private String flightDate;
	private String deptAirportCode;
	private String destAirportCode;
	private String passengerName;
	private String tktStatus;
	/**
	 * Both sessionKey and sessionId travel inside the bean, separate from the session passed in a
	 * Req.
	 */
	private String sessionKey;
	private String sessionId;

	public void setTktNo(String tktNo) {
		this.tktNo = tktNo;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public String getFlightNo() {
		return flightNo;
	}

	public void setFlightNo(String flightNo) {
		this.flightNo = flightNo;
	}

	public String getFlightDate() {
		return flightDate;
	}

	public void setFlightDate(String flightDate) {
		this.flightDate = flightDate;
	}

	public void setDeptAirportCode(String deptAirportCode) {
		this.deptAirportCode = deptAirportCode;
	}

	public void setDestAirportCode(String destAirportCode) {
		this.destAirportCode = destAirportCode;
	}

	public String getPassengerName() {
		return passengerName;
	}

	public void setPassengerName(String passengerName) {
		this.passengerName = passengerName;
	}

	public void setTktStatus(String tktStatus) {
		this.tktStatus = tktStatus;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
