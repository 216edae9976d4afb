/*
 * Requests a page of general wallpapers through WallpaperModel and forwards the model's answer to
 * a listener supplied by the caller.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.WallpaperInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.WallpaperModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.WallpaperMvpView;

/**
 * The general wallpaper query passes age and sex along with the category and paging. Results bypass the view
 * and go to the caller's listener.
 */
public class WallpaperPresenter extends BasePresenter<WallpaperMvpView> {
    private WallpaperModel wallpaperModel = new WallpaperModel();

    /**
     * age comes before sex, the reverse of WallpaperLivePresenter. level, currentIndex and typeId
     * pass to the model unchanged, and the listener is not checked for null.
     */
    public void queryWallPaper(Context context, int level, int currentIndex, int typeId, int page, int pageSize, int age, int sex, WallpaperInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        wallpaperModel.queryWallPaper(context, level, currentIndex, typeId, page, pageSize, age, sex, new WallpaperInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void queryWallPagerSuccess(BaseBean<WallPaperData> wallPaperData) {
                // The view attached through BasePresenter is never consulted, so answers still
                // arrive after it is detached.
                onQueryWallPagerFinishedListener.queryWallPagerSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerFailed(msg);
            }
        });
    }

}
