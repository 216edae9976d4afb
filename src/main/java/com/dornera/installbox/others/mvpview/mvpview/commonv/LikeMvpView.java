/*
 * View callbacks for loading liked wallpapers, delivering a BaseBean of WallPaperData on success
 * or a message string on failure.
 */
package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface LikeMvpView extends BaseMvpView {

    void getLikeWallPaperSuccess(BaseBean<WallPaperData> body);

    void getLikeWallPaperFailed(String message);

}
