/*
 * Loads a page of live wallpapers, as WallPaperParallaxData, for a WallpaperLiveInterface
 * listener. The level argument picks the first-level or the second-level endpoint. Both branches
 * give the listener the BaseBean unchanged on success, or a message string on either kind of
 * failure.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperLiveInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class WallpaperLiveModel {
    /**
     * sex comes before age in this signature and is passed on in that order, so callers must match
     * that order. For any level other than 1 or 2 nothing is requested and the listener is never
     * called.
     */
    public void queryWallPaperLive(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int sex, int age, final WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener onQueryWallPagerFinishedListener) {
        if(level==1){
            // Level 1 goes to getWallPaperLiveByFirstLevelApi with currentIndex, typeId, page and
            // pageSize unchanged.
            RetrofitRequest.getWallPaperLiveByFirstLevelApi(context, currentIndex, typeId, page, pageSize, sex, age,new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperParallaxData> baseBean) {

                    onQueryWallPagerFinishedListener.queryWallPagerLiveSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(baseBean.getMessage());
                }
            });
        }else if(level==2){
            // Level 2 sends the same arguments to the second-level endpoint; its callbacks match
            // those of the level-1 branch.
            RetrofitRequest.getWallPaperLiveBySecondLevelApi(context, currentIndex, typeId, page, pageSize, sex, age,new IResponseCallBack<BaseBean<WallPaperParallaxData>>() {

                @Override
                public void onSuccess(BaseBean<WallPaperParallaxData> baseBean) {

                    onQueryWallPagerFinishedListener.queryWallPagerLiveSuccess(baseBean);

                }

                @Override
                public void onFail(String errorInfo) {

                    onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(errorInfo);

                }

                @Override
                public void onFailServer(BaseBean baseBean) {
                    // The listener receives only the message of a server failure.
                    onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(baseBean.getMessage());
                }
            });
        }
    }
}
