/*
 * Static file helpers: the external storage root path, an existence check, and bitmap decoding at
 * a reduced sample size so large images take less memory.
 */
package com.dornera.installbox.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 外部存储根目录, 如 /storage/emulated/0
     */
    public static String getExternalStorageDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean isExistFile(String path) {
        return new File(path).exists();
    }

    /**
     * 按不小于 reqWidth x reqHeight 的最大 2 的幂缩小取样解码图片
     */
    public static Bitmap decodeSampleBitmapFromPath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // The loop doubles while the next halving still meets both sizes. For example, a 4000x3000
        // image with a 1000x700 request passes at 2 (2000x1500) and at 4 (1000x750), then stops at
        // 8 (500 < 1000), so it decodes at 4, about 1000x750.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
