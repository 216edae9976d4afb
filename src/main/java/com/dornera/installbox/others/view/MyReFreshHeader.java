package com.dornera.installbox.others.view;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * Package-private, so only classes in this package can implement it; it adds pull and release
 * callbacks on top of RefreshInternal.
 */
interface MyReFreshHeader extends RefreshInternal {

    /**
     * to do when pull down, this interface is to custom refresh Header
     * @param percent Open percent
     * @param offset Current offset, start with 0
     * @param headerHeight Refresh Header height
     * @param maxDragHeight the max drop down height
     */
    void onPullingDown(float percent,int offset,int headerHeight,int maxDragHeight);

    /**
     * to do when release, this interface is to custom refresh Header
     * @param percent Open percent
     * @param offset Current offset
     * @param happensHeight Refresh Header height
     * @param maxDragHeight the max drop down height
     */
    void onReleasing(float percent,int offset,int happensHeight,int maxDragHeight);
}
