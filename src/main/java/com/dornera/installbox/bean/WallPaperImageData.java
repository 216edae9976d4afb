/*
 * Holds one wallpaper image entry: its URL and its view count as a long.
 */
package com.dornera.installbox.bean;

/**
 * 壁纸分页数据
 */
public class WallPaperImageData {
    public static class WallPagerHdRowsItemData {
        private String url;
        private long watchNum;

        public String getUrl() {
            return url;
        }

        public long getWatchNum() {
            return watchNum;
        }
    }
}
