/*
 * One followed flight as Tools keeps it in the preferences, stored as JSON: the flight code, date,
 * both cities and the subscription id. The subscription id is what identifies an entry when it is
 * removed.
 */
package com.norsabex.umesdk.flightstatus.data.s2c;

import java.io.Serializable;

/** A followed flight, kept on the device. */
public class AttentionData implements Serializable {
	private String pflycode;
	private String pdate1;
	private String pcity1;
	private String pcity2;
	/**
	 * This field has a setter but no getter in this class, so it goes into the stored JSON but no
	 * code here reads it back.
	 */
	private String sessionId;
	/**
	 * Tools.removeAttention matches entries on this id and removes every entry that has it.
	 */
	private int subId;

	public String getPflycode() {
		return pflycode;
	}

	public void setPflycode(String pflycode) {
		this.pflycode = pflycode;
	}

	public String getPdate1() {
		return pdate1;
	}

	public void setPdate1(String pdate1) {
		this.pdate1 = pdate1;
	}

	public String getPcity1() {
		return pcity1;
	}

	public void setPcity1(String pcity1) {
		this.pcity1 = pcity1;
	}

	public String getPcity2() {
		return pcity2;
	}

	public void setPcity2(String pcity2) {
		this.pcity2 = pcity2;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public int getSubId() {
		return subId;
	}

	public void setSubId(int subId) {
		this.subId = subId;
	}
}
