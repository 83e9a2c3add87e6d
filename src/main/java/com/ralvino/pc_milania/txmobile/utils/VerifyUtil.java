/*
 * Groups password hashing and the phone and date text helpers with the switch that maps a module
 * key to its screen. The helpers depend only on their input. getActivity starts one activity for
 * each known key and shows a toast otherwise.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.content.Context;
import android.content.Intent;

import com.ralvino.pc_milania.txmobile.activity.AirportTransportationActivity;
import com.ralvino.pc_milania.txmobile.activity.BoardingGuidelinesActivity;
import com.ralvino.pc_milania.txmobile.activity.BusinessActivity;
import com.ralvino.pc_milania.txmobile.activity.ConferenceReservationActivity;
import com.ralvino.pc_milania.txmobile.activity.DevelopmentActivity;
import com.ralvino.pc_milania.txmobile.activity.DynamicAirportActivity;
import com.ralvino.pc_milania.txmobile.activity.FoodActivity;
import com.ralvino.pc_milania.txmobile.activity.OnLineActivity;
import com.ralvino.pc_milania.txmobile.activity.PassengersActivity;
import com.ralvino.pc_milania.txmobile.activity.VipCarActivity;
import com.ralvino.pc_milania.txmobile.activity.WeatherActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 校验、加密及模块跳转工具
 */
public class VerifyUtil {

    //大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, as the server expects passwords.
     */
    public static String md5(String text) {
        try {
            // MD5 gives 16 bytes, so the result is always 32 hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns a negative byte into the range 0 to 255, e.g. -1 becomes 255 and
                // prints as "ff"; %02x pads 10 to "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must supply MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isPhone(String phone) {
        // Spaces around the number are trimmed first, so " 13800000000 " matches. "12800000000"
        // fails on its second digit, and a 12-digit number fails on length.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    /**
     * Turns the text of Date.toString(), e.g. "Tue Mar 05 14:20:00 CST 2024", into "2024-03-05".
     * Text in any other form is returned as it is.
     */
    public static String date(String dateText) {
        try {
            // Locale.US lets English day and month names parse whatever the device language is;
            // the zone name in the text is parsed as well.
            SimpleDateFormat in = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            // The parsed instant is formatted in the device's default time zone, so the day can
            // differ from the text when the two zones differ.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(dateText));
        } catch (ParseException e) {
            // Text that cannot be parsed is returned unchanged, so callers can still show it.
            return dateText;
        }
    }

    /**
     * Opens the screen for a module key. Keys without a screen here show a toast.
     */
    public static void getActivity(Context context, String key) {
        // Null is treated as an empty key, which matches no case and shows the toast.
        if (key == null) {
            key = "";
        }
        // Keys are compared exactly and case-sensitively, and each known key starts its screen
        // with no extras.
        switch (key) {
            case "airport-business"://机场商务
                context.startActivity(new Intent(context, BusinessActivity.class));
                break;
            case "airport-restaurant"://机场餐饮
                context.startActivity(new Intent(context, FoodActivity.class));
                break;
            case "airport-transportation"://接送机
                context.startActivity(new Intent(context, AirportTransportationActivity.class));
                break;
            case "boarding-guideline"://乘机指南
                context.startActivity(new Intent(context, BoardingGuidelinesActivity.class));
                break;
            case "conference-reservation"://会议预约
                context.startActivity(new Intent(context, ConferenceReservationActivity.class));
                break;
            case "dynamic-airport"://机场动态
                context.startActivity(new Intent(context, DynamicAirportActivity.class));
                break;
            case "online-check-in"://在线值机
                context.startActivity(new Intent(context, OnLineActivity.class));
                break;
            case "passenger-notice"://旅客须知
                context.startActivity(new Intent(context, PassengersActivity.class));
                break;
            case "vip-rental-car"://高端租车
                context.startActivity(new Intent(context, VipCarActivity.class));
                break;
            case "weather-inquiry"://天气查询
                context.startActivity(new Intent(context, WeatherActivity.class));
                break;
            case "indoor-navigation"://室内导航
                context.startActivity(new Intent(context, DevelopmentActivity.class));
                break;
            default:
                ToastUtils.show(context, "模块开发中，敬请期待...");
                break;
        }
    }
}
