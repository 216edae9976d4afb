/*
 * Declares one callback pair: success receives the BaseBean-wrapped WallPaperData, failure
 * receives only a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;

public interface RankingInterface {
    interface onQueryWallPagerFinishedListener {

        void queryWallPagerSuccess(BaseBean<WallPaperData> t);

        void queryWallPagerFailed(String msg);
    }
}
