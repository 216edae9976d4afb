/*
 * View callbacks for two like queries: live results arrive as WallPaperData and hd results as
 * WallPaperImageData, each wrapped in BaseBean, and each has a failure callback that takes only a
 * message.
 */
package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface SearchMvpView extends BaseMvpView {

    void liveLikeFinishedSuccess(BaseBean<WallPaperData> body);

    void liveLikeFinishedFailed(String message);

    void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> body);

    void hdLikeFinishedFailed(String message);

}
