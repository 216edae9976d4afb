package com.dornera.installbox.others.mvpview.mvpview.login;

import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

/**
 * 登录
 */
public interface OneKeyLoginMvpView  extends BaseMvpView {


    /**
     * Same success shape as the message login, so both can share handling.
     */
    void oneKeyLoginSuccess(String message, String userId, String token, MemberShipBean memberShip);

    void oneKeyLoginFailed(String message);

}
