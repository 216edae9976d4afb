/*
 * Fetches membership information and ad status through RetrofitRequest and hands each result to a
 * MediationSplashInterface listener. Neither method keeps state. Success forwards the whole
 * BaseBean. A transport failure and a server-reported failure both end in the same failed method,
 * the latter with the BaseBean's message.
 */
package com.dornera.installbox.others.mvpview.mvpModel;

import android.content.Context;
import android.util.Log;

import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.Retrofit.RetrofitRequest;
import com.dornera.installbox.others.mvp.mvpbase.BaseModel;
import com.dornera.installbox.others.mvpview.mvpInterface.MediationSplashInterface;
import com.dornera.installbox.others.net.IResponseCallBack;

public class MediationSplashModel implements BaseModel {
    public void queryMediationShip(Context context, final MediationSplashInterface.onQueryMemberShipInfoFinishedListener onQueryMemberShipInfoFinishedListener) {
        RetrofitRequest.getMediationShipApi(context, new IResponseCallBack<BaseBean<MemberShipBean>>() {
            @Override
            public void onSuccess(BaseBean<MemberShipBean> mediationShipData) {
                onQueryMemberShipInfoFinishedListener.queryMemberShipInfoSuccess(mediationShipData);
                // Runs only after queryMemberShipInfoSuccess returns, so an exception there skips
                // this timestamp log; MainModel.queryWallPaper logs under the same query4 tag.
                Log.e("query4", System.currentTimeMillis() + "");
            }

            @Override
            public void onFail(String errorMsg) {
                onQueryMemberShipInfoFinishedListener.queryMemberShipInfoFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean mediationShipData) {
                // The server's BaseBean is reduced to its message, so the listener sees the same
                // kind of failure as from onFail.
                onQueryMemberShipInfoFinishedListener.queryMemberShipInfoFailed(mediationShipData.getMessage());
            }
        });
    }

    /**
     * channel and version are passed to the API unchanged. Nothing here checks them for null or empty
     * values.
     */
    public void queryAdStatus(Context context, String channel, String version, final MediationSplashInterface.onQueryAdStatusFinishedListener onQueryAdStatusFinishedListener) {
        // Unlike queryMediationShip, nothing is logged on success; the AdStatusBean result is
        // forwarded as received.
        RetrofitRequest.getAdStatusApi(context, channel, version, new IResponseCallBack<BaseBean<AdStatusBean>>() {
            @Override
            public void onSuccess(BaseBean<AdStatusBean> adStatusData) {
                onQueryAdStatusFinishedListener.queryAdStatusSuccess(adStatusData);
            }

            @Override
            public void onFail(String errorMsg) {
                onQueryAdStatusFinishedListener.queryAdStatusFailed(errorMsg);
            }

            @Override
            public void onFailServer(BaseBean adStatusData) {
                onQueryAdStatusFinishedListener.queryAdStatusFailed(adStatusData.getMessage());
            }
        });
    }
}
