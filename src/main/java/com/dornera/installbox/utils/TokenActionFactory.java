/*
 * Two blocking server calls for fusion authentication. getToken fetches a token into
 * GlobalInfoManager, and verifyToken posts a token as JSON and turns the reply into a
 * VerifyTokenResult. Both call blockingFirst on the Retrofit observable, so each stalls its thread
 * until a reply or an error arrives. Every exception is logged and swallowed.
 */
package com.dornera.installbox.utils;

import android.content.Context;
import android.util.Log;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.FusionAuthTokenBean;
import com.dornera.installbox.net.VerifyTokenResult;
import com.dornera.installbox.others.Retrofit.apiService.IApiService;
import com.dornera.installbox.others.net.RetrofitClient;
import com.dornera.installbox.others.requestDao.FusionVerifyRequest;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 融合认证 token 的获取与核验, 同步请求服务器, 只在子线程调用
 */
public class TokenActionFactory {

    /**
     * 从服务器 (fusionAuth/token) 取 token, 存入 GlobalInfoManager; 失败时保持原值
     */
    public static void getToken(Context context) {
        try {
            // blockingFirst waits for the first emission; a network or parse failure is thrown
            // here and caught below.
            BaseBean<FusionAuthTokenBean> bean = RetrofitClient.createApi(IApiService.class).getFusionAuthToken().blockingFirst();
            // Code 1 means success; any other code, or null data, leaves the stored token
            // unchanged.
            if (bean.getCode() == 1 && bean.getData() != null) {
                GlobalInfoManager.getInstance().setToken(bean.getData().getToken());
            }
        } catch (Exception e) {
            Log.e("TokenActionFactory", "getToken: " + e);
        }
    }

    /**
     * 向服务器 (fusionAuth/verify) 核验 token; 请求失败时返回不成功的结果
     */
    public static VerifyTokenResult verifyToken(Context context, String authToken) {
        try {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(new FusionVerifyRequest(authToken)));
            BaseBean bean = RetrofitClient.createApi(IApiService.class).fusionAuthVerify(body).blockingFirst();
            // Code 1 maps to PASS and anything else to REJECT. The user info in the result is read
            // from GlobalInfoManager, not from this reply.
            boolean pass = bean.getCode() == 1;
            return new VerifyTokenResult(String.valueOf(bean.getCode()), null, pass,
                    new VerifyTokenResult.Data(pass ? "PASS" : "REJECT", GlobalInfoManager.getInstance().getUserInfo()));
        } catch (Exception e) {
            Log.e("TokenActionFactory", "verifyToken: " + e);
            // On failure the result has code "-1", is not passed, has status UNKNOWN and has no
            // user info.
            return new VerifyTokenResult("-1", null, false, new VerifyTokenResult.Data("UNKNOWN", null));
        }
    }
}
