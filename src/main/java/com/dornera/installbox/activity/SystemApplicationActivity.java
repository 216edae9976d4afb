/*
 * Sets up the shared application list to include system apps, titled 系统应用, through the two
 * BaseApplicationListActivity hooks.
 */
package com.dornera.installbox.activity;

import com.dornera.installbox.R;

/**
 * 系统应用列表
 */
public class SystemApplicationActivity extends BaseApplicationListActivity {

    @Override
    protected boolean shouldShowSystemApps() {
        return true;
    }

    @Override
    protected int getTitleResId() {
        return R.string.系统应用;
    }
}
