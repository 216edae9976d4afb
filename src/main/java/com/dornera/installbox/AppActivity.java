/*
 * Configures the shared application list with system apps turned off and its own title, answering
 * the two hooks BaseApplicationListActivity asks for.
 */
package com.dornera.installbox;

import com.dornera.installbox.activity.BaseApplicationListActivity;

/**
 * 应用管理 (Apk 提取): 用户应用列表
 */
public class AppActivity extends BaseApplicationListActivity {

    @Override
    protected boolean shouldShowSystemApps() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.应用管理Apk提取;
    }
}
