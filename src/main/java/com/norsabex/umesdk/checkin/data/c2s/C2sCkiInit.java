package com.norsabex.umesdk.checkin.data.c2s;

import java.io.Serializable;

/** Request 1049999: the ID types accepted. */
public class C2sCkiInit implements Serializable {
	private String appid;

	public void setAppid(String appid) {
		this.appid = appid;
	}
}
