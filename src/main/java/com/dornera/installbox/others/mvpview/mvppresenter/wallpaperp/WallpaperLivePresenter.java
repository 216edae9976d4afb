/*
 * Requests a page of parallax wallpapers through WallpaperLiveModel and hands the answer to the
 * caller's listener.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperLiveInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.WallpaperLiveModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.WallpaperLiveMvpView;

/**
 * The live query also passes sex and age to the model. Answers go only to the caller's listener,
 * which is not checked for null.
 */
public class WallpaperLivePresenter extends BasePresenter<WallpaperLiveMvpView> {
    private WallpaperLiveModel wallpaperLiveModel = new WallpaperLiveModel();

    /**
     * Unlike the other wallpaper queries, sex comes before age here. Both are int, so a call
     * written in WallpaperPresenter's age-then-sex order, say (…, 25, 1, …), compiles and would
     * send the model sex 25 and age 1.
     */
    public void queryWallPaperLive(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int sex, int age, WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener onQueryWallPagerFinishedListener) {
        wallpaperLiveModel.queryWallPaperLive(context, level, currentIndex, typeId, page, pageSize, sex, age, new WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener() {
            @Override
            public void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> wallPaperData) {
                // Success and failure are each relayed unchanged, and no view method is called.
                onQueryWallPagerFinishedListener.queryWallPagerLiveSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerLiveFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(msg);
            }
        });
    }
}
