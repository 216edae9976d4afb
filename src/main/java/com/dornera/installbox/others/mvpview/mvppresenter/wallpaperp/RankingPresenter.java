/*
 * Asks RankingModel for a page of ranked wallpapers and forwards the model's answer to a listener
 * given by the caller.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.wallpaperp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel.RankingModel;
import com.dornera.installbox.others.mvpview.mvpview.wallpaperv.RankingMvpView;

/**
 * Ranking queries take no age or sex values, only rankingRange, page and pageSize. The result
 * goes straight to the caller's listener and not to the view.
 */
public class RankingPresenter extends BasePresenter<RankingMvpView> {
    private RankingModel rankingModel = new RankingModel();

    /**
     * rankingRange, page and pageSize go to the model as given. RankingMvpView is never called
     * here, so results arrive even with no view attached.
     */
    public void queryWallPaper(Context context, int rankingRange, int page, int pageSize, RankingInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {
        rankingModel.queryWallPaper(context, rankingRange, page, pageSize, new RankingInterface.onQueryWallPagerFinishedListener() {
            @Override
            public void queryWallPagerSuccess(BaseBean<WallPaperData> wallPaperData) {
                // Each model callback is forwarded once, and the caller's listener is not checked
                // for null.
                onQueryWallPagerFinishedListener.queryWallPagerSuccess(wallPaperData);
            }

            @Override
            public void queryWallPagerFailed(String msg) {
                onQueryWallPagerFinishedListener.queryWallPagerFailed(msg);
            }
        });
    }
}
