/*
 * Declares one callback pair for WallPaperData: success gets the BaseBean wrapper, failure gets
 * only a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;

public interface WallpaperInterface {
    interface onQueryWallPagerFinishedListener {

        void queryWallPagerSuccess(BaseBean<WallPaperData> t);

        void queryWallPagerFailed(String msg);
    }
}
