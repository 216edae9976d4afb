/*
 * Callback pairs for wallpaper operations backed by WallPaperData: like, delete, query from a
 * list, a search or likes, remark, download, remark update and like status. Failures carry a
 * message string; successes carry a BaseBean, typed wherever a payload is expected.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.show;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.WallPaperData;

import java.io.File;

public interface PlayInterface {
    interface onLikeOnFinished {
        void likeFailed(String msg);
        void likeSuccess(BaseBean<LikeBean> bean);
    }
    /**
     * Delete and remark successes receive a raw BaseBean with no typed payload.
     */
    interface deleteWallpaper {
        void onDeleteWallpaperFailed(String msg);
        void onDeleteWallpaperSuccess(BaseBean d);
    }
    interface queryWallPaper {
        void queryWallPaperFailed(String msg);
        void queryWallPaperSuccess(BaseBean<WallPaperData> bean);
    }
    interface queryWallPaperBySearch {
        void queryWallPaperBySearchFailed(String msg);
        void queryWallPaperBySearchSuccess(BaseBean<WallPaperData> bean);
    }
    interface queryLikeWallPaper {
        void queryLikeWallPaperFailed(String msg);
        void queryLikeWallPaperSuccess(BaseBean<WallPaperData> bean);
    }
    interface remarked {
        void onRemarkedFailed(String msg);
        void onRemarkedSuccess(BaseBean bean);
    }
    /**
     * Besides success and failure, onLoadProgress reports download progress as an int.
     */
    interface downLoadFinished {
        void downLoadSuccess(File file,String msg);
        void downLoadFailed(String msg);
        void onLoadProgress(int progress);
    }
    /**
     * Unlike the ImageShowInterface version, this remark-update success is typed with LikeBean.
     */
    interface onUpdateRemark {
        void onUpdateRemarkFailed(String msg);
        void onUpdateRemarkSuccess(BaseBean<LikeBean> likeBeanBaseBean);
    }
    interface onGetLikeStatus {
        void getLikeStatusFailed(String msg);
        void getLikeStatusSuccess(BaseBean<LikeBean> bean);
    }
}
