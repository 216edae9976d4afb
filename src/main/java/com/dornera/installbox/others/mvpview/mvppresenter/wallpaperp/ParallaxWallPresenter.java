/*
 * Loads parallax wallpaper types and pages through ParallaxWallModel. Types go to the attached
 * ParallaxWallMvpView, with failures shown through showPromptDialog, and both are dropped if no
 * view is attached. Pages go to a listener passed by the caller.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.bean.WallPaperTypeParallaxWithSecondBean;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.ParallaxWallInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.ParallaxWallModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.ParallaxWallMvpView;

public class ParallaxWallPresenter extends BasePresenter<ParallaxWallMvpView> {
    private ParallaxWallModel parallaxWallModel = new ParallaxWallModel();

    /**
     * Only this query depends on the view: if none is attached when the model answers, neither the
     * type data nor the error message is shown.
     */
    public void queryWallPaperTypeLive(Context context) {
        parallaxWallModel.queryWallPaperTypeLive(context, new ParallaxWallInterface.onQueryWallPaperTypeLiveFinishedListener() {
            @Override
            public void queryWallPaperTypeLiveSuccess(BaseBean<WallPaperTypeParallaxWithSecondBean> typeBaseBean) {
                if (getBaseView() != null) {
                    getBaseView().queryWallPaperTypeLiveSuccess(typeBaseBean);
                }
            }

            @Override
            public void queryWallPaperTypeLiveFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().showPromptDialog(msg);
                }
            }
        });
    }

    /**
     * type, page, pageSize, age and sex reach the model unchanged. The listener is not checked for
     * null and is called whether or not a view is attached.
     */
    public void queryWallPaperLive(Context context, int type, int page, int pageSize, int age, int sex, ParallaxWallInterface.onQueryWallPagerLiveFinishedListener onQueryWallPagerFinishedListener) {
        // The wrapper listener only forwards, so success data and failure text reach the caller
        // exactly as the model produced them.
        parallaxWallModel.queryWallPaperLive(context, type, page, pageSize, age, sex, new ParallaxWallInterface.onQueryWallPagerLiveFinishedListener() {
            @Override
            public void queryWallPagerLiveSuccess(BaseBean<WallPaperParallaxData> wallPaperData) {
                onQueryWallPagerFinishedListener.queryWallPagerLiveSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerLiveFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerLiveFailed(msg);
            }
        });
    }
}
