/*
 * Holds one login callback pair: success passes a token and user id, failure a message.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

public interface RoleLikeInterface {
    interface onLoginFinishedListener {
        void loginFinishedSuccess(String token, String userId);
        void loginFinishedFailed(String msg);
    }
}
