/*
 * Logs a user in from the role screen by wrapping the user name and password in a LoginRequestDao,
 * serialising it as JSON and posting it. The reply becomes either a token and user id or an error
 * message for a RoleLikeInterface listener. A reply that arrives through onSuccess is not yet a
 * login: only code 1 counts, and every other code is reported as a failure.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvp.mvpbase.BaseModel;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.RoleLikeInterface;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.SplashInterface;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.LoginRequestDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类的功能描述：角色形象页面model
 */
public class RoleLikeModel implements BaseModel {
    /**
     * 登录
     *
     * @param context                     context
     * @param userName                          用户名
     * @param password                          密码
     * @param onLoginFinishedListener 回调
     */
    public void login(Context context, String userName, String password, final RoleLikeInterface.onLoginFinishedListener onLoginFinishedListener) {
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
                // Code 1 is the only value taken as a logged-in user; for any other code the
                // server's message goes to loginFinishedFailed.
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
                // As in onFail, the failure is logged before the listener is told, so both paths
                // leave a trace with the message text.
                Log.e("onFailServer", data.getMessage());
                onLoginFinishedListener.loginFinishedFailed(data.getMessage());
            }
        });
    }

    @Override
    public void checkIsRegister(final String deviceId, final String url, final int period, final SplashInterface.onCheckIsRegisterFinishedListener onCheckIsRegisterFinishedListener) {

    }
}
