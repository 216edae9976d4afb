/*
 * View callbacks for a parallax wallpaper: the live query returns WallPaperParallaxData, like and
 * like status return LikeBean, and downloads report progress and outcome.
 */
package com.dornera.installbox.others.mvpview.mvpview.show;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

import java.io.File;

public interface ThreeDMvpView extends BaseMvpView {

    void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> body);

    void queryWallPaperLiveFailed(String message);

    void likeSuccess(BaseBean<LikeBean> body);

    void LikeFailed(String message);

    void getLikeStatusSuccess(BaseBean<LikeBean> body);
    void onLoadProgress(int progress);
    /**
     * Unlike the image and video views, success passes a path and an id alongside the File instead
     * of a type string.
     */
    void downLoadSuccess(File resource, String path, String id);
    void downLoadFailed(String errmessage);
}
