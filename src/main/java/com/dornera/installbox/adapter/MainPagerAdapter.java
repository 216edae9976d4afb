/*
 * Supplies the main pager's pages from the fragment list passed in, in list order. Only the
 * visible page is moved to the resumed state; the others stay started.
 */
package com.dornera.installbox.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页四个页面的适配器
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public MainPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same fragment instance each time; positions index straight into the list, so
        // the list must not shrink while the pager shows it.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
