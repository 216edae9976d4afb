/*
 * Callback pairs for image-wallpaper operations: liking, querying, searching, liked lists,
 * deleting, downloading, like-status lookup and remark updates. Each failure method takes a
 * message string. Success methods take a BaseBean, typed as LikeBean or WallPaperImageData where a
 * payload is read and left raw for delete and remark results.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.show;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.WallPaperImageData;

import java.io.File;

public interface ImageShowInterface {
    interface onLikeOnFinished {
        void likeFailed(String msg);
        void likeSuccess(BaseBean<LikeBean> bean);
    }

    interface queryWallPaperHd {
        void queryWallPaperHdFailed(String msg);
        void queryWallPaperHdSuccess(BaseBean<WallPaperImageData> bean);
    }

    interface queryWallPaperHdBySearch {
        void queryWallPaperHdBySearchFailed(String msg);
        void queryWallPaperHdBySearchSuccess(BaseBean<WallPaperImageData> bean);
    }
    interface queryLikeWallPaper {
        void queryLikeWallPaperFailed(String msg);
        void queryLikeWallPaperSuccess(BaseBean<WallPaperImageData> bean);
    }
    interface deleteWallHd {
        void deleteWallHdFailed(String msg);
        void deleteWallHdSuccess(BaseBean bean);
    }
    /**
     * The only kind of listener here with three methods: onLoadProgress reports an int progress,
     * and success hands over the downloaded File with a message.
     */
    interface downLoadFinished {
        void downLoadSuccess(File file,String msg);
        void downLoadFailed(String msg);
        void onLoadProgress(int progress);
    }
    interface onGetLikeStatus {
        void getLikeStatusFailed(String msg);
        void getLikeStatusSuccess(BaseBean<LikeBean> bean);
    }
    interface onUpdateRemark {
        void updateRemarkFailed(String msg);
        void updateRemarkSuccess(BaseBean bean);
    }
}
