/*
 * Runs keyword searches for live, FourD and HD wallpapers through SearchModel. The live and HD
 * searches report to the attached SearchMvpView and drop results when no view is attached. The
 * FourD search instead relays to a listener supplied by the caller and works without a view. All
 * three pass keyword, page and pageSize to the model unchanged.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.SearchInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.SearchModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.SearchMvpView;

public class SearchPresenter extends BasePresenter<SearchMvpView> {
    private SearchModel searchModel=new SearchModel();

    /**
     * Live search for keyword; results go to the view's liveLikeFinished callbacks as
     * WallPaperData.
     */
    public void getLiveLikeWallPaper(Context mcontext, String keyword, int page, int pageSize) {
        searchModel.getLiveLikeWallPaper(mcontext, keyword, page, pageSize, new SearchInterface.onLiveLikeFinishedListener() {
            @Override
            public void liveLikeFinishedSuccess(BaseBean<WallPaperData> wallpager) {
                if (getBaseView() != null) {
                    getBaseView().liveLikeFinishedSuccess(wallpager);
                }
            }

            @Override
            public void liveLikeFinishedFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().liveLikeFinishedFailed(msg);
                }
            }
        });
    }
    /**
     * The only method here that takes a listener, and no view check is made. A null listener
     * throws NullPointerException when the model reports back.
     */
    public void getFourDLikeWallPaper(Context mcontext, String keyword, int page, int pageSize, final SearchInterface.onFourDLikeFinishedListener listener) {
        searchModel.getFourDLikeWallPaper(mcontext, keyword,page,pageSize, new SearchInterface.onFourDLikeFinishedListener() {
            @Override
            public void fourDLikeFinishedSuccess(BaseBean<WallPaperParallaxData> wallpager) {
                listener.fourDLikeFinishedSuccess(wallpager);
            }

            @Override
            public void fourDLikeFinishedFailed(String msg) {
                listener.fourDLikeFinishedFailed(msg);
            }
        });
    }
    /**
     * HD search, reported to the view like the live search, with results typed as
     * WallPaperImageData.
     */
    public void getHdLikeWallPaper(Context mcontext, String keyword, int page, int pageSize) {
        searchModel.getHdLikeWallPaper(mcontext, keyword,page,pageSize, new SearchInterface.onHdLikeFinishedListener() {
            @Override
            public void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> wallpager) {
                if (getBaseView() != null) {
                    getBaseView().hdLikeFinishedSuccess(wallpager);
                }
            }

            @Override
            public void hdLikeFinishedFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().hdLikeFinishedFailed(msg);
                }
            }
        });
    }
}
