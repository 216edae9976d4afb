/*
 * Fetches one page of the user's liked wallpapers through LikeModel and delivers it to the
 * attached LikeMvpView, doing nothing when no view is attached.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.LikeInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.LikeModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.LikeMvpView;

public class LikePresenter extends BasePresenter<LikeMvpView> {
    private LikeModel likeModel=new LikeModel();

    /**
     * There is no listener argument; the result goes only to the view, and page and pageSize reach
     * the model unchanged.
     */
    public void getLikeWallPaper(Context mcontext, String userId,int page, int pageSize) {
        likeModel.getLikeWallPaper(mcontext, userId,page,pageSize, new LikeInterface.onLikeFinishedListener() {
            @Override
            public void likeFinishedSuccess(BaseBean<WallPaperData> wallpager) {
                if (getBaseView()!=null){
                    getBaseView().getLikeWallPaperSuccess(wallpager);
                }
            }

            @Override
            public void likeFinishedFailed(String msg) {
                if (getBaseView() != null) {
                    // Failure is shown to the user as a prompt dialog with the model's message,
                    // rather than through a separate failure callback on the view.
                    getBaseView().showPromptDialog(msg);
                }
            }
        });
    }
}
