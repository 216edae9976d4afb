/*
 * Callback pairs for ad-status and membership-info queries; success receives the BaseBean-wrapped
 * bean and failure a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface;

import com.dornera.installbox.bean.AdStatusBean;
import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.MemberShipBean;

public interface MediationSplashInterface {
    interface onQueryAdStatusFinishedListener {
        void queryAdStatusSuccess(BaseBean<AdStatusBean> baseBean);
        void queryAdStatusFailed(String msg);
    }
    /**
     * The parameter is the whole BaseBean wrapper, not the bare MemberShipBean.
     */
    interface onQueryMemberShipInfoFinishedListener {
        void queryMemberShipInfoSuccess(BaseBean<MemberShipBean> memberShip);
        void queryMemberShipInfoFailed(String msg);
    }
}
