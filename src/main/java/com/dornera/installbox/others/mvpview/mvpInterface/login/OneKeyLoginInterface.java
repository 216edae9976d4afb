/*
 * Same shape as MessageInterface: success passes token, user id, user name and MemberShipBean;
 * failure passes a message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.login;

import com.dornera.installbox.bean.MemberShipBean;

public interface OneKeyLoginInterface {
    interface onOneKeyLoginFinishedListener {
        void oneKeyLoginFinishedSuccess(String token, String userId, String userName, MemberShipBean memberShip);
        void oneKeyLoginFinishedFailed(String msg);
    }
}
