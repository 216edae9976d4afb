/*
 * Requests a page of HD image wallpapers through WallpaperHdModel and relays the answer to a
 * listener given by the caller.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.WallpaperHdModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.WallpaperHdMvpView;

/**
 * Like the image wall page query, but also passes the category level and index to the model. The view is never
 * touched, and the listener gets every answer.
 */
public class WallpaperHdPresenter extends BasePresenter<WallpaperHdMvpView> {
    private WallpaperHdModel wallpaperHdModel = new WallpaperHdModel();

    /**
     * Arguments reach the model in the same order: level, currentIndex, typeId, page, pageSize,
     * age, sex. A null listener is not caught and fails only when the model answers.
     */
    public void queryWallPaperHd(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex, WallpaperHdInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerFinishedListener) {
        wallpaperHdModel.queryWallPaperHd(context, level, currentIndex, typeId, page, pageSize, age, sex, new WallpaperHdInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> wallPaperData) {
                // Success data passes through as a BaseBean of WallPaperImageData, the same type
                // the image wall page query returns.
                onQueryWallPagerFinishedListener.queryWallPagerHdSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerHdFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerHdFailed(msg);
            }
        });
    }
}
