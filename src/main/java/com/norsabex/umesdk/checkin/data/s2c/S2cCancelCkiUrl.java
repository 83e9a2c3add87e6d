package com.norsabex.umesdk.checkin.data.s2c;

import com.norsabex.umesdk.data.S2cParamInf;

/** Reply to 1049996: errCode 0 and the URL-encoded address of the cancel page. */
public class S2cCancelCkiUrl implements S2cParamInf {
	private long errCode;
	private String errMsg;
	private String pwPageUrl;

	public long getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getPwPageUrl() {
		return pwPageUrl;
	}
}
