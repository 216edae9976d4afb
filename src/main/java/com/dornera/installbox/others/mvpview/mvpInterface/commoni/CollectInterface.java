/*
 * Three like-result callback pairs, one for each wallpaper data type; each success method gets a
 * BaseBean of that type and each failure method a message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;

public interface CollectInterface {
    /**
     * The live listener receives WallPaperData, while the four-D one receives
     * WallPaperParallaxData.
     */
    public interface onLiveLikeFinishedListener {
        void liveLikeFinishedSuccess(BaseBean<WallPaperData> baseBean);
        void liveLikeFinishedFailed(String msg);
    }
    public interface onHdLikeFinishedListener {
        void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> baseBean);
        void hdLikeFinishedFailed(String msg);
    }
    public interface onFourDLikeFinishedListener {
        void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> baseBean);
        void fourDLikeFinishedFailed(String msg);
    }
}
