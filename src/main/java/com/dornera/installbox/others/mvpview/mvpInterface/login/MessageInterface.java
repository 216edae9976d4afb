/*
 * One callback pair: success passes the token, user id, user name and MemberShipBean together;
 * failure passes a message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.login;

import com.dornera.installbox.bean.MemberShipBean;

public interface MessageInterface {
    interface onMessageFinishedListener {
        void oneMessageFinishedSuccess(String token, String userId, String userName, MemberShipBean memberShip);
        void oneMessageFinishedFailed(String msg);
    }
}
