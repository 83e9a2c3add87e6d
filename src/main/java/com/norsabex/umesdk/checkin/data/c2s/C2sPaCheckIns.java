/*
 * Pairs the array of C2sPaCheckInMessage entries with a session id for the check-in request.
 */
package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 300005: check in these passengers. */
public class C2sPaCheckIns implements Serializable {
	private C2sPaCheckInMessage[] paCheckInMessages;
	private String sessionId;

	public C2sPaCheckInMessage[] getPaCheckInMessages() {
		return paCheckInMessages;
	}

	/**
	 * Stores the caller's array itself, not a copy, so later edits to its elements change this
	 * request.
	 */
	public void setPaCheckInMessages(C2sPaCheckInMessage[] paCheckInMessages) {
		this.paCheckInMessages = paCheckInMessages;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
