/*
 * Tells whether external storage is currently mounted and can be read and written.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.os.Environment;

public class PhotoUtil {

    //判断是否有可用的外部存储
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
