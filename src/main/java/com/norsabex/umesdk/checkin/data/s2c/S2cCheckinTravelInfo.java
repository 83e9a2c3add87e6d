/*
 * The ticket, flight, route and time fields of one trip, read-only through getters.
 * S2cCheckinTravels lists these, and S2cPaCheckIns and S2cSeatMapList each carry one, so changing
 * a field here changes the shape of all three replies.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** A trip (one ticket coupon) that can be checked in. */
public class S2cCheckinTravelInfo implements S2cParamInf {
	private String tktNo;
	private String coupon;
	private String passengerName;
	private String airline;
	private String flightNo;
	private String flightDate;
	private String deptAirportCode;
	private String destAirportCode;
	private String ptdTime;
	private String ptaTime;
	/**
	 * Raw status string; CkiResultInfo has a tktStatus field of the same name.
	 */
	private String tktStatus;

	public String getTktNo() {
		return tktNo;
	}

	public String getCoupon() {
		return coupon;
	}

	public String getPassengerName() {
		return passengerName;
	}

	public String getAirline() {
		return airline;
	}

	public String getFlightNo() {
		return flightNo;
	}

	public String getFlightDate() {
		return flightDate;
	}

	public String getDeptAirportCode() {
		return deptAirportCode;
	}

	public String getDestAirportCode() {
		return destAirportCode;
	}

	public String getPtdTime() {
		return ptdTime;
	}

	public String getPtaTime() {
		return ptaTime;
	}

	public String getTktStatus() {
		return tktStatus;
	}
}
