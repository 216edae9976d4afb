/*
 * Declares two callback contracts, one delivering WallPaperData and one delivering
 * WallTypeWithBanner; in both, success receives the full BaseBean wrapper and failure receives
 * only an error message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.type.WallTypeWithBanner;

public interface VideoWallInterface {
    interface onQueryWallPagerFinishedListener {

        void queryWallPagerSuccess(BaseBean<WallPaperData> t);

        void queryWallPagerFailed(String msg);
    }

    interface onQueryWallPaperTypeFinishedListener {

        void queryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> t);

        void queryWallPaperTypeFailed(String msg);
    }

}
