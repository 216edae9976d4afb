/*
 * Sends payment details to MembershipModel and passes the returned WeiXinPayMessageBean wrapper to
 * the attached MembershipMvpView.
 */
package com.dornera.installbox.others.mvpview.mvppresenter.commonp;

import android.content.Context;

import com.dornera.installbox.bean.BaseBean;
import com.dornera.installbox.bean.WeiXinPayMessageBean;
import com.dornera.installbox.others.mvp.mvpbase.BasePresenter;
import com.dornera.installbox.others.mvpview.mvpInterface.commoni.MembershipInterface;
import com.dornera.installbox.others.mvpview.mvpModel.commonModel.MembershipModel;
import com.dornera.installbox.others.mvpview.mvpview.commonv.MembershipMvpView;

public class MembershipPresenter extends BasePresenter<MembershipMvpView> {
    private MembershipModel membershipModel=new MembershipModel();
    /**
     * type and loginName are boxed Integer, so null can be passed through to the model;
     * transaction_id is forwarded as given.
     */
    public void getWeiXinPayMessage(Context mcontext,Integer type, String transaction_id, Integer loginName) {
        membershipModel.getWeiXinPayMessage(mcontext,type,transaction_id,loginName, new MembershipInterface.onMembershipFinishedListener() {
            @Override
            public void membershipFinishedSuccess(BaseBean<WeiXinPayMessageBean> weiXinPayMessageBeanBaseBean) {

                if (getBaseView() != null) {
                    // Delivered only while a view is attached. The BaseBean is handed over
                    // unchanged, so the view must read the payload itself.
                    getBaseView().membershipFinishedSuccess(weiXinPayMessageBeanBaseBean);
                }
            }

            @Override
            public void membershipFinishedFailed(String msg) {

            }
        });
    }

}
