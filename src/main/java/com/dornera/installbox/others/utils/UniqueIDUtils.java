/*
 * Returns ANDROID_ID, or, when that is null or empty, a name-based UUID built from the brand,
 * device, model and board strings.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 设备唯一标识: ANDROID_ID, 取不到时用设备信息生成
 */
public class UniqueIDUtils {

    public static String getUniqueID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            // nameUUIDFromBytes is deterministic, so the same device strings always give the same
            // fallback id.
            id = UUID.nameUUIDFromBytes((Build.BRAND + Build.DEVICE + Build.MODEL + Build.BOARD).getBytes()).toString();
        }
        return id;
    }
}
