/*
 * A read-only boarding card reply: every field has a getter and no setter, so values arrive only
 * by parsing the reply into this class. The ticket, flight, city, terminal, cabin, seat, boarding
 * time and gate fields are strings exactly as the server sent them, and none is parsed or checked
 * here.
 */
package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to 1041001: errCode 0 and the boarding card of a checked-in ticket. */
public class S2cBoardingCard implements S2cParamInf {
	/**
	 * Kept as a long; any nonzero value is a failure, and errMsg is the text that goes with it.
	 */
	private long errCode;
	private String errMsg;
	private String tktNo;
	private String coupon;
	private String passengerName;
	private String airlineChnName;
	private String flightNo;
	private String flightDate;
	private String deptCityName;
	private String deptTerminal;
	private String destCityName;
	private String destTerminal;
	private String cabin;
	private String seatNo;
	private String bdTime;
	private String bdGate;
	private String ffp;
	private String prompt;
	private String guideUrl;
	/**
	 * Nested object holding the code image; it stays null unless the parser fills it, so check it
	 * before calling toByteArray.
	 */
	private BdPassCode bdPassCode;

	public long getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getTktNo() {
		return tktNo;
	}

	public String getCoupon() {
		return coupon;
	}

	public String getPassengerName() {
		return passengerName;
	}

	public String getAirlineChnName() {
		return airlineChnName;
	}

	public String getFlightNo() {
		return flightNo;
	}

	public String getFlightDate() {
		return flightDate;
	}

	public String getDeptCityName() {
		return deptCityName;
	}

	public String getDeptTerminal() {
		return deptTerminal;
	}

	public String getDestCityName() {
		return destCityName;
	}

	public String getDestTerminal() {
		return destTerminal;
	}

	public String getCabin() {
		return cabin;
	}

	public String getSeatNo() {
		return seatNo;
	}

	public String getBdTime() {
		return bdTime;
	}

	public String getBdGate() {
		return bdGate;
	}

	public String getFfp() {
		return ffp;
	}

	public String getPrompt() {
		return prompt;
	}

	public String getGuideUrl() {
		return guideUrl;
	}

	/**
	 * Returns the nested object itself; its image bytes are reached through
	 * BdPassCode.toByteArray.
	 */
	public BdPassCode getBdPassCode() {
		return bdPassCode;
	}
}
