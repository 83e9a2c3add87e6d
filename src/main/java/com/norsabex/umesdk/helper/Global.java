package com.norsabex.umesdk.helper;

import android.content.Context;

import com.norsabex.umesdk.data.UserInfo;

public final class Global {
	/**
	 * The check-in server, a setting: the system property "norsabex.base_url"; the default is the
	 * stand-in server's check-in path on this machine (StubServer's default port).
	 */
	public static String base_url = System.getProperty("norsabex.base_url", "http://localhost:8089/checkin/");
	public static Context context;
	public static boolean isDestroyed;
	public static UserInfo userInfo = new UserInfo();
	private static String appId = "";
	private static String appKey = "";
	private static String userId = "";

	public static void set_id(String id) {
		appId = id;
	}

	public static String get_id() {
		return appId;
	}

	public static void set_key(String key) {
		appKey = key;
	}

	public static void set_userId(String id) {
		userId = id;
	}

	public static String get_userId() {
		return userId;
	}
}
