/*
 * Measures and clears the app's internal and external cache directories. Both size getters sum the
 * two trees recursively through getFolderSize, and clearAllCache empties both through
 * deleteContents.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;

/**
 * 缓存管理: 内部缓存目录与外部缓存目录的大小与清理
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        return Formatter.formatFileSize(context, getCacheSize(context));
    }

    /**
     * Converts bytes to megabytes; for example, 3,145,728 bytes gives 3.0.
     */
    public static Double getTotalCacheSizeByMb(Context context) throws Exception {
        return getCacheSize(context) / 1024.0 / 1024.0;
    }

    /**
     * 清空两个缓存目录的内容, 目录本身保留
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is unavailable, and that tree then
        // counts as 0.
        return getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
    }

    /**
     * A missing path counts as 0, a file counts as its length, and a directory counts as the sum
     * over its children.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null directory or an unreadable one has no children and is left alone.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete removes a directory only when it
                // is empty.
                deleteContents(child);
                child.delete();
            }
        }
    }
}
