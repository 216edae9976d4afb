package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.RoleLikeInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.RoleLikeModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.RoleLikeMvpView;

/**
 * Login result: on success the returned name and msg are forwarded to navigateToMainAct, and on
 * failure msg is shown in a prompt dialog.
 */
public class RoleLikePresenter extends BasePresenter<RoleLikeMvpView> {
    private RoleLikeModel roleLikeModel=new RoleLikeModel();
    public void login(Context mcontext, String name, String msg) {
        roleLikeModel.login(mcontext,name,msg, new RoleLikeInterface.onLoginFinishedListener() {
            // The name and msg received here come from the callback, and they shadow the method
            // parameters with the same names.
            @Override
            public void loginFinishedSuccess(String name, String msg) {
                if (getBaseView() != null) {
                    getBaseView().navigateToMainAct(name,msg);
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
