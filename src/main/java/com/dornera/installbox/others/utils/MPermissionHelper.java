/*
 * Keeps a reference to the activity that asks for permissions.
 */
package com.dornera.installbox.others.utils;

import android.app.Activity;

/**
 * 权限申请帮助类, 持有发起申请的页面
 */
public class MPermissionHelper {

    private final Activity activity;

    public MPermissionHelper(Activity activity) {
        this.activity = activity;
    }
}
