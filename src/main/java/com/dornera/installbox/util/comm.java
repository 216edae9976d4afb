/*
 * Builds download-folder paths from URLs and deletes single files or the plain files inside a
 * directory.
 */
package com.dornera.installbox.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Objects;

public class comm {

    public static File getPathFile(String url) {
        String path = url.substring(url.lastIndexOf("/"));
        File pathFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path);
        return pathFile;
    }

    public static void removeFile(String url) {
        File pathFile = getPathFile(url);
        if (pathFile != null) {
            pathFile.delete();
        }
    }

    public static void deleteDir(String path) {
        File dir = new File(path);
        deleteDirWithFile(dir);
    }
    public static void deleteFile(String path) {
        File file = new File(path);
        try {
            file.delete();
        }
        catch (Exception e){
            Log.e("file_error",e.getMessage());
        }
    }


    public static void deleteDirWithFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Only direct regular files are deleted; subfolders and the directory itself remain, and
        // listFiles returning null makes requireNonNull throw.
        for (File file : Objects.requireNonNull(dir.listFiles())) {
            if (file.isFile())
                file.delete(); // 删除所有文件
        }
    }
}
