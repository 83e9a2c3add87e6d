/*
 * Keeps a static list of activities, added and removed by identity; adding one twice keeps two
 * entries, and each remove drops one of them.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前存活的 Activity，BaseActivity 在创建时加入、销毁时移除
 */
public class ActivityCollector {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
