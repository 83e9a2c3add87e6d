/*
 * Each check reads one vendor system property and is true only when its value is non-empty.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 判断手机的定制系统：各家系统会写入自己的系统属性
 */
public class SysUtilsNew {

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean isVIVO() {
        return !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"));
    }

    public static boolean isEMUI() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    /**
     * SystemProperties is reached by reflection; an unreadable property counts as empty.
     */
    private static String getSystemProperty(String key) {
        try {
            // The class is hidden from the public SDK, so it is loaded by name and its static
            // get(String) is invoked with a null receiver.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, key);
        } catch (Exception e) {
            return "";
        }
    }
}
