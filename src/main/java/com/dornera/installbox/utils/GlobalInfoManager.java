/*
 * A process-wide singleton holding the auth token and the verified user info as volatile strings,
 * so a value set on a worker thread is seen on other threads. getContext returns the Application
 * instance.
 */
package com.dornera.installbox.utils;

import android.content.Context;

import com.dornera.installbox.base.Application;

/**
 * 融合认证的全局信息: 认证 token 与核验得到的手机号
 */
public class GlobalInfoManager {

    private static final GlobalInfoManager INSTANCE = new GlobalInfoManager();
    /**
     * Both values are null until something sets them.
     */
    private volatile String token;
    private volatile String userInfo;

    public static GlobalInfoManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return Application.getInstance();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
