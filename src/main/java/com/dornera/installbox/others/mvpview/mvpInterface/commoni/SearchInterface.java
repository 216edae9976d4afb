/*
 * The same three callback pairs as CollectInterface, one per wallpaper data type: success methods
 * take a typed BaseBean, failure methods a message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;

public interface SearchInterface {
    interface onLiveLikeFinishedListener {
        void liveLikeFinishedSuccess(BaseBean<WallPaperData> baseBean);
        void liveLikeFinishedFailed(String msg);
    }
    interface onHdLikeFinishedListener {
        void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> baseBean);
        void hdLikeFinishedFailed(String msg);
    }
    /**
     * The four-D listener carries WallPaperParallaxData; the Hd one above carries
     * WallPaperImageData.
     */
    interface onFourDLikeFinishedListener {
        void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> baseBean);
        void fourDLikeFinishedFailed(String msg);
    }
}
