package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperLiveInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.WallpaperLiveModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.WallpaperLiveMvpView;

/**
 * The live query also passes iw and ih to the model. Answers go only to the caller's listener,
 * which is not checked for null.
 */
public class WallpaperLivePresenter extends BasePresenter<WallpaperLiveMvpView> {
    private WallpaperLiveModel wallpaperLiveModel = new WallpaperLiveModel();

    public void queryWallPaperLive(Context context, int pvg, int count, int page, int sort, int acs, int iw, int ih, WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener onQueryWallPagerFinishedListener) {
        // Each call makes a new wrapper, so overlapping calls each get their own answer, in
        // whatever order the model returns them.
        wallpaperLiveModel.queryWallPaperLive(context, pvg, count, page, sort, acs, iw, ih, new WallpaperLiveInterface.onQueryWallPagerLiveFinishedListener() {
            @Override
            public void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> wallPaperData) {
                onQueryWallPagerFinishedListener.queryWallPagerLiveSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerLiveFailed(String czmsg) {
                onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(czmsg);
            }
        });
    }
}
