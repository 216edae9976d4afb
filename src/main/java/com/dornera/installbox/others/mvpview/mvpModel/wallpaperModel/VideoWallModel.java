/*
 * Fetches wallpaper types, typed as WallTypeWithBanner, and pages of wallpapers for
 * VideoWallInterface listeners. Each method makes one RetrofitRequest call. On success the
 * listener receives the BaseBean unchanged, and on either kind of failure it receives a message
 * string. The class holds no fields, so its calls are independent.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;
import android.util.Log;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.type.WallTypeWithBanner;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.VideoWallInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class VideoWallModel {
    /**
     * Only the context is sent; a successful reply carries the types together with their banner
     * data.
     */
    public void queryWallPaperType(Context context, final VideoWallInterface.onQueryWallPaperTypeFinishedListener listener) {

        RetrofitRequest.getWallPaperTypeApi(context, new IResponseCallBack<BaseBean<WallTypeWithBanner>>() {

            @Override
            public void onSuccess(BaseBean<WallTypeWithBanner> baseBean) {

                listener.queryWallPaperTypeSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                listener.queryWallPaperTypeFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // The listener sees a server failure only as its message text.
                listener.queryWallPaperTypeFailed(baseBean.getMessage());
            }
        });

    }

    /**
     * type, page, pageSize, age and sex are passed to getWallPaperApi in this order.
     */
    public void queryWallPaper(Context context, int type, int page, int pageSize, int age, int sex, final VideoWallInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {

        RetrofitRequest.getWallPaperApi(context, type, page, pageSize, age, sex, new IResponseCallBack<BaseBean<WallPaperData>>() {

            @Override
            public void onSuccess(BaseBean<WallPaperData> baseBean) {

                onQueryWallPagerFinishedListener.queryWallPagerSuccess(baseBean);
                // The timestamp is logged after the listener has returned, so it marks the end of
                // the success handling.
                Log.e("query4",System.currentTimeMillis()+"");

            }

            @Override
            public void onFail(String errorInfo) {

                onQueryWallPagerFinishedListener.queryWallPagerFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // Both failure routes share queryWallPagerFailed.
                onQueryWallPagerFinishedListener.queryWallPagerFailed(baseBean.getMessage());
            }
        });

    }
}
