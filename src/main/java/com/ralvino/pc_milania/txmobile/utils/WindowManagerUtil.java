/*
 * Measures screen and system-bar sizes in pixels and derives banner heights from the screen width.
 * getWith and getHeight read the resources' display metrics, while the three banner methods read
 * the default display's width through WindowManager and scale it by a fixed ratio over 720. Status
 * and navigation bar sizes come from framework dimen resources looked up by name.
 * isNavigationBarShowing first asks hasNavigationBar, then reads vendor-specific settings chosen
 * by the SysUtilsNew ROM checks.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class WindowManagerUtil {

    //获取屏幕宽度，单位为像素
    public static int getWith(Context c){
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    //获取屏幕高度，单位为像素
    public static int getHeight(Context c){
        DisplayMetrics displayMetrics = c.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    //获的第一个轮播的高
    public static int FirstLunbo(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Multiplying before dividing keeps precision under integer division: a 1080-pixel width
        // gives 1080 * 346 / 720 = 519.
        int height = width * 346 / 720;
        return height;
    }

    //获取条文首页的轮播图的高
    public static int outImHeight(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // A 1080-pixel width gives 1080 * 326 / 720 = 489.
        int height = width * 326 / 720;
        return height;
    }

    //获取推荐商家界面的轮播图的高
    public static int TuiImHeight(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // A 1080-pixel width gives 1080 * 384 / 720 = 576.
        int height = width * 384 / 720;
        return height;
    }

    //获的状态栏高度
    public static int getStatusBarHeight(Context context) {
        // Stays -1 when the framework has no status_bar_height resource, so callers can tell a
        // missing value from a height.
        int result = -1;
        int resourceId = 0;
        //获取status_bar_height资源的ID
        resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the name is not found, so only positive ids are looked up.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);//根据资源ID获取响应的尺寸值
        }
        return result;
    }

    //判断是否显示了虚拟导航栏
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        //判断是否具有物理以或虚拟的菜单、HOME、返回键
        //在部分品牌的手机中，需要通过其他方式判断
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // Without this framework resource the answer starts as false.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored; the
            // property qemu.hw.mainkeys overrides the resource: "1" means no bar, "0" means a bar,
            // and any other value keeps the resource result.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");

            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasNavigationBar;
    }

    /**
     * @param context
     * @return 显示虚拟导航栏
     */
    public static boolean isNavigationBarShowing(Context context) {
        if (!hasNavigationBar(context)) {
            return false;
        }
        if (SysUtilsNew.isMIUI()) {
            // On MIUI the bar counts as showing only while the global setting force_fsg_nav_bar is
            // 0 or absent.
            return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
        } else if (SysUtilsNew.isVIVO()) {
            // On VIVO the bar counts as showing only when the secure setting navigation_gesture_on
            // is nonzero.
            return Settings.Secure.getInt(context.getContentResolver(), "navigation_gesture_on", 0) != 0;
        } else if (SysUtilsNew.isEMUI()) {
            return true;
        } else return true;
    }

    /**
     * @param context
     * @return 获取虚拟导航栏的高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Gives a height whenever the resource exists and there is no permanent menu key; it does
        // not consult hasNavigationBar or isNavigationBarShowing.
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0 && !hasMenuKey) {
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }

}
