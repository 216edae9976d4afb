/*
 * Loads video wallpaper types with banner data, and pages of video wallpapers, through
 * VideoWallModel. The type result reaches the attached VideoWallMvpView, and failures are shown as
 * a prompt dialog. Page results bypass the view and go to the caller's listener.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;
import android.util.Log;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.type.WallTypeWithBanner;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.VideoWallInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.VideoWallModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.VideoWallMvpView;

public class VideoWallPresenter extends BasePresenter<VideoWallMvpView> {
    private VideoWallModel videoWallModel = new VideoWallModel();

    /**
     * Both callbacks do nothing when getBaseView() returns null, so a result arriving after the
     * view has gone is dropped.
     */
    public void queryWallPaperType(Context context) {
        videoWallModel.queryWallPaperType(context, new VideoWallInterface.onQueryWallPaperTypeFinishedListener() {
            @Override
            public void queryWallPaperTypeSuccess(BaseBean<WallTypeWithBanner> typeBaseBean) {
                if (getBaseView() != null) {
                    getBaseView().queryWallpaperTypeSuccess(typeBaseBean);

                }
            }

            @Override
            public void queryWallPaperTypeFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().showPromptDialog(msg);
                }
            }
        });
    }

    public void queryWallPaper(Context context, int type, int page, int pageSize, int age, int sex, VideoWallInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        // Logs the current time in milliseconds at error level under tag query3 each time a page
        // query starts.
        Log.e("query3", System.currentTimeMillis() + "");
        // type, page, pageSize, age and sex are passed to the model in that order, and the
        // caller's listener gets each answer unchanged.
        videoWallModel.queryWallPaper(context, type, page, pageSize, age, sex, new VideoWallInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void queryWallPagerSuccess(BaseBean<WallPaperData> wallPaperData) {
                onQueryWallPagerFinishedListener.queryWallPagerSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerFailed(msg);
            }
        });
    }
}
