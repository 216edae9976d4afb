package com.dornera.installbox.base;

import androidx.appcompat.app.AppCompatDelegate;

import com.dornera.installbox.utils.NightModeConfig;
import com.hjq.toast.ToastUtils;

/**
 * 应用入口, 保存全局实例
 */
public class Application extends android.app.Application {

    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        AppCompatDelegate.setDefaultNightMode(NightModeConfig.getInstance().getNightMode(this)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
