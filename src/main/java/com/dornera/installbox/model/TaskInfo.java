/*
 * Pairs an installed application's info with its display label, which is read once from the
 * package manager when the object is created.
 */
package com.dornera.installbox.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 一个被清理的后台应用: 应用信息与它的名称
 */
public class TaskInfo {
    private final ApplicationInfo appinfo;
    private final String title;

    public TaskInfo(Context context, ApplicationInfo appinfo) {
        this.appinfo = appinfo;
        // The label is resolved here, so getTitle does no package-manager work later.
        this.title = appinfo.loadLabel(context.getPackageManager()).toString();
    }

    public ApplicationInfo getAppinfo() {
        return appinfo;
    }

    public String getPackageName() {
        return appinfo.packageName;
    }

    public String getTitle() {
        return title;
    }
}
