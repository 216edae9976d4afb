/*
 * View callbacks for two queries, ad status and membership info. Each has a success that receives
 * a BaseBean-wrapped result and a failure that receives a message string.
 */
package com.dornera.installbox.others.mvpview.mvpview;

import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.MemberShipBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface MediationSplashMvpView extends BaseMvpView {

    void queryAdStatusSuccess(BaseBean<AdStatusBean> body);

    void queryAdStatusFailed(String errorMsg);

    void queryMemberShipInfoSuccess(BaseBean<MemberShipBean> bean);

    void queryMemberShipInfoFailed(String msg);
}
