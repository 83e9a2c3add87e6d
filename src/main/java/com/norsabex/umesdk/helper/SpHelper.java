/*
 * Every read and write goes to the private preferences file "norsabex_sdk", opened through
 * Global.context. Global.context must therefore be set before any call.
 */
package com.norsabex.umesdk.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's preferences. */
public final class SpHelper {
	private static SharedPreferences prefs() {
		return Global.context.getSharedPreferences("norsabex_sdk", Context.MODE_PRIVATE);
	}

	public static void saveString(String key, String value) {
		// apply() updates the in-memory copy at once and writes it to disk in the background, so a
		// getString that follows already sees the new value.
		prefs().edit().putString(key, value).apply();
	}

	public static String getString(String key, String defValue) {
		return prefs().getString(key, defValue);
	}

	public static void saveBoolean(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}
}
