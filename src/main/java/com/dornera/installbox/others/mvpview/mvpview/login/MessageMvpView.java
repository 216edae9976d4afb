/*
 * Success receives token, user id, user name and a MemberShipBean together; failure receives only
 * a message string.
 */
package com.dornera.installbox.others.mvpview.mvpview.login;

import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

/**
 * 登录
 */
public interface MessageMvpView extends BaseMvpView {


    void messageSuccess(String token, String userId, String userName, MemberShipBean memberShip);

    void messageFailed(String message);

}
