package com.norvilin.file2.manager.explorer.oncliclk;

/**
 * A page tells its host how many items are selected and which bars and favourite icons to show.
 */
public interface OnSelectedHome {
    void OnSelected(boolean showToolbar, boolean showSelectBar, int item);

    void OnSelected(boolean showToolbar, boolean showSelectBar, int item, boolean showFavFill, boolean showFavUnfill, boolean showFavourite);
}
