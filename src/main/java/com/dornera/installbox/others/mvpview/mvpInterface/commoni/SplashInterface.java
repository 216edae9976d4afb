/*
 * Three callback pairs for login, splash completion and registration checks; only login success
 * carries data, a token and a user id.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

public interface SplashInterface {
    interface onLoginFinishedListener {
        void loginFinishedSuccess(String token, String userId);
        void loginFinishedFailed(String msg);
    }
    interface onSplashFinishedListener {
        void splashFinishedSuccess();
        void splashFinishedFailed();
    }
    interface onCheckIsRegisterFinishedListener {
        void checkIsRegisterFinishedSuccess();
        void checkIsRegisterFinishedFailed();
    }
}
