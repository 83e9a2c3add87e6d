package com.norsabex.umesdk.flightstatus.data.c2s;

import java.io.Serializable;

/** Flight status request: by flight number and date, or a page of the flights of an airport or number. */
public class C2sFlyStatus implements Serializable {
	private String pflycode;
	private String pdate;
	private String pairport;
	private int ppageno;

	public void setPflycode(String pflycode) {
		this.pflycode = pflycode;
	}

	public void setPdate(String pdate) {
		this.pdate = pdate;
	}

	public void setPairport(String pairport) {
		this.pairport = pairport;
	}

	public void setPpageno(int ppageno) {
		this.ppageno = ppageno;
	}
}
