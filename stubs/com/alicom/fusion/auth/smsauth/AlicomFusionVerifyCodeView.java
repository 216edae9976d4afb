// Stand-in for com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView of the fusion sign-in SDK
// (served by no registry): the SMS code page. The stand-in shows no page.
package com.alicom.fusion.auth.smsauth;

import android.widget.RelativeLayout;
import android.widget.TextView;

public interface AlicomFusionVerifyCodeView {

    RelativeLayout getRootRl();

    void verifyCodeBtnClick(String phoneNumber);

    void submitVerifyCodeBtnClick(String phoneNumber, String verifyCode);

    InputView getInputView();

    interface InputView {

        TextView getPrivacyTV();
    }
}
