package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperHdInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.WallpaperHdModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.WallpaperHdMvpView;

/**
 * Like the image wall page query, but also passes iw and ih to the model. The view is never
 * touched, and the listener gets every answer.
 */
public class WallpaperHdPresenter extends BasePresenter<WallpaperHdMvpView> {
    private WallpaperHdModel wallpaperHdModel = new WallpaperHdModel();

    public void queryWallPaperHd(Context context, int pvg, int count, int page, int sort, int acs, int iw, int ih, WallpaperHdInterface.onQueryWallPagerHdFinishedListener onQueryWallPagerFinishedListener) {
        // All nine values go to the model unchanged. A null listener fails only once the model
        // answers.
        wallpaperHdModel.queryWallPaperHd(context, pvg, count, page, sort, acs, iw, ih, new WallpaperHdInterface.onQueryWallPagerHdFinishedListener() {
            @Override
            public void queryWallPagerHdSuccess(BaseBean<WallPaperImageData> wallPaperData) {
                onQueryWallPagerFinishedListener.queryWallPagerHdSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerHdFailed(String czmsg) {
                onQueryWallPagerFinishedListener.queryWallPagerHdFailed(czmsg);
            }
        });
    }
}
