package com.norvilin.file2.manager.explorer.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    /**
     * Deletes the file or the folder with everything in it; true when it is gone.
     */
    public static boolean deleteFile(File file, Context context) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child, context);
            }
        }
        return file.delete();
    }
}
