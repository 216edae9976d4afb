package com.dornera.installbox.base;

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
    }
}
