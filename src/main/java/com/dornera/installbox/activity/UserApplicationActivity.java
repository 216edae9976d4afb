/*
 * Sets up the shared application list with system apps off, titled 用户应用; AppActivity answers both
 * hooks the same way apart from its title.
 */
package com.dornera.installbox.activity;

import com.dornera.installbox.R;

/**
 * 用户应用列表
 */
public class UserApplicationActivity extends BaseApplicationListActivity {

    @Override
    protected boolean shouldShowSystemApps() {
        return false;
    }

    @Override
    protected int getTitleResId() {
        return R.string.用户应用;
    }
}
