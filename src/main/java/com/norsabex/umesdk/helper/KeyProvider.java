package com.norsabex.umesdk.helper;

/**
 * The AES key (hex) shared with the check-in server. It is a setting: the system property
 * "norsabex.key", with the same default as the stand-in server (stubs/server CheckinServer).
 */
public final class KeyProvider {
	public static final String DEFAULT_KEY = "c006020c3ec8459afdf95890ee05d707";

	public static String getKey() {
		return System.getProperty("norsabex.key", DEFAULT_KEY);
	}
}
