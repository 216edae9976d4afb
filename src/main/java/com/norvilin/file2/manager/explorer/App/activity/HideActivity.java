/*
 * Shows hidden-file categories as six fragment pages in a ViewPager that is driven by a
 * SlidingTabLayout strip. onCreate inflates the layout, and initView creates one fragment per
 * category. initViewPager then lists those fragments in tab order and binds the pager, the titles
 * and the fragments to the tab strip. Tab taps reach onTabSelect, which goes through the
 * same-index guard in showFragment before switchTab moves the pager.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.App.fragment.ApkHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.AudioHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.DocumentHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.ImageHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.VideoHideFragment;
import com.norvilin.file2.manager.explorer.App.fragment.ZipHideFragment;
import com.norvilin.file2.manager.explorer.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class HideActivity extends BaseActivity implements OnTabSelectListener {
    /**
     * Each fragment is created once in initView and kept for the activity's lifetime; fmList holds
     * these same instances in tab order.
     */
    private Fragment apkHideFragment, imageHideFragment, videoHideFragment, audioHideFragment,
            documentHideFragment, zipHideFragment;
    private int savedCheckedIndex = 0;
    private List<Fragment> fmList = new ArrayList<>();
    /**
     * Starts at -1 so that the first showFragment call passes the guard for any index, including
     * 0.
     */
    private int mCurrentIndex = -1;
    private ViewPager mViewPager;
    private SlidingTabLayout slidingTabLayout;
    /**
     * Passed to the tab strip together with fmList, so its order must follow the order in which
     * initViewPager adds the fragments.
     */
    private String[] mTitles = {"Apk", "图文", "视频", "音频", "文档", "压缩", ""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide);
        initView();
    }

    private void initView() {
        mViewPager = findViewById(R.id.view_pager);
        slidingTabLayout = findViewById(R.id.tl_tab);
        slidingTabLayout.setOnTabSelectListener(this);
        apkHideFragment = new ApkHideFragment();
        imageHideFragment = new ImageHideFragment();
        videoHideFragment = new VideoHideFragment();
        audioHideFragment = new AudioHideFragment();
        documentHideFragment = new DocumentHideFragment();
        zipHideFragment = new ZipHideFragment();
        initViewPager();
    }

    private void initViewPager() {
        fmList.add(apkHideFragment);
        fmList.add(imageHideFragment);
        fmList.add(videoHideFragment);
        fmList.add(audioHideFragment);
        fmList.add(documentHideFragment);
        fmList.add(zipHideFragment);

        // The cast relies on fmList being the ArrayList created at its declaration; the tab strip
        // receives the titles and fragments and ties tab selection to mViewPager.
        slidingTabLayout.setViewPager(mViewPager, mTitles, this, (ArrayList<Fragment>) fmList);
    }

    @Override
    public void onTabSelect(int position) {
        showFragment(position);
    }

    /**
     * Reselecting the current tab does nothing, and showFragment would ignore it anyway because
     * mCurrentIndex already equals that position.
     */
    @Override
    public void onTabReselect(int position) {

    }

    public void showFragment(int index) {
        // Example: tapping tab 2 twice moves the pager once, because the second call sees
        // mCurrentIndex == 2 and returns.
        if (mCurrentIndex == index) {
            return;
        }
        // savedCheckedIndex is written here but never read in this class.
        savedCheckedIndex = index;
        mCurrentIndex = index;
        switchTab(index);
    }

    public void switchTab(int index) {
        mViewPager.setCurrentItem(index);
    }
}
