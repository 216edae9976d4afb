/*
 * Decides, from two timestamps kept in private shared preferences, whether content may be shown
 * now. setFirstEnterTime records when the user entered. shouldDisplayContent then requires more
 * than 15 seconds since that entry, plus either no earlier display or more than 10 hours since the
 * last one. When it answers true, it stores the current time as the last display.
 */
package com.dornera.installbox.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DisplayManager {
    private static final String PREFS_NAME = "DisplayPrefs";
    private static final String LAST_DISPLAY_TIME = "lastDisplayTime";
    private static final String FIRST_ENTER_TIME = "firstEnterTime";

    // 用户进入app超过15秒，且首次显示或距上次显示超过10小时
    public static boolean shouldDisplayContent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        long lastDisplayTime = sharedPreferences.getLong(LAST_DISPLAY_TIME, 0);

        // 检查是否是第一次进入且调用开始时间
        if (lastDisplayTime == 0) {
            if (isTimeLimitExceeded(context)) {
                // 更新最后显示时间
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong(LAST_DISPLAY_TIME, System.currentTimeMillis());
                editor.apply();
                return true;
            }
        }

        // 检查时间间隔
        long currentTime = System.currentTimeMillis();
        // Only a first-time call that failed the 15-second check reaches here with lastDisplayTime
        // 0. The gap is then larger than 10 hours, so the entry check runs again.
        long timeInMillis = currentTime - lastDisplayTime;

        // Example: a last display 9h59m ago returns false, while 10h01m ago goes on to the entry
        // check.
        if (timeInMillis > 10 * 60 * 60 * 1000) { // 10 hours in milliseconds
            // 更新最后显示时间
            if (isTimeLimitExceeded(context)) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong(LAST_DISPLAY_TIME, System.currentTimeMillis());
                editor.apply();
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    // 判断是否超过15秒
    public static boolean isTimeLimitExceeded(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // If setFirstEnterTime was never called, the default 0 makes the elapsed time the whole
        // epoch time, so this returns true.
        long firstEnterTime = sharedPreferences.getLong(FIRST_ENTER_TIME, 0);
        
        long currentTime = System.currentTimeMillis();
        long timeInMillis = currentTime - firstEnterTime;

        return timeInMillis > 15 * 1000; // 15 seconds in milliseconds
    }

    // 设置并保存第一次进入的时间
    public static void setFirstEnterTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Each call overwrites the stored entry time, which restarts the 15-second wait.
        editor.putLong(FIRST_ENTER_TIME, System.currentTimeMillis());
        editor.apply();
    }
}
