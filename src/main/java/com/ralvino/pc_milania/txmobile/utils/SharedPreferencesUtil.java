/*
 * Reads and writes string and boolean values in one private preferences file named by
 * SETTING_FILE, reached through the static APP.app, which must be set before any call. Writes use
 * commit, which stores synchronously and blocks the calling thread until done. get returns an
 * empty string and getBoolean returns false for a missing key, while getByDefault lets the caller
 * choose the fallback.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.content.SharedPreferences;

import com.ralvino.pc_milania.txmobile.app.APP;

public class SharedPreferencesUtil {
    public static final String SETTING_FILE = "setting_file";

    //String信息存储
    public static void save(String key, String value) {
        SharedPreferences sp = APP.app.getSharedPreferences(SETTING_FILE, APP.app.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    //Boolean信息存储
    public static void save(String key, Boolean value) {
        SharedPreferences sp = APP.app.getSharedPreferences(SETTING_FILE, APP.app.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // putBoolean takes a primitive, so passing a null Boolean throws NullPointerException on
        // unboxing.
        editor.putBoolean(key, value);
        editor.commit();
    }

    //获取String
    public static String get(String key) {
        SharedPreferences sp = APP.app.getSharedPreferences(SETTING_FILE, APP.app.MODE_PRIVATE);
        String value = sp.getString(key, "");
        return value;
    }

    //获取Boolean
    public static Boolean getBoolean(String key) {
        SharedPreferences sp = APP.app.getSharedPreferences(SETTING_FILE, APP.app.MODE_PRIVATE);
        // A key stored as a string here makes getBoolean throw ClassCastException, since the file
        // holds both types under one key space.
        return sp.getBoolean(key, false);
    }

    //通过SharedPreferences中key获取value,如果里边没有该key,就会返回默认值defValue
    public static String getByDefault(String key, String defValue) {
        SharedPreferences sp = APP.app.getSharedPreferences(SETTING_FILE, APP.app.MODE_PRIVATE);
        String value = sp.getString(key, defValue);
        return value;
    }
}
