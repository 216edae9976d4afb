/*
 * Declares one callback pair for WallPaperParallaxData: success receives the full BaseBean
 * wrapper, failure receives only a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;

public interface WallpaperLiveInterface {
    interface onQueryWallPagerLiveFinishedListener {

        void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> t);

        void queryWallPagerLiveFailed(String msg);
    }

}
