/*
 * One callback pair: success receives a BaseBean of WallPaperData, and failure receives a message
 * string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;

public interface LikeInterface {
    interface onLikeFinishedListener {
        void likeFinishedSuccess(BaseBean<WallPaperData> baseBean);
        void likeFinishedFailed(String msg);
    }
}
