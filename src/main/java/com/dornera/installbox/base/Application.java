/*
 * Runs once when the process starts. It keeps this instance for getInstance, initialises the toast
 * library and applies the stored night-mode setting as the app-wide default. It then
 * pre-initialises the Umeng SDK with its key and channel, and records a cold start in SPUtil.
 */
package com.dornera.installbox.base;

import androidx.appcompat.app.AppCompatDelegate;

import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.utils.NightModeConfig;
import com.hjq.toast.ToastUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用入口: 保存全局实例, 初始化提示工具, 应用保存的夜间模式, 友盟预初始化 (正式初始化在用户同意隐私政策后),
 * 标记冷启动
 */
public class Application extends android.app.Application {

    /**
     * Null until onCreate runs.
     */
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        // Setting the default here, before any activity starts, means the first screen is drawn in
        // the stored mode.
        AppCompatDelegate.setDefaultNightMode(NightModeConfig.getInstance().getNightMode(this)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        UMConfigure.preInit(this, getString(R.string.umeng_key), AnalyticsConfig.getChannel(this));
        SPUtil.getInstance(this).setIsCoolStart(true);
    }
}
