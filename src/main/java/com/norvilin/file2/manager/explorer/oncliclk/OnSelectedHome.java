package com.norvilin.file2.manager.explorer.oncliclk;

/**
 * A page tells its host how many items are selected and which bars and favourite icons to show.
 */
public interface OnSelectedHome {
    void onSelected(boolean showToolbar, boolean showSelectBar, int selectedCount);

    /**
     * The same call with three favourite-icon flags added: filled, unfilled, and the favourite
     * action.
     */
    void onSelected(boolean showToolbar, boolean showSelectBar, int selectedCount, boolean showFavFill, boolean showFavUnfill, boolean showFavourite);
}
