/*
 * Performs a user-name and password login through RoleLikeModel and steers the attached
 * RoleLikeMvpView by the result. Both callbacks check getBaseView() first, so a result that
 * arrives after the view detaches is dropped.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.RoleLikeInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.RoleLikeModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.RoleLikeMvpView;

/**
 * Login result: on success the returned token and userId are forwarded to navigateToMainAct, and
 * on failure msg is shown in a prompt dialog.
 */
public class RoleLikePresenter extends BasePresenter<RoleLikeMvpView> {
    /**
     * One model per presenter, reused for repeated login attempts.
     */
    private RoleLikeModel roleLikeModel=new RoleLikeModel();
    /**
     * Credentials go to the model as given; no empty or null check happens in this presenter.
     */
    public void login(Context mcontext, String userName, String password) {
        roleLikeModel.login(mcontext,userName,password, new RoleLikeInterface.onLoginFinishedListener() {
            @Override
            public void loginFinishedSuccess(String token, String userId) {
                if (getBaseView() != null) {
                    getBaseView().navigateToMainAct(token,userId);
                }
            }

            @Override
            public void loginFinishedFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().showPromptDialog(msg);
                }
            }
        });
    }
}
