/*
 * Carries the session key of the verify-code image request; it is set once and never read here.
 */
package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 1040013: a verify code image. */
public class C2sGetVeriCode implements Serializable {
	private String sessionKey;

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
}
