/*
 * Callback pairs for parallax-wallpaper operations: querying, querying liked items, downloading,
 * like status and liking. Query successes carry WallPaperParallaxData, like-related ones LikeBean,
 * and each failure a message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.show;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.LikeBean;
import com.dornera.installbox.bean.WallPaperParallaxData;

import java.io.File;

public interface ThreeDInterface {
    interface queryWallPaperLive {
        void queryWallPaperLiveFailed(String msg);
        void queryWallPaperLiveSuccess(BaseBean<WallPaperParallaxData> bean);
    }
    interface queryLikeWallPaper {
        void queryLikeWallPaperFailed(String msg);
        void queryLikeWallPaperSuccess(BaseBean<WallPaperParallaxData> bean);
    }
    /**
     * The download listener adds onLoadProgress for int progress; success supplies the File and a
     * message.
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
    interface onLikeOnFinished {
        void likeFailed(String msg);
        void likeSuccess(BaseBean<LikeBean> bean);
    }
}
