/*
 * One page of a flight list: the page number, the total page count and the flights on that page,
 * all set through setters.
 */
package com.norsabex.umesdk.flightstatus.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to the flight list request: one page of flights. */
public class S2cSearchFlyStatusPage implements S2cParamInf {
	/**
	 * Both page fields are plain ints, so each reads 0 until it is set.
	 */
	private int ppageno;
	private int ptotalpage;
	private S2cSearchFlyByCode[] pflystatus;

	public void setPpageno(int ppageno) {
		this.ppageno = ppageno;
	}

	public void setPtotalpage(int ptotalpage) {
		this.ptotalpage = ptotalpage;
	}

	public void setPflystatus(S2cSearchFlyByCode[] pflystatus) {
		this.pflystatus = pflystatus;
	}
}
