/*
 * Drives the splash screen by fading the root view in, and can also log a user in. The constructor
 * prepares a 1500 ms fade from half to full opacity. execAnim attaches that fade, inside an
 * AnimationSet, to the given view along with the presenter's listener, which is how the presenter
 * learns when the fade ends. login packs the credentials into JSON, posts them, and reports a
 * token and user id only when the reply carries code 1.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvp.mvpbase.BaseModel;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.SplashInterface;
import com.dornera.installbox.others.mvpview.mvppresenter.commonp.SplashPresenter;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.LoginRequestDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类的功能描述：启动页model
 */
public class SplashModel implements BaseModel {
    /**
     * Starting at 0.5 alpha means the view first appears at half opacity and brightens to fully
     * opaque, rather than rising from invisible.
     */
    private AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
    private AnimationSet set;
    public SplashModel(){
        alphaAnimation.setDuration(1500);
        // FillAfter keeps the view at full opacity once the fade ends, instead of snapping back.
        alphaAnimation.setFillAfter(true);
        // The true flag makes the set share one interpolator across its children; the set stays
        // empty until execAnim adds the fade.
        set = new AnimationSet(true);
    }

    public void execAnim(View ll_root, SplashPresenter.MyAnimationListener onStartSplashFinishedListener, SplashInterface.onSplashFinishedListener splashFinishedListener) {

            set.addAnimation(alphaAnimation);
            // The presenter's MyAnimationListener becomes the set's listener, and this is the only
            // route by which the end of the fade gets back to the presenter.
            set.setAnimationListener(onStartSplashFinishedListener);
            // A null root is tolerated: the set is still started but is attached to no view.
            if (ll_root != null) {
                ll_root.setAnimation(set);
            }
            // setAnimation only attaches the set, and start() makes it begin on the first frame
            // that is drawn.
            set.start();
        }

    /**
     * 登录
     *
     * @param context                     context
     * @param userName                          用户名
     * @param password                          密码
     * @param onLoginFinishedListener 回调
     */
    public void login(Context context, String userName, String password, final SplashInterface.onLoginFinishedListener onLoginFinishedListener) {
        LoginRequestDao item = new LoginRequestDao();
        item.setUserName(userName);
        item.setPassword(password);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String strEntity = gson.toJson(item);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitRequest.postLoginApi(context, body, new IResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                Log.e("onSuccess", data.getMessage());
                // As on the role screen, only code 1 yields the token and user id, and any other
                // code sends the server's message to loginFinishedFailed.
                if (data.getCode() == 1) {
                    onLoginFinishedListener.loginFinishedSuccess(data.getToken(),data.getUserid());
                } else {
                    onLoginFinishedListener.loginFinishedFailed(data.getMessage());
                }
            }

            @Override
            public void onFail(String error) {
                Log.e("onFail", error);
                onLoginFinishedListener.loginFinishedFailed(error);
            }

            @Override
            public void onFailServer(BaseBean data) {
                Log.e("onFailServer", data.getMessage());
                onLoginFinishedListener.loginFinishedFailed(data.getMessage());
            }
        });
    }

    @Override
    public void checkIsRegister(final String deviceId, final String url, final int period, final SplashInterface.onCheckIsRegisterFinishedListener onCheckIsRegisterFinishedListener) {

    }
}
