/*
 * Declares one callback pair for WallPaperImageData: success gets the full BaseBean wrapper,
 * failure gets only a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;

public interface WallpaperHdInterface {
    interface onQueryWallPagerHdFinishedListener {

        void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> t);

        void queryWallPagerHdFailed(String msg);
    }

}
