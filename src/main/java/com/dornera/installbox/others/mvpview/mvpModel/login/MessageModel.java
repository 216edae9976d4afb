/*
 * Sends a phone number with an SMS token and code to the server for verification and reports the
 * result to a MessageInterface listener. verify fills an SmsRequestDao, turns it into a JSON
 * request body and passes it to RetrofitRequest.verify. Each of the three callback outcomes ends
 * in either the listener's success method or its failure method.
 */
package com.dornera.installbox.others.mvpview.mvpModel.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.login.MessageInterface;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.SmsRequestDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageModel {
    private Gson gson = new Gson();
    public void verify(final Context context, String phoneNumber, String smsToken, String smsCode, final MessageInterface.onMessageFinishedListener onMessageFinishedListener){
        Log.e("getPhoneNumber","1111");
        SmsRequestDao smsRequestDao=new SmsRequestDao();
        smsRequestDao.setPhoneNumber(phoneNumber);
        smsRequestDao.setSmsToken(smsToken);
        smsRequestDao.setSmsCode(smsCode);
        String json=gson.toJson(smsRequestDao);
        //创建requestBody,统一上传成json
        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json"),json);
        RetrofitRequest.verify(context,requestBody,new IResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                Log.e("onSuccess",baseBean.getMessage());
                // A reply counts as success only when its code is exactly 1; the token, user id,
                // user name and membership data are then passed on together.
                if(baseBean.getCode()==1)
                {
                    onMessageFinishedListener.oneMessageFinishedSuccess(baseBean.getToken(),baseBean.getUserid(),baseBean.getUserName(),baseBean.getMemberShipBean());
                }
                else
                {
                    // Any other code is reported as a failure with the server's own message as the
                    // text.
                    onMessageFinishedListener.oneMessageFinishedFailed(baseBean.getMessage());
                }
            }
            @Override
            public void onFail(String errorInfo) {
                Log.e("onFailsms",errorInfo);
                // Errors that reach onFail as a plain string go to the same failure method as
                // server-side failures.
                onMessageFinishedListener.oneMessageFinishedFailed(errorInfo);
            }

            @Override
            public void onFailServer(BaseBean baseBean) {
                Log.e("onFailServer",baseBean.getMessage());
                onMessageFinishedListener.oneMessageFinishedFailed(baseBean.getMessage());
            }
        });
    }
}
