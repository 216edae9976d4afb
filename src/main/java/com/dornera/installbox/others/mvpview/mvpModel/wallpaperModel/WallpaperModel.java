/*
 * Loads a page of wallpapers, as WallPaperData, for a WallpaperInterface listener through one of
 * two RetrofitRequest endpoints. Both branches forward a successful BaseBean unchanged. Both turn
 * every failure, local or server-side, into a single string sent to the same failure method. The
 * class keeps no state between calls.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class WallpaperModel {
    /**
     * level chooses the endpoint (1 first level, 2 second level); the rest is sent as the request's
     * arguments of the same names.
     */
    public void queryWallPaper(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex, final WallpaperInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        // For any level other than 1 or 2 neither branch runs, so no request is sent and the
        // listener hears nothing.
        if(level==1){
            RetrofitRequest.getWallPaperByFirstLevelApi(context, currentIndex, typeId, page, pageSize, age, sex,new IResponseCallBack<BaseBean<WallPaperData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperData> baseBean) {

                    // The code inside the BaseBean is not checked here; the listener decides what
                    // a reply means.
                    onQueryWallPagerFinishedListener.queryWallPagerSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    // A server failure keeps only its message, so both failure kinds look the same
                    // to the listener.
                    onQueryWallPagerFinishedListener.queryWallPagerFailed(baseBean.getMessage());
                }
            });
        }else if(level==2){
            // The argument order matches the level-1 call: currentIndex, typeId, page, pageSize,
            // age, sex.
            RetrofitRequest.getWallPaperBySecondLevelApi(context, currentIndex, typeId, page, pageSize, age, sex,new IResponseCallBack<BaseBean<WallPaperData>>() {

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
                    // The failure handling is the same as in the level-1 branch.
                    onQueryWallPagerFinishedListener.queryWallPagerFailed(baseBean.getMessage());
                }
            });
        }
    }
}
