package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

/**
 * Model for the general wallpaper list filtered by category level.
 */
public class WallpaperModel {
    /**
     * Here type chooses the endpoint (1 first level, 2 second level), and level is sent as the
     * category id argument.
     */
    public void queryWallPaper(Context context, int type, int level, int page, int pageSize, int sortType, int orderType, int filterId, final WallpaperInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        // Any type other than 1 or 2 makes no request and gives no callback, so the caller never
        // hears back.
        if(type==1){
            RetrofitRequest.getWallPaperByFirstLevelApi(context, level, page, pageSize, sortType, orderType, filterId,new IResponseCallBack<BaseBean<WallPaperData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperData> baseBean) {

                    // The reply is forwarded without a code check; the listener handles failures
                    // in the payload.
                    onQueryWallPagerFinishedListener.queryWallPagerSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    // Server errors reach the listener only as their message.
                    onQueryWallPagerFinishedListener.queryWallPagerFailed(baseBean.getMessage());
                }
            });
        }else if(type==2){
            // Same arguments as the type 1 branch, sent to the second-level endpoint.
            RetrofitRequest.getWallPaperBySecondLevelApi(context, level, page, pageSize, sortType, orderType, filterId,new IResponseCallBack<BaseBean<WallPaperData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperData> baseBean) {

                    onQueryWallPagerFinishedListener.queryWallPagerSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    onQueryWallPagerFinishedListener.queryWallPagerFailed(baseBean.getMessage());
                }
            });
        }
    }
}
