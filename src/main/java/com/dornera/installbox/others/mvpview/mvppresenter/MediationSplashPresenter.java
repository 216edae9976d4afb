/*
 * Fetches splash-screen data through a MediationSplashModel and reports it to the attached
 * MediationSplashMvpView rather than to a caller-supplied listener. Each callback first checks
 * getBaseView() for null, so a result that arrives after the view has detached is dropped instead
 * of throwing. The two requests share only the model instance and keep no state of their own in
 * the presenter.
 */
package com.dornera.installbox.others.mvpview.mvppresenter;

import android.content.Context;
import android.util.Log;

import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.MediationSplashInterface;
import com.dornera.installbox.others.mvpview.mvpModel.MediationSplashModel;
import com.dornera.installbox.others.mvpview.mvpview.MediationSplashMvpView;

public class MediationSplashPresenter extends BasePresenter<MediationSplashMvpView> {
    private MediationSplashModel mediationSplashModel=new MediationSplashModel();

    public void queryMediationSplash(final Context mcontext) {
        // Marks the start of the query with a millisecond timestamp at error level, under the same
        // query3 tag that MainPresenter.queryWallPaper uses.
        Log.e("query3",System.currentTimeMillis()+"");
        // The model method is queryMediationShip, but it reports through the member-ship info
        // listener. Success and failure map one-to-one onto the view's member-ship callbacks.
        mediationSplashModel.queryMediationShip(mcontext, new MediationSplashInterface.onQueryMemberShipInfoFinishedListener() {
            @Override
            public void queryMemberShipInfoSuccess(BaseBean<MemberShipBean> memberShipBeanBaseBean) {
                // Checked on every callback because getBaseView() can be null by the time the
                // model answers.
                if (getBaseView() != null) {
                    getBaseView().queryMemberShipInfoSuccess(memberShipBeanBaseBean);
                }
            }

            @Override
            public void queryMemberShipInfoFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().queryMemberShipInfoFailed(msg);
                }
            }
        });
    }
    /**
     * channel and version are passed through to the model unchanged. The result is delivered
     * to the view's ad-status callbacks.
     */
    public void queryAdStatus(Context mcontext, final String channel, final String version) {
        mediationSplashModel.queryAdStatus(mcontext, channel, version, new MediationSplashInterface.onQueryAdStatusFinishedListener() {
            @Override
            public void queryAdStatusSuccess(BaseBean<AdStatusBean> adStatusBean) {
                // Same guard as the member-ship callbacks; the AdStatusBean wrapper is handed to
                // the view unchanged.
                if (getBaseView() != null) {
                    getBaseView().queryAdStatusSuccess(adStatusBean);
                }
            }

            @Override
            public void queryAdStatusFailed(String msg) {
                if (getBaseView() != null) {
                    getBaseView().queryAdStatusFailed(msg);
                }
            }
        });
    }
}
