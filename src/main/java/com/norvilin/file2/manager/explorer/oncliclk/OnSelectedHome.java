package com.norvilin.file2.manager.explorer.oncliclk;

/**
 * A page tells its host how many items are selected and which bars and favourite icons to show.
 */
public interface OnSelectedHome {
    void OnSelected(boolean isGone, boolean isGone1, int item);

    void OnSelected(boolean isGone, boolean isGone1, int item, boolean isGone2, boolean isGone3, boolean isGone4);
}
