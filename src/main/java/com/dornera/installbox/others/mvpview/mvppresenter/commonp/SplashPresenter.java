/*
 * Drives the splash screen: it starts an animation through SplashModel, tells the attached
 * SplashMvpView when it ends, checks registration and performs a login. The view learns of the
 * animation end only through the inner MyAnimationListener, which the model receives directly, not
 * through the splash-finished callbacks. The registration callbacks have empty bodies, so
 * checkIsRegister only issues the model call.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.SplashInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.SplashModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.SplashMvpView;

public class SplashPresenter extends BasePresenter<SplashMvpView> {
    private SplashModel splashModel=new SplashModel();
    /**
     * A single listener instance is created with the presenter and reused for every execAnim call.
     */
    private MyAnimationListener mListener=new MyAnimationListener();

    /**
     * mview is handed to the model together with the shared mListener. The end of the animation,
     * not the model callbacks, is what signals the view.
     */
    public void execAnim(View mview) {
        splashModel.execAnim(mview,mListener, new SplashInterface.onSplashFinishedListener() {
            @Override
            public void splashFinishedSuccess() {

            }
            @Override
            public void splashFinishedFailed() {
            }
        });
    }

    /**
     * An inner, non-static class, so onAnimationEnd can reach the presenter's getBaseView(). Only
     * the end event is acted on.
     */
    public class MyAnimationListener implements Animation.AnimationListener{
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Checked because the animation can finish after the view has detached.
            if (getBaseView() != null) {
                getBaseView().setAnimEnd();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }
    /**
     * deviceId, url and period are forwarded unchanged; the outcome is not passed on to the view.
     */
    public void checkIsRegister(String deviceId, String url, int period) {
        splashModel.checkIsRegister(deviceId,url,period, new SplashInterface.onCheckIsRegisterFinishedListener() {
            @Override
            public void checkIsRegisterFinishedSuccess() {
            }

            @Override
            public void checkIsRegisterFinishedFailed() {
            }
        });
    }
    /**
     * Same flow as RoleLikePresenter.login: success navigates with the returned token and userId,
     * and failure shows msg in a prompt dialog.
     */
    public void login(Context mcontext, String userName, String password) {
        splashModel.login(mcontext,userName,password, new SplashInterface.onLoginFinishedListener() {
            @Override
            public void loginFinishedSuccess(String token, String userId) {
                if (getBaseView() != null) {
                    getBaseView().navigateToMainAct(token,userId);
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
