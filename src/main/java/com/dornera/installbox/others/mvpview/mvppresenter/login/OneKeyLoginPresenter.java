/*
 * Hands a one-key login token to OneKeyLoginModel.getPhoneNumber and passes the login result to
 * the attached OneKeyLoginMvpView. Success carries a token, user id, user name and membership
 * bean, and failure carries a message. Both are ignored when no view is attached.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.login;

import android.content.Context;

import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.login.OneKeyLoginInterface;
import com.dornera.installbox.others.mvpview.mvpModel.login.OneKeyLoginModel;
import com.dornera.installbox.others.mvpview.mvpview.login.OneKeyLoginMvpView;

public class OneKeyLoginPresenter extends BasePresenter<OneKeyLoginMvpView> {
    private OneKeyLoginModel oneKeyLoginModel = new OneKeyLoginModel();

    public void getPhoneNumber(Context context, String token) {
        // The token argument goes to the model. Inside the listener, the success callback's own
        // token parameter shadows it, so the view receives the token the model reports.
        oneKeyLoginModel.getPhoneNumber(context, token, new OneKeyLoginInterface.onOneKeyLoginFinishedListener() {
            @Override
            public void oneKeyLoginFinishedSuccess(String token, String userId, String userName, MemberShipBean memberShipBean) {
                // If no view is attached when the model answers, the outcome is lost.
                if (getBaseView() != null) {
                    getBaseView().oneKeyLoginSuccess(token, userId, userName, memberShipBean);
                }
            }

            @Override
            public void oneKeyLoginFinishedFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().oneKeyLoginFailed(msg);
                }
            }
        });
    }
}
