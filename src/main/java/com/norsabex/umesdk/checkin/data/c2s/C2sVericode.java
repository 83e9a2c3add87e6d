package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 200230: send a verify code to a mobile. */
public class C2sVericode implements Serializable {
	private String rmob;

	public void setRmob(String rmob) {
		this.rmob = rmob;
	}
}
