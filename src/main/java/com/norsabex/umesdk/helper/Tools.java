/*
 * Static helpers for the SDK: a GMT timestamp, a network check, a blank-string test, a toast, and
 * the list of followed flights. That list is stored as one JSON array under the preferences key
 * "attentions". Adding or removing a flight reads the whole list, changes it and writes the whole
 * list back.
 */
package com.norsabex.umesdk.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsabex.umesdk.flightstatus.data.s2c.AttentionData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class Tools {
	private static final Gson gson = new Gson();

	public static String getSysDateYyyymmddssGMT() {
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
		// pattern gives 14 digits, such as 20240101093000 for 09:30:00 GMT.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		return format.format(new Date());
	}

	/** 1 when a network is connected, 2 when none is. */
	public static int checkNetStatus() {
		// This depends on Global.context being set, and it counts "no connectivity service" the
		// same as "no network".
		ConnectivityManager cm = (ConnectivityManager) Global.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected() ? 1 : 2;
	}

	public static boolean isEmptyString(String s) {
		// Null, "" and whitespace-only strings all count as empty. The first test returns for null
		// before trim() could be called on it.
		return TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim());
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** The followed flights, kept in the SDK's preferences. */
	public static List<AttentionData> getAttentionList() {
		// When nothing has been stored yet, the default "[]" parses to an empty list.
		List<AttentionData> list = gson.fromJson(SpHelper.getString("attentions", "[]"),
				new TypeToken<List<AttentionData>>() {}.getType());
		// The fallback gives callers a list they can always add to.
		return list != null ? list : new ArrayList<AttentionData>();
	}

	public static AttentionData[] getAttentions() {
		return getAttentionList().toArray(new AttentionData[0]);
	}

	/**
	 * Nothing checks for duplicates, so adding the same flight twice stores two entries.
	 */
	public static void add2AttentionList(AttentionData attention) {
		List<AttentionData> list = getAttentionList();
		list.add(attention);
		SpHelper.saveString("attentions", gson.toJson(list));
	}

	/** Removes the followed flight with this subscription id. */
	public static void removeAttention(int subId) {
		List<AttentionData> list = getAttentionList();
		// The iterator's remove lets entries be dropped during the loop, so every entry with the
		// id goes. If no entry has the id, the list is written back unchanged.
		for (Iterator<AttentionData> it = list.iterator(); it.hasNext();) {
			if (it.next().getSubId() == subId) {
				it.remove();
			}
		}
		SpHelper.saveString("attentions", gson.toJson(list));
	}
}
