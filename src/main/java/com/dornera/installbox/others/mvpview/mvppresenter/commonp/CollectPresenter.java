/*
 * Loads the user's liked wallpapers in three kinds, live, FourD and HD, through a shared
 * CollectModel. Each method forwards userId, page and pageSize to the model with a new wrapper
 * listener. That wrapper relays success and failure unchanged to the caller's listener, and the
 * attached CollectMvpView is not consulted. The three requests use separate listener interfaces
 * and payload types: WallPaperData, WallPaperParallaxData and WallPaperImageData respectively.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.bean.WallPaperParallaxData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.CollectInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.CollectModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.CollectMvpView;

public class CollectPresenter extends BasePresenter<CollectMvpView> {
    /**
     * A single model is shared by all three requests.
     */
    private CollectModel collectModel=new CollectModel();

    /**
     * page and pageSize are passed to the model as given, with no bounds check here.
     */
    public void getLiveLikeWallPaper(Context mcontext, String userId,int page, int pageSize, final CollectInterface.onLiveLikeFinishedListener listener) {
        // userId is forwarded unchecked, so a null or empty id reaches the model as is.
        collectModel.getLiveLikeWallPaper(mcontext, userId,page,pageSize, new CollectInterface.onLiveLikeFinishedListener() {
            @Override
            public void liveLikeFinishedSuccess(BaseBean<WallPaperData> wallpager) {
                // The live list arrives as WallPaperData, the same payload type
                // MainPresenter.queryWallPaper delivers.
                listener.liveLikeFinishedSuccess(wallpager);
            }

            @Override
            public void liveLikeFinishedFailed(String msg) {
                listener.liveLikeFinishedFailed(msg);
            }
        });
    }
    public void getFourDLikeWallPaper(Context mcontext, String userId, int page, int pageSize, final CollectInterface.onFourDLikeFinishedListener listener) {
        // Same pattern as getLiveLikeWallPaper with the FourD listener; results come as
        // WallPaperParallaxData.
        collectModel.getFourDLikeWallPaper(mcontext, userId,page,pageSize, new CollectInterface.onFourDLikeFinishedListener() {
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
    public void getHdLikeWallPaper(Context mcontext, String userId, int page, int pageSize, final CollectInterface.onHdLikeFinishedListener listener) {
        // HD likes come as WallPaperImageData; page and pageSize are forwarded just as in the
        // other two methods.
        collectModel.getHdLikeWallPaper(mcontext, userId,page,pageSize, new CollectInterface.onHdLikeFinishedListener() {
            @Override
            public void hdLikeFinishedSuccess(BaseBean<WallPaperImageData> wallpager) {
                listener.hdLikeFinishedSuccess(wallpager);
            }

            @Override
            public void hdLikeFinishedFailed(String msg) {
                listener.hdLikeFinishedFailed(msg);
            }
        });
    }

}
