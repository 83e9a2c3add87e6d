/*
 * A plain mutable record of one check-in: airline, flight, ticket, route, status, phone and seat
 * strings plus an int status. Every field has a getter and a setter with no checks, so a field
 * left unset stays null (or 0 for ckiStatus), and onCkiResult receives whatever was set.
 */
package com.norsabex.umesdk.data;

import java.io.Serializable;

/** A check-in result, handed to the host app and to the boarding card and cancel screens. */
public class CkiResultInfo implements Serializable {
	/**
	 * Its name differs from the airline field of S2cCheckinTravelInfo, so copying from a trip has
	 * to map getAirline into this field.
	 */
	private String airlineCorp;
	private String flightNo;
	private String flightDate;
	private String tktNo;
	private String coupon;
	private String deptAirportCode;
	private String destAirportCode;
	private String tktStatus;
	private String phoneNo;
	private String seatNum;
	/**
	 * The only int field; it is 0 when never set, so 0 on its own cannot tell an unset status from
	 * a real one.
	 */
	private int ckiStatus;

	public String getAirlineCorp() {
		return airlineCorp;
	}

	public void setAirlineCorp(String airlineCorp) {
		this.airlineCorp = airlineCorp;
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

	public String getTktNo() {
		return tktNo;
	}

	public void setTktNo(String tktNo) {
		this.tktNo = tktNo;
	}

	public String getCoupon() {
		return coupon;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public String getDeptAirportCode() {
		return deptAirportCode;
	}

	public void setDeptAirportCode(String deptAirportCode) {
		this.deptAirportCode = deptAirportCode;
	}

	public String getDestAirportCode() {
		return destAirportCode;
	}

	public void setDestAirportCode(String destAirportCode) {
		this.destAirportCode = destAirportCode;
	}

	public String getTktStatus() {
		return tktStatus;
	}

	public void setTktStatus(String tktStatus) {
		this.tktStatus = tktStatus;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getSeatNum() {
		return seatNum;
	}

	public void setSeatNum(String seatNum) {
		this.seatNum = seatNum;
	}

	public int getCkiStatus() {
		return ckiStatus;
	}

	public void setCkiStatus(int ckiStatus) {
		this.ckiStatus = ckiStatus;
	}
}
