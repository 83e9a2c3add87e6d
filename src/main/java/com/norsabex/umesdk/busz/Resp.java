package com.norsabex.umesdk.busz;

import android.os.Handler;

/**
 * Where a reply goes: the handler gets what 1 with "requestid" and "data" (an instance of
 * dataClass), or what 2 with "requestid" and "pmessage" (the server's message or failMessage).
 */
public class Resp {
	final int requestId;
	final String failMessage;
	final String dataClass;
	final Handler handler;

	public Resp(int requestId, String failMessage, String dataClass, Handler handler) {
		this.requestId = requestId;
		this.failMessage = failMessage;
		this.dataClass = dataClass;
		this.handler = handler;
	}
}
