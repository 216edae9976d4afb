/*
 * Hosts three application-list pages in a ViewPager driven by a sliding tab bar, and builds them
 * once and reuses them when the view is recreated. onAttach stores the hosting activity,
 * onCreateView inflates and wires the pager only on its first call, and tab selections move the
 * pager through showFragment.
 */
package com.dornera.installbox.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dornera.installbox.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements OnTabSelectListener {
    private View mView;
    private Fragment apkFragment,systemApplicationFragment, userApplicationFragment;
    private FragmentActivity fragmentActivity;
    private int savedCheckedIndex = 0;
    private List<Fragment> fmList=new ArrayList<Fragment>();
    /**
     * Starts at -1 so that the first selection of any tab, including tab 0, is not skipped by
     * showFragment.
     */
    private int mCurrentIndex = -1;
    private ViewPager mViewPager;
    private SlidingTabLayout slidingTabLayout;

    /**
     * Titles pair with fmList by index, so their order must match the order in which initViewPager
     * adds the fragments.
     */
    private String[] mTitles={"Apk","用户应用","系统应用"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once; on later calls the cached view is detached from its old
        // parent, because a View that still has a parent cannot be added to a new container.
        if (this.mView == null) {
            mView = inflater.inflate(R.layout.fragment_home, container, false);
            initView(mView);
            initOnclick();
        } else {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if(parent!=null) {
                parent.removeView(mView);
            }
        }
        return mView;
    }

    private void initView(View view) {
        mViewPager = view.findViewById(R.id.view_pager);
        slidingTabLayout = view.findViewById(R.id.tl_tab);
        slidingTabLayout.setOnTabSelectListener(this);
        apkFragment = new ApkFragment();
        systemApplicationFragment= new SystemApplicationFragment();
        userApplicationFragment = new UserApplicationFragment();
        initViewPager();
    }

    private void initViewPager() {
        fmList.add(apkFragment);
        fmList.add(userApplicationFragment);
        fmList.add(systemApplicationFragment);
        // Relies on fragmentActivity being set by onAttach, which runs before onCreateView.
        slidingTabLayout.setViewPager(mViewPager,mTitles,fragmentActivity,(ArrayList<Fragment>) fmList);
    }

    private void initOnclick() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, or this cast throws ClassCastException.
        fragmentActivity = (FragmentActivity) context;
    }

    @Override
    public void onTabSelect(int position) {
        showFragment(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    //设置显示Fragment
    public void showFragment(int position) {
        if(mCurrentIndex == position) {
            return;
        }
        savedCheckedIndex = position;
        mCurrentIndex = position;
        switchTab(position);
    }

    public void switchTab(int position) {
        mViewPager.setCurrentItem(position);
    }

}
