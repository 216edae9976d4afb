/*
 * Searches wallpapers by keyword in three kinds, ordinary, 4D parallax and HD image, with one
 * RetrofitRequest search call per kind paged by page and pageSize. Each method uses the
 * favourites-style listener names from SearchInterface. The BaseBean reaches the success method
 * whole, while transport and server failures both arrive at the failed method as a string. No
 * state is kept, so searches of different kinds can run side by side, each reporting only to its
 * own listener.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.SearchInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

/**
 *类的功能描述：搜索壁纸数据model
 */
public class SearchModel {
    /**
     * 按关键词搜索壁纸
     *
     * @param context                     上下文
     * @param onLiveLikeFinishedListener 自定义回调
     */
    public void getLiveLikeWallPaper(Context context, String keyword, int page, int pageSize, final SearchInterface.onLiveLikeFinishedListener onLiveLikeFinishedListener) {
        // Ordinary results are parsed as WallPaperData, and keyword is sent as given, with no
        // trimming or empty check here.
        RetrofitRequest.getWallPaperBySearch(context, keyword, page, pageSize, new IResponseCallBack<BaseBean<WallPaperData>>() {
            @Override
            public void onSuccess(BaseBean<WallPaperData> data) {
                onLiveLikeFinishedListener.liveLikeFinishedSuccess(data);
            }

            @Override
            public void onFail(String error) {
                onLiveLikeFinishedListener.liveLikeFinishedFailed(error);
            }

            // Only the message of a server failure is kept, so the listener cannot tell it from a
            // transport error.
            @Override
            public void onFailServer(BaseBean data) {
                onLiveLikeFinishedListener.liveLikeFinishedFailed(data.getMessage());
            }
        });
    }

    /**
     * 按关键词搜索4D壁纸
     *
     * @param context                       上下文
     * @param onFourDLikeFinishedListener 自定义回调
     */
    public void getFourDLikeWallPaper(Context context, String keyword, int page, int pageSize, final SearchInterface.onFourDLikeFinishedListener onFourDLikeFinishedListener) {
        // The 4D search answer is parsed as WallPaperParallaxData and reported through the fourD
        // listener methods.
        RetrofitRequest.getWallLivePaperBySearch(context, keyword, page, pageSize, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {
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
     * 按关键词搜索高清壁纸
     *
     * @param context                      上下文
     * @param onHdLikeFinishedListener 自定义回调
     */
    public void getHdLikeWallPaper(Context context, String keyword, int page, int pageSize, final SearchInterface.onHdLikeFinishedListener onHdLikeFinishedListener) {
        // HD search results are parsed as WallPaperImageData, with paging the same as the other
        // two kinds.
        RetrofitRequest.getWallHdPaperBySearch(context, keyword, page, pageSize, new IResponseCallBack<BaseBean<WallPaperImageData>>() {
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
