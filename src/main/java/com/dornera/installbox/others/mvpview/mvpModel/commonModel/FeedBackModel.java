/*
 * Submits a feedback message by packing local, content and email into a FeedBackDao, serialising
 * it with Gson and posting it as a JSON body, then reporting the outcome to a FeedBackInterface
 * listener. Two kinds of failure produce no callback at all, so a caller must not count on always
 * hearing back.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.FeedBackInterface;
import com.dornera.installbox.others.net.IResponseCallBack;
import com.dornera.installbox.others.requestDao.FeedBackDao;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类的功能描述：意见反馈model
 */
public class FeedBackModel {
    /**
     * 提交意见反馈
     *
     * @param context                     context
     * @param local                     local
     * @param content                     content
     * @param email 联系邮箱
     *@param onFeedBackFinishedListener 回调
     */
    public void feedBack(Context context, String local, String content,String email, final FeedBackInterface.onFeedBackFinishedListener onFeedBackFinishedListener) {
        Log.e("feedBack1","local"+local+"content"+content+"email"+email);
        FeedBackDao feedBackDao = new FeedBackDao();
        feedBackDao.setLocal(local);
        feedBackDao.setContent(content);
        feedBackDao.setEmail(email);
        Gson gson = new Gson();
        String strEntity = gson.toJson(feedBackDao);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        Log.e("feedBack",strEntity);
        RetrofitRequest.feedBackApi(context, body, new IResponseCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Any response that reaches onSuccess counts as success, and the returned BaseBean
                // is not inspected.
                onFeedBackFinishedListener.feedBackFinishedSuccess();
            }

            @Override
            public void onFail(String error) {
                Log.e("onFail",error);
                // A failure whose text is exactly 未知错误 is only logged, and the listener hears
                // nothing.
                if (!error.equals("未知错误")) {
                    onFeedBackFinishedListener.feedBackFinishedFailed(error);
                }
            }

            @Override
            public void onFailServer(BaseBean data) {
                Log.e("onFailServer",data.getCode()+"...");
                // A server reply with code 401 is likewise dropped, while every other code passes
                // its message to the listener.
                if (data.getCode()!=401) {
                    onFeedBackFinishedListener.feedBackFinishedFailed(data.getMessage());
                }
            }
        });
    }

}
