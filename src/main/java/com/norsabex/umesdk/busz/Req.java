package com.norsabex.umesdk.busz;

/** A request: its name, its code (the path on the check-in server), the c2s bean, mode and session. */
public class Req {
	final String name;
	final String code;
	final Object params;
	final int mode;
	final String sessionId;

	public Req(String name, String code, Object params, int mode, String sessionId) {
		this.name = name;
		this.code = code;
		this.params = params;
		this.mode = mode;
		this.sessionId = sessionId;
	}
}
