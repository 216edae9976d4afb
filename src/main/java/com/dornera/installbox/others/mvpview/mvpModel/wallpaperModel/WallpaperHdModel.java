/*
 * Loads a page of HD image wallpapers for a WallpaperHdInterface listener. The level argument
 * picks either the first-level or the second-level endpoint. Both branches hand a successful
 * BaseBean of WallPaperImageData to the same success method and send every failure to the same
 * failure method as a string.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class WallpaperHdModel {
    /**
     * For any level other than 1 or 2 no request is made and the listener is never called.
     */
    public void queryWallPaperHd(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex, final WallpaperHdInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerFinishedListener) {
        // Level 1 uses getWallPaperHdByFirstLevelApi; for example level 1, typeId 5, page 2 sends
        // those values with the other arguments unchanged.
        if(level==1){
            RetrofitRequest.getWallPaperHdByFirstLevelApi(context, currentIndex, typeId, page, pageSize, age, sex,new IResponseCallBack<BaseBean<WallPaperImageData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperImageData> baseBean) {

                    onQueryWallPagerFinishedListener.queryWallPagerHdSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerHdFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    onQueryWallPagerFinishedListener.queryWallPagerHdFailed(baseBean.getMessage());
                }
            });
        }else if(level==2){
            // Level 2 sends the same arguments, in the same order, to the second-level endpoint,
            // so the two branches differ only in the endpoint they call.
            RetrofitRequest.getWallPaperHdBySecondLevelApi(context, currentIndex, typeId, page, pageSize, age, sex,new IResponseCallBack<BaseBean<WallPaperImageData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperImageData> baseBean) {

                    onQueryWallPagerFinishedListener.queryWallPagerHdSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerHdFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    // A server failure is passed on only as its message.
                    onQueryWallPagerFinishedListener.queryWallPagerHdFailed(baseBean.getMessage());
                }
            });
        }
    }
}
