/*
 * Gates full-screen ads on a 10-hour window, using a timestamp kept in private SharedPreferences.
 * The first call stores the current time, and any call after more than 10 hours resets it; both
 * return false. Calls inside the window return true.
 */
package com.dornera.installbox.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ShowFullAdUtils {
    //全屏广告展示间隔（单位：毫秒）这里是10h,10x60x60x1000
    private static final long AD_DISPLAY_INTERVAL = 10L * 60L * 60L * 1000L;
    private static final String PREFS_NAME = "showFullAd";
    private static final String LAST_DISPLAY_TIME = "lastDisplayTime";


    public static boolean hasLoadInterstitialFullAdContentByDay(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastDisplayTime = sharedPreferences.getLong(LAST_DISPLAY_TIME, 0);
        // Zero is the getLong default, so it means no time has been stored yet.
        if (lastDisplayTime == 0) {
            // 首次启动，记录当前时间
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LAST_DISPLAY_TIME, System.currentTimeMillis());
            editor.apply();
            return false;
        }
        // For example, a time stored at 0:00 and checked at 10:00:01 gives 36,001,000 ms, which is
        // over 36,000,000, so the time resets. At exactly 10 hours it returns true.
        if (System.currentTimeMillis() - lastDisplayTime > AD_DISPLAY_INTERVAL) {
            // 间隔超过10小时，更新记录的时间
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(LAST_DISPLAY_TIME, System.currentTimeMillis());
            editor.apply();
            return false;
        } else {
            // Nothing is written here, so the window keeps its original start time.
            return true;
        }
    }
}
