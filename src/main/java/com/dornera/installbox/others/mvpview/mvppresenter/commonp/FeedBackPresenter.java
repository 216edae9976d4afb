/*
 * Submits a feedback message through FeedBackModel and reports the outcome to the attached
 * FeedBackMvpView, skipping the report when no view is attached.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.FeedBackInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.FeedBackModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.FeedBackMvpView;

public class FeedBackPresenter extends BasePresenter<FeedBackMvpView> {
    private FeedBackModel feedBackModel=new FeedBackModel();
    /**
     * local, content and email go to the model in that order, unchecked here. Success carries no
     * payload, so the view only learns that the submission finished.
     */
    public void feedBack(Context mcontext, String local, String content, String email) {
        feedBackModel.feedBack(mcontext,local,content,email, new FeedBackInterface.onFeedBackFinishedListener() {

            @Override
            public void feedBackFinishedSuccess() {
                if (getBaseView()!=null){
                    getBaseView().feedBackFinishedSuccess();
                }
            }

            @Override
            public void feedBackFinishedFailed(String msg) {
                if (getBaseView()!=null){
                    getBaseView().feedBackFinishedFailed(msg);
                }
            }
        });
    }
}
