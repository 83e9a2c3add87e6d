/*
 * The request a user sends to follow a flight (flight code, date and both airports) or to unfollow
 * one (psubid); it has setters and no getters, and it is carried as a Serializable object.
 */
package com.norsabex.umesdk.flightstatus.data.c2s;

import java.io.Serializable;

/** Follow (flight, date, airports) or unfollow (psubid) a flight for a user. */
public class C2sSubFlightstatus implements Serializable {
	private String puserid;
	private String pflycode;
	private String pdate1;
	private String pairport1;
	private String pairport2;
	/**
	 * A primitive int, so it holds 0 until setPsubid is called, for example when only the follow
	 * fields are filled.
	 */
	private int psubid;

	public void setPuserid(String puserid) {
		this.puserid = puserid;
	}

	public void setPflycode(String pflycode) {
		this.pflycode = pflycode;
	}

	public void setPdate1(String pdate1) {
		this.pdate1 = pdate1;
	}

	public void setPairport1(String pairport1) {
		this.pairport1 = pairport1;
	}

	public void setPairport2(String pairport2) {
		this.pairport2 = pairport2;
	}

	public void setPsubid(int psubid) {
		this.psubid = psubid;
	}
}
