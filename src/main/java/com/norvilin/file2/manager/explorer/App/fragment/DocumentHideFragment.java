/*
 * Shows hidden documents split into seven type tabs (All, PDF, Word, Excel, PPT, Text, Xml), each
 * backed by a child page that is given this fragment so it can report selection state back.
 * Children call one of the onSelected overloads to toggle the toolbar, the selection bar, the
 * favourite icons and the count label. closeSelection ends selection mode on the current tab by
 * posting a DocumentCloseEvent on RxBus and restoring the toolbar. onAttach runs before
 * onCreateView in the fragment lifecycle, which is required because initView builds the pager
 * adapter from the attached activity's fragment manager.
 */
package com.norvilin.file2.manager.explorer.App.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.event.DocumentCloseEvent;
import com.norvilin.file2.manager.explorer.oncliclk.OnSelectedHome;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.google.android.material.tabs.TabLayout;

public class DocumentHideFragment extends Fragment implements OnSelectedHome {

    private TabLayout tabLayout;
    private ViewPager viewpager;
    private View mView;
    private ImageView ivFavFill, ivFavUnfill;
    private RelativeLayout llFavourite, loutSelected, loutToolbar;
    private AppCompatTextView txtSelect;
    private boolean isCheckAll = false;
    /**
     * Holds the last count reported through onSelected; closeSelection resets it to 0.
     */
    private int selectedCount = 0;
    /**
     * Index of the visible tab, which closeSelection uses to choose the event type; it is updated
     * only in onTabSelected.
     */
    private int tabPos = 0;
    private FragmentActivity fragmentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in mView, so returning to this fragment reuses the existing
        // pager and tabs instead of rebuilding them.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_document_hide, container, false);
            initView(mView);
        } else {
            // A View can have only one parent, so the cached view is detached from its previous
            // container before it is returned to be attached again.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
                parent.removeView(mView);
        }
        return mView;
    }

    public void initView(View view) {
        tabLayout = view.findViewById(R.id.tabLayout);
        viewpager = view.findViewById(R.id.viewpager);
        ivFavFill = view.findViewById(R.id.iv_fav_fill);
        ivFavUnfill = view.findViewById(R.id.iv_fav_unfill);
        llFavourite = view.findViewById(R.id.ll_favourite);
        loutSelected = view.findViewById(R.id.lout_selected);
        loutToolbar = view.findViewById(R.id.lout_toolbar);
        txtSelect = view.findViewById(R.id.txt_select);
        tabLayout.addTab(tabLayout.newTab().setText("All"));
        tabLayout.addTab(tabLayout.newTab().setText("PDF"));
        tabLayout.addTab(tabLayout.newTab().setText("Word"));
        tabLayout.addTab(tabLayout.newTab().setText("Excel"));
        tabLayout.addTab(tabLayout.newTab().setText("PPT"));
        tabLayout.addTab(tabLayout.newTab().setText("Text"));
        tabLayout.addTab(tabLayout.newTab().setText("Xml"));
        // Uses the activity's support FragmentManager stored in onAttach, and takes the page count
        // from the seven tabs just added.
        viewpager.setAdapter(new ViewPagerAdapter(fragmentActivity.getSupportFragmentManager(), tabLayout.getTabCount()));
        // Swipes update the tab indicator here, while the listener below moves the pager on tab
        // taps, which keeps the two in step.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A limit of 7 reaches every other page from any position, so once created, all seven
        // child pages stay alive while the user swipes.
        viewpager.setOffscreenPageLimit(7);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
                // Switching tabs while items are selected closes selection on the old tab, because
                // tabPos still holds the previous position when closeSelection runs.
                if (loutSelected != null) {
                    if (loutSelected.getVisibility() == View.VISIBLE) {
                        closeSelection();
                    }
                }
                tabPos = tab.getPosition();
                // Check-all state starts fresh on each newly selected tab.
                isCheckAll = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onSelected(boolean showToolbar, boolean showSelectBar, int selectedCount) {
        // Views are null until initView runs, so each update is guarded; for example, a
        // selectedCount of 3 sets the label to "3 selected".
        if (loutToolbar != null)
            loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        this.selectedCount = selectedCount;
        if (loutSelected != null)
            loutSelected.setVisibility(showSelectBar ? View.VISIBLE : View.GONE);
        if (txtSelect != null)
            txtSelect.setText(selectedCount + " selected");
    }

    @Override
    public void onSelected(boolean showToolbar, boolean showSelectBar, int selectedCount, boolean showFavFill, boolean showFavUnfill, boolean showFavourite) {
        // Works like the three-argument overload and also sets the visibility of the favourite
        // container and of the filled and unfilled favourite icons, with each flag mapping true to
        // VISIBLE and false to GONE.
        if (loutToolbar != null)
            loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        this.selectedCount = selectedCount;
        if (loutSelected != null)
            loutSelected.setVisibility(showSelectBar ? View.VISIBLE : View.GONE);
        if (llFavourite != null)
            llFavourite.setVisibility(showFavourite ? View.VISIBLE : View.GONE);
        if (ivFavFill != null)
            ivFavFill.setVisibility(showFavFill ? View.VISIBLE : View.GONE);
        if (ivFavUnfill != null)
            ivFavUnfill.setVisibility(showFavUnfill ? View.VISIBLE : View.GONE);
        if (txtSelect != null)
            txtSelect.setText(selectedCount + " selected");
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Fixed at construction from the tab count, so pages and tabs stay equal in number.
         */
        int tabCount;

        public ViewPagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new page that receives a reference to this fragment; positions
            // outside 0..6 fall back to the all-documents page.
            switch (position) {
                case 0:
                    return new AllDocumentHideFragment(DocumentHideFragment.this);
                case 1:
                    return new PdfHideFragment(DocumentHideFragment.this);
                case 2:
                    return new WordHideFragment(DocumentHideFragment.this);
                case 3:
                    return new ExcelHideFragment(DocumentHideFragment.this);
                case 4:
                    return new PptHideFragment(DocumentHideFragment.this);
                case 5:
                    return new TextHideFragment(DocumentHideFragment.this);
                case 6:
                    return new XmlHideFragment(DocumentHideFragment.this);
                default:
                    return new AllDocumentHideFragment(DocumentHideFragment.this);
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

    // Tells the fragment of the current tab to leave selection mode
    public void closeSelection() {
        // The type string tells which child page the event is meant for; for example, tabPos 1
        // maps to "Pdf".
        String type = null;
        if (tabPos == 0) {
            type = "ALLDoc";
        } else if (tabPos == 1) {
            type = "Pdf";
        } else if (tabPos == 2) {
            type = "Word";
        } else if (tabPos == 3) {
            type = "Excel";
        } else if (tabPos == 4) {
            type = "Ppt";
        } else if (tabPos == 5) {
            type = "Text";
        } else if (tabPos == 6) {
            type = "Xml";
        }
        // The count resets even when no event is sent, so a tabPos outside 0..6 clears
        // selectedCount but leaves the selection bar visible.
        selectedCount = 0;
        if (type != null && !type.equalsIgnoreCase("")) {
            // After posting, the selection bar is hidden and the normal toolbar is shown again,
            // the same visibility that onSelected(true, false, ...) would set.
            RxBus.getInstance().post(new DocumentCloseEvent(type));
            if (loutSelected != null)
                loutSelected.setVisibility(View.GONE);
            if (loutToolbar != null)
                loutToolbar.setVisibility(View.VISIBLE);
            isCheckAll = false;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity; any other host makes attaching
        // throw a ClassCastException.
        this.fragmentActivity = (FragmentActivity) context;
    }
}
