/*
 * Success callback gets token, user id, user name and a MemberShipBean at once; failure gets a
 * message string only.
 */
package com.dornera.installbox.others.mvpview.mvpview.login;

import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

/**
 * 登录
 */
public interface OneKeyLoginMvpView  extends BaseMvpView {


    void oneKeyLoginSuccess(String token, String userId, String userName, MemberShipBean memberShip);

    void oneKeyLoginFailed(String message);

}
