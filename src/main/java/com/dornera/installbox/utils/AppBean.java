/*
 * A plain holder for one installed app in a list, with its name, package, icon, APK path, version
 * and size. Most values go through getter and setter pairs; two are public fields.
 */
package com.dornera.installbox.utils;

import android.graphics.drawable.Drawable;

/**
 * 应用列表中的一项
 */
public class AppBean {
    /**
     * sourceDir and isSystem are public fields that callers read and write directly, without
     * accessors.
     */
    public String sourceDir;
    public boolean isSystem;
    private String appPackageName;
    private Drawable appIcon;
    private String appName;
    private String apkPath;
    private String appVersion;
    /**
     * A long, so sizes above 2 GB do not overflow; the unit is whatever the caller stores.
     */
    private long appSize;
    /**
     * Has a setter but no getter, so it can only be written from outside.
     */
    private boolean sd;

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public void setSd(boolean sd) {
        this.sd = sd;
    }
}
