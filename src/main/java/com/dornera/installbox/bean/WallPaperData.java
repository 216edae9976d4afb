/*
 * Holds one wallpaper list item: cover image, view count and a detail id, each read through a
 * getter.
 */
package com.dornera.installbox.bean;

/**
 * 壁纸分页数据
 */
public class WallPaperData {
    public static class WallPagerRowsItemData {
        private String imageCover;
        private long watchNum;
        private int detailId;

        public String getImageCover() {
            return imageCover;
        }

        public long getWatchNum() {
            return watchNum;
        }

        public int getDetailId() {
            return detailId;
        }
    }
}
