/*
 * Loads one page of ranked wallpapers for a RankingInterface listener through a single
 * RetrofitRequest call. Success hands over the BaseBean of WallPaperData unchanged, and both
 * failure kinds arrive as a string.
 */
package com.dornera.installbox.others.mvpview.mvpModel.wallpaperModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.wallpaperi.RankingInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class RankingModel {
    /**
     * rankingRange, page and pageSize are sent as they are, with no range checks.
     */
    public void queryWallPaper(Context context, int rankingRange, int page, int pageSize, final RankingInterface.onQueryWallPagerFinishedListener onQueryWallPagerFinishedListener) {

        RetrofitRequest.getWallPaperByRankingApi(context, rankingRange, page, pageSize, new IResponseCallBack<BaseBean<WallPaperData>>() {

            @Override
            public void onSuccess(BaseBean<WallPaperData> baseBean) {

                onQueryWallPagerFinishedListener.queryWallPagerSuccess(baseBean);

            }

            @Override
            public void onFail(String errorInfo) {

                onQueryWallPagerFinishedListener.queryWallPagerFailed(errorInfo);

            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                // A server failure is cut down to its message, like the plain onFail error text.
                onQueryWallPagerFinishedListener.queryWallPagerFailed(baseBean.getMessage());
            }
        });

    }
}
