package com.norvilin.file2.manager.explorer.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public class Utils {
    /**
     * The MIME type of the file's extension, e.g. "image/jpeg" for "a.JPG"; null when the name
     * has no extension or the extension is unknown.
     */
    public static String getMimeTypeFromFilePath(String filePath) {
        // With no slash, lastIndexOf gives -1, so the whole path is the name and dots in directory
        // names are ignored.
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }
}
