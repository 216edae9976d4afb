/*
 * Fetches live (parallax) wallpaper data from the server for ParallaxWallInterface listeners. One
 * method loads the wallpaper types and the other loads a page of wallpapers for a type. Each
 * method makes one RetrofitRequest call and gives the listener the BaseBean unchanged on success,
 * or a message string on either kind of failure. No state is kept between calls.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.ParallaxWallInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class ParallaxWallModel {

    /**
     * Loads the live wallpaper types as a WallPaperTypeParallaxWithSecondBean; only the context is
     * sent.
     */
    public void queryWallPaperTypeLive(Context context, final ParallaxWallInterface.onQueryWallPaperTypeLiveFinishedListener listener) {

        RetrofitRequest.getWallPaperTypeLiveApi(context, new IResponseCallBack<BaseBean<WallPaperTypeParallaxWithSecondBean>>() {

            @Override
            public void onSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> baseBean) {

                // The reply is forwarded without checking its code.
                listener.queryWallPaperTypeLiveSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                listener.queryWallPaperTypeLiveFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // A server failure reaches the listener only as its message.
                listener.queryWallPaperTypeLiveFailed(baseBean.getMessage());
            }
        });

    }

    /**
     * All five numbers go to getWallPaperLiveApi in the order received, with no checks here.
     */
    public void queryWallPaperLive(Context context, int type, int page, int pageSize, int age, int sex, final ParallaxWallInterface.onQueryWallPagerLiveFinishedListener listener) {

        RetrofitRequest.getWallPaperLiveApi(context, type, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {

            @Override
            public void onSuccess(BaseBean<WallPaperParallaxData> baseBean) {

                listener.queryWallPagerLiveSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                listener.queryWallPagerLiveFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // Both failure routes share queryWallPagerLiveFailed, so the listener gets a
                // string either way.
                listener.queryWallPagerLiveFailed(baseBean.getMessage());
            }
        });

    }

}
