/*
 * Declares two callback contracts, one delivering WallPaperParallaxData and one delivering
 * WallPaperTypeParallaxWithSecondBean; each reports success with the BaseBean-wrapped payload and
 * failure with a plain message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;

public interface ParallaxWallInterface {
    interface onQueryWallPagerLiveFinishedListener {

        void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> t);

        void queryWallPagerLiveFailed(String msg);
    }

    interface onQueryWallPaperTypeLiveFinishedListener {

        void queryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> t);

        void queryWallPaperTypeLiveFailed(String msg);
    }

}
