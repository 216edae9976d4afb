/*
 * Declares only a success callback, which receives a BaseBean wrapping a WeiXinPayMessageBean when
 * membership finishes.
 */
package com.dornera.installbox.others.mvpview.mvpview.commonv;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.others.mvp.mvpbase.BaseMvpView;

public interface MembershipMvpView extends BaseMvpView {

    void membershipFinishedSuccess(BaseBean<WeiXinPayMessageBean> body);
}
