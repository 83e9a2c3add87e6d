/*
 * Sums and deletes the files of the app's internal cache directory and, when external storage is
 * mounted, of its external cache directory too. Both walks recurse into subdirectories. A
 * directory that is null or cannot be listed counts as empty.
 */
package com.ralvino.pc_milania.txmobile.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小统计与清理：应用内部缓存目录和外部缓存目录
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes the files under both cache directories. The directories themselves stay, so caches
     * that write into them (the image loader's) keep working.
     */
    public static void clearAllCache(Context context) {
        deleteFiles(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteFiles(context.getExternalCacheDir());
        }
    }

    /**
     * Removes files only; subdirectories are emptied but stay in place.
     */
    private static void deleteFiles(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteFiles(child);
            } else {
                // A failed delete does not stop the walk.
                child.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return 0;
        }
        long size = 0;
        for (File child : children) {
            // A directory adds the size of its contents, and a file adds its length in bytes.
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    /**
     * One decimal in KB, MB or GB, e.g. 0 bytes gives "0.0KB" and 1,258,291 bytes "1.2MB".
     */
    private static String getFormatSize(long size) {
        // Dividing by 1024.0 keeps the fractions: 3,221,225,472 bytes gives 3,145,728 KB, then
        // 3072 MB, then "3.0GB".
        double kiloByte = size / 1024.0;
        if (kiloByte < 1024) {
            // Locale.US keeps the decimal point a dot on every device.
            return String.format(Locale.US, "%.1fKB", kiloByte);
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return String.format(Locale.US, "%.1fMB", megaByte);
        }
        return String.format(Locale.US, "%.1fGB", megaByte / 1024);
    }
}
