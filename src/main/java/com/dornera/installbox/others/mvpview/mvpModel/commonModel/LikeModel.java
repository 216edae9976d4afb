/*
 * Fetches one page of a user's liked wallpapers and relays the result to a LikeInterface listener.
 * The BaseBean goes to likeFinishedSuccess, while transport and server failures both become a
 * string for likeFinishedFailed.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.LikeInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

/**
 *类的功能描述：喜欢壁纸数据model
 */
public class LikeModel {
    /**
     * 获取喜欢的壁纸数据
     *
     * @param context                     上下文
     * @param onLikeFinishedListener 自定义回调
     */
    public void getLikeWallPaper(Context context, String userId, int page, int pageSize, final LikeInterface.onLikeFinishedListener onLikeFinishedListener) {
        RetrofitRequest.getLikeWallPaperApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPaperData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperData> data) {
                // The whole BaseBean goes on unchanged, and unpacking the wallpaper list is left
                // to the listener.
                onLikeFinishedListener.likeFinishedSuccess(data);
            }

            @Override
            public void onFail(String error) {
                onLikeFinishedListener.likeFinishedFailed(error);
            }

            // A server failure keeps only its message, so the listener sees it exactly like a
            // transport error.
            @Override
            public void onFailServer(BaseBean data) {
                onLikeFinishedListener.likeFinishedFailed(data.getMessage());
            }
        });
    }
}
