/*
 * View callbacks for an image wallpaper screen: delete, remark, hd query, hd search query and like
 * each come as a success and failure pair, alongside like status, load progress and download
 * outcome.
 */
package com.dornera.installbox.others.mvpview.mvpview.show;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

import java.io.File;

public interface ImageShowMvpView extends BaseMvpView {

    void deleteSuccess(String message);

    void deleteFailed(String message);

    void remarkSuccess(String message);

    void remarkFailed(String message);

    void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> body);

    void queryWallPaperHdFailed(String s);

    void queryWallPaperHdBySearchSuccess(BaseBean<WallPaperImageData> body);

    void queryWallPaperHdBySearchFailed(String s);

    void likeSuccess(BaseBean<LikeBean> body);

    void LikeFailed(String message);

    void getLikeStatusSuccess(BaseBean<LikeBean> body);
    /**
     * Receives download progress as a plain int; no range is fixed by this interface.
     */
    void onLoadProgress(int progress);
    /**
     * Success hands over the downloaded File together with a type string.
     */
    void downLoadSuccess(File resource, String type);
    void downLoadFailed(String errmessage);
}
