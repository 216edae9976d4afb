package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.WallpaperModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.WallpaperMvpView;

/**
 * The general wallpaper query passes iw and ih along with paging and sort. Results bypass the view
 * and go to the caller's listener.
 */
public class WallpaperPresenter extends BasePresenter<WallpaperMvpView> {
    private WallpaperModel wallpaperModel = new WallpaperModel();

    public void queryWallPaper(Context context, int pvg, int count, int page, int sort, int acs, int iw, int ih, WallpaperInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        // Success and failure are forwarded as the model reports them, and a null listener fails
        // only when the answer arrives.
        wallpaperModel.queryWallPaper(context, pvg, count, page, sort, acs, iw, ih, new WallpaperInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void queryWallPagerSuccess(BaseBean<WallPaperData> wallPaperData) {
                onQueryWallPagerFinishedListener.queryWallPagerSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerFailed(String czmsg) {
                onQueryWallPagerFinishedListener.queryWallPagerFailed(czmsg);
            }
        });
    }

}
