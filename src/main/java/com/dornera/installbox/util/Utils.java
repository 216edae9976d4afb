/*
 * Helpers for power-saving optimization: applying the system locale, throttling by elapsed time
 * since the last optimization, and filtering apps that are user-installed and not locked.
 */
package com.dornera.installbox.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * 省电优化用到的工具
 */
public class Utils {

    /**
     * 让界面使用当前的系统语言
     */
    public static void setLocale(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(Locale.getDefault());
        // The activity's resources are updated in place, so text loaded afterwards uses the
        // default locale.
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }

    /**
     * 距上次优化已超过 minutes 分钟 (或从未优化) 时返回 true
     */
    public static boolean checkShouldDoing(Context context, int minutes) {
        // For example, minutes = 30 needs more than 1,800,000 ms since the stored time; a stored 0
        // for "never" always passes.
        return System.currentTimeMillis() - SharePreferenceUtils.getInstance(context).getOptimizeTime() > minutes * 60 * 1000L;
    }

    /**
     * 用户自己安装的应用 (非系统应用, 也不是更新过的系统应用)
     */
    public static boolean isUserApp(ApplicationInfo info) {
        // Both the system flag and the updated-system-app flag must be clear, so a preinstalled
        // app that has been updated is not counted as a user app.
        return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0;
    }

    /**
     * 该包名是否在不参与清理的名单中
     */
    public static boolean checkLockedItem(Context context, String packageName) {
        // Compares the package name exactly against the stored locked set.
        return SharePreferenceUtils.getInstance(context).getLockedItems().contains(packageName);
    }
}
