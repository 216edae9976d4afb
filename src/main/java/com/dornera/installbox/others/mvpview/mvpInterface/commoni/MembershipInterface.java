/*
 * One callback pair: success receives a BaseBean holding a WeiXinPayMessageBean, and failure
 * receives only a message string.
 */
package com.dornera.installbox.others.mvpview.mvpInterface.commoni;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;

public interface MembershipInterface {
    interface onMembershipFinishedListener {
        void membershipFinishedSuccess(BaseBean<WeiXinPayMessageBean> baseBean);
        void membershipFinishedFailed(String msg);
    }
}
