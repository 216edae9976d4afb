/*
 * A singleton that keeps one boolean, whether night mode is on, in the private "night_mode"
 * SharedPreferences file. It reads false when the value was never set.
 */
package com.dornera.installbox.utils;

import android.content.Context;

/**
 * 夜间模式设置, 应用启动时由 Application 读取并应用
 */
public class NightModeConfig {

    private static final String PREFS = "night_mode";
    private static final String IS_NIGHT_MODE = "is_night_mode";
    private static final NightModeConfig INSTANCE = new NightModeConfig();

    public static NightModeConfig getInstance() {
        return INSTANCE;
    }

    public boolean getNightMode(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(IS_NIGHT_MODE, false);
    }

    /**
     * 同步写入: 设置页保存后立即结束进程
     */
    public void setNightMode(Context context, boolean isNightMode) {
        // commit writes synchronously and blocks until the value is on disk, unlike apply, so the
        // value survives the process ending right after.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(IS_NIGHT_MODE, isNightMode).commit();
    }
}
