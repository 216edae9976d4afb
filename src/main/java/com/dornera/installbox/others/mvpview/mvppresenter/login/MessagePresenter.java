/*
 * Sends a phone number, SMS token and SMS code to MessageModel for verification and relays the
 * outcome to the attached MessageMvpView. On success the view receives the token, user id, user
 * name and membership bean. On failure it receives the message text. Either result is dropped if
 * no view is attached when the model answers.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.login;

import android.content.Context;

import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.login.MessageInterface;
import com.dornera.installbox.others.mvpview.mvpModel.login.MessageModel;
import com.dornera.installbox.others.mvpview.mvpview.login.MessageMvpView;

public class MessagePresenter extends BasePresenter<MessageMvpView> {
    /**
     * The presenter creates one model when it is built, and every verify call goes through that
     * instance.
     */
    private MessageModel messageModel = new MessageModel();

    public void verify(Context context, String phoneNumber, String smsToken, String smsCode) {
        messageModel.verify(context, phoneNumber, smsToken, smsCode, new MessageInterface.onMessageFinishedListener() {
            @Override
            public void oneMessageFinishedSuccess(String token, String userId, String userName, MemberShipBean memberShipBean) {
                // getBaseView() may return null once the view is detached, and the result is then
                // discarded rather than delivered.
                if (getBaseView() != null) {
                    getBaseView().messageSuccess(token, userId, userName, memberShipBean);
                }
            }

            @Override
            public void oneMessageFinishedFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().messageFailed(msg);
                }
            }
        });
    }
}
