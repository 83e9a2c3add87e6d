package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 1040014: the frequent-flyer cards an airline accepts. */
public class C2sGetAvailFfp implements Serializable {
	private String airlineCode;

	public void setAirlineCode(String airlineCode) {
		this.airlineCode = airlineCode;
	}
}
