/*
 * Read-only holder for one item in a paged wallpaper list: a cover image address and a watch
 * count.
 */
package com.dornera.installbox.bean;

/**
 * 壁纸分页数据
 */
public class WallPaperParallaxData {
    public static class WallPagerLiveRowsItemData {
        private String imageCover;
        private long watchNum;

        public String getImageCover() {
            return imageCover;
        }

        public long getWatchNum() {
            return watchNum;
        }
    }
}
