/*
 * Requests WeChat payment details for a user and amount and forwards the answer to a
 * MembershipInterface listener, keeping no state between calls.
 */
package com.dornera.installbox.others.mvpview.mvpModel.commonModel;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.MembershipInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

/**
 * 类的功能描述：会员中心model
 */
public class MembershipModel {
    /**
     * 获取微信支付信息
     *
     * @param context
     */
    public void getWeiXinPayMessage(Context context, Integer userId, String token, Integer money, final MembershipInterface.onMembershipFinishedListener listener) {
        // userId, token and money go to the request as given, with no check or conversion here.
        RetrofitRequest.getWeiXinPayMessage(context, userId, token, money, new IResponseCallBack<BaseBean<WeiXinPayMessageBean>>() {
            @Override
            public void onSuccess(BaseBean<WeiXinPayMessageBean> data) {
                // The BaseBean with its WeiXinPayMessageBean is passed on whole for the caller to
                // use.
                listener.membershipFinishedSuccess(data);
            }

            @Override
            public void onFail(String error) {
                listener.membershipFinishedFailed(error);
            }

            // Server failures are reduced to their message, so both failure paths share
            // membershipFinishedFailed.
            @Override
            public void onFailServer(BaseBean data) {
                listener.membershipFinishedFailed(data.getMessage());
            }
        });
    }

}
