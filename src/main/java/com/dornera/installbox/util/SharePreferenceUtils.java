/*
 * Wraps one private SharedPreferences file with a lazily created singleton. It stores the last
 * optimization time, a separate main-page optimization time, an ads flag, and the set of package
 * names excluded from cleaning. Writes use apply, so they return at once and are saved to disk
 * asynchronously.
 */
package com.dornera.installbox.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * 优化记录与广告标记
 */
public class SharePreferenceUtils {
    private static final String OPTIMIZE_TIME = "optimize_time";
    private static final String OPTIMIZE_TIME_MAIN = "optimize_time_main";
    private static final String FLAG_ADS = "flag_ads";
    private static final String LOCKED_ITEMS = "locked_items";
    /**
     * Created on the first getInstance call and then shared.
     */
    private static SharePreferenceUtils instance;
    private final SharedPreferences mSharedPreferences;

    private SharePreferenceUtils(Context context) {
        // The application context is used so that the singleton does not keep an activity alive.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences("share_preference_utils", Context.MODE_PRIVATE);
    }

    /**
     * synchronized stops two threads from creating two instances on the first call.
     */
    public static synchronized SharePreferenceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharePreferenceUtils(context);
        }
        return instance;
    }

    /**
     * 上次省电优化完成的时间 (毫秒), 从未优化为 0
     */
    public long getOptimizeTime() {
        return mSharedPreferences.getLong(OPTIMIZE_TIME, 0L);
    }

    public void setOptimizeTime(long time) {
        mSharedPreferences.edit().putLong(OPTIMIZE_TIME, time).apply();
    }

    /**
     * Saved under its own key, separate from OPTIMIZE_TIME, so checkShouldDoing does not read it.
     */
    public void setOptimizeTimeMain(long time) {
        mSharedPreferences.edit().putLong(OPTIMIZE_TIME_MAIN, time).apply();
    }

    public void setFlagAds(boolean flag) {
        mSharedPreferences.edit().putBoolean(FLAG_ADS, flag).apply();
    }

    /**
     * 不参与清理的应用包名
     */
    public Set<String> getLockedItems() {
        // The default is a new empty set when nothing is stored; a set returned by getStringSet
        // must not be modified in place.
        return mSharedPreferences.getStringSet(LOCKED_ITEMS, new HashSet<>());
    }
}
