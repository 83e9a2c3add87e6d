package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 200156: the check-in notice of an airline at an airport. */
public class C2sCheckinInfo implements Serializable {
	private String airline;
	private String airport;

	public void setAirline(String airline) {
		this.airline = airline;
	}

	public void setAirport(String airport) {
		this.airport = airport;
	}
}
