/*
 * View callbacks for a video wallpaper feed: delete, remark, query, search query and like are
 * success and failure pairs, and like status, load progress and download outcome complete the set.
 */
package com.dornera.installbox.others.mvpview.mvpview.videov;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

import java.io.File;

public interface TikTokMvpView extends BaseMvpView {

    void deleteWallSuccess(String message);

    void deleteWallFailed(String message);

    void remarkSuccess(String message);

    void remarkFailed(String message);

    /**
     * Query results come as a BaseBean of WallPaperData, the same shape as the search query result
     * below.
     */
    void queryWallPaperSuccess(BaseBean<WallPaperData> body);

    void queryWallPaperFailed(String s);

    void queryWallPaperBySearchSuccess(BaseBean<WallPaperData> body);

    void queryWallPaperBySearchFailed(String s);

    void likeSuccess(BaseBean<LikeBean> body);

    void LikeFailed(String message);

    void getLikeStatusSuccess(BaseBean<LikeBean> body);
    void onLoadProgress(int progress);
    /**
     * Success hands over the downloaded File together with a type string.
     */
    void downLoadSuccess(File resource, String type);
    void downLoadFailed(String errmessage);
}
