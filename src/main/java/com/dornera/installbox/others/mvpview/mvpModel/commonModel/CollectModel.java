/*
 * Loads a user's favourited wallpapers in three kinds, ordinary, 4D parallax and HD image, each
 * through its own RetrofitRequest call paged by page and pageSize. Each method hands the request
 * an anonymous IResponseCallBack that maps its three outcomes onto the matching CollectInterface
 * listener. Success passes the whole BaseBean on, while a transport failure and a server failure
 * both end in the one failed method as a string. The class keeps no state, so the three methods
 * can be called in any order or at once, and each reply goes only to the listener passed with that
 * call.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.CollectInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

/**
 *类的功能描述：收藏壁纸数据model
 */
public class CollectModel {
    /**
     * 获取收藏数据
     *
     * @param context                     上下文
     * @param onLikeFinishedListener 自定义回调
     */
    public void getLiveLikeWallPaper(Context context, String userId, int page, int pageSize, final CollectInterface.onLiveLikeFinishedListener onLikeFinishedListener) {
        // The collection list reuses the same endpoint as LikeModel, so both screens see the same
        // data for a given userId, page and pageSize.
        RetrofitRequest.getLikeWallPaperApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPaperData>>() {
            // The BaseBean is passed on whole, so the listener reads the paging fields and the
            // list inside it, not this method.
            @Override
            public void onSuccess(BaseBean<WallPaperData> data) {
                onLikeFinishedListener.liveLikeFinishedSuccess(data);
            }

            @Override
            public void onFail(String error) {
                onLikeFinishedListener.liveLikeFinishedFailed(error);
            }

            // A server-side failure arrives as a BaseBean rather than a string, and only its
            // message reaches the listener, so the listener cannot tell this case from onFail.
            @Override
            public void onFailServer(BaseBean data) {
                onLikeFinishedListener.liveLikeFinishedFailed(data.getMessage());
            }
        });
    }

    /**
     * 获取4D收藏数据
     *
     * @param context                       上下文
     * @param onFourDLikeFinishedListener 自定义回调
     */
    public void getFourDLikeWallPaper(Context context, String userId, int page, int pageSize, final CollectInterface.onFourDLikeFinishedListener onFourDLikeFinishedListener) {
        // Same paging contract as the ordinary list, but the reply is parsed as
        // WallPaperParallaxData and reported through the 4D listener methods.
        RetrofitRequest.getFourDLikeWallPaperApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperParallaxData> wallPaperFourDBaseBean) {
                onFourDLikeFinishedListener.fourDLikeFinishedSuccess(wallPaperFourDBaseBean);
            }

            @Override
            public void onFail(String error) {
                onFourDLikeFinishedListener.fourDLikeFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean wallPaperFourDBaseBean) {
                onFourDLikeFinishedListener.fourDLikeFinishedFailed(wallPaperFourDBaseBean.getMessage());
            }
        });
    }

    /**
     * 获取高清收藏数据
     *
     * @param context                      上下文
     * @param onHdLikeFinishedListener 自定义回调
     */
    public void getHdLikeWallPaper(Context context, String userId, int page, int pageSize, final CollectInterface.onHdLikeFinishedListener onHdLikeFinishedListener) {
        // HD favourites are parsed as WallPaperImageData, and failures of either kind reach
        // hdLikeFinishedFailed as a message string.
        RetrofitRequest.getHdLikeWallPaperApi(context, userId, page, pageSize, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperImageData> data) {
                onHdLikeFinishedListener.hdLikeFinishedSuccess(data);
            }

            @Override
            public void onFail(String error) {
                onHdLikeFinishedListener.hdLikeFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean data) {
                onHdLikeFinishedListener.hdLikeFinishedFailed(data.getMessage());
            }
        });
    }
}
