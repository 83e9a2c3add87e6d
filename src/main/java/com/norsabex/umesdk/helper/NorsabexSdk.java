package com.norsabex.umesdk.helper;

import com.norsabex.umesdk.data.NorsabexCallback;

/** Settings of the host app and the callback it gets results through. */
public final class NorsabexSdk {
	public static boolean debug;
	public static NorsabexCallback callback;

	public static final int JUMP_TO_TRAVEL_RECORD = 0;
	public static final int JUMP_TO_SEAT_MAP = 1;
	public static int jumpType = JUMP_TO_TRAVEL_RECORD;

	// extras of CheckLoginActivity
	public static final String CERT_TYPE = "cert_type";
	public static final String CERT_NO = "cert_no";
	public static final String MOBILE = "mobile";
	public static final String FLIGHT_NO = "flight_no";

	// the first argument of NorsabexCallback.onNetResult
	public static final int SEAT_MAP_REQUEST = 1;
	public static final int CKI_RESULT_REQUEST = 2;
	public static final int CANCEL_CKI = 3;

	public static void setCallback(NorsabexCallback cb) {
		callback = cb;
	}

	public static void setJumpType(int type) {
		jumpType = type;
	}
}
