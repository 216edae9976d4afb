/*
 * Exchanges a one-key login token for a login result and reports it to a OneKeyLoginInterface
 * listener. getPhoneNumber wraps the token in a OneKeyLoginDao, serializes it to a JSON body and
 * passes it to RetrofitRequest.getPhoneNumber. The callback sends a code-1 reply to the success
 * method and every other outcome to the failure method.
 */
package com.dornera.installbox.others.mvpview.mvpModel.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.login.OneKeyLoginInterface;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.OneKeyLoginDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OneKeyLoginModel {

    public void getPhoneNumber(final Context context, String token, final OneKeyLoginInterface.onOneKeyLoginFinishedListener onOneKeyLoginFinishedListener) {
        Log.e("getPhoneNumber","1111");
        OneKeyLoginDao oneKeyLoginDao = new OneKeyLoginDao();
        oneKeyLoginDao.setToken(token);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(oneKeyLoginDao);
        //创建requestBody,统一上传成json
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Log.e("getPhoneNumber","2222");
        RetrofitRequest.getPhoneNumber(context, requestBody, new IResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                Log.e("onSuccess", baseBean.getMessage());
                // Only code 1 is success; it hands over token, user id, user name and membership
                // data as one call.
                if (baseBean.getCode() == 1) {
                    onOneKeyLoginFinishedListener.oneKeyLoginFinishedSuccess(baseBean.getToken(), baseBean.getUserid(), baseBean.getUserName(), baseBean.getMemberShipBean());
                } else {
                    // A reply with any other code becomes a failure carrying the server's message.
                    onOneKeyLoginFinishedListener.oneKeyLoginFinishedFailed(baseBean.getMessage());
                }
            }

            @Override
            public void onFail(String errorInfo) {
                Log.e("onFail", errorInfo);
                // Local or transport errors are reported through the same failure method, using
                // their error text.
                onOneKeyLoginFinishedListener.oneKeyLoginFinishedFailed(errorInfo);
            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                Log.e("onFailServer", baseBean.getMessage());
                onOneKeyLoginFinishedListener.oneKeyLoginFinishedFailed(baseBean.getMessage());
            }
        });

    }


}
