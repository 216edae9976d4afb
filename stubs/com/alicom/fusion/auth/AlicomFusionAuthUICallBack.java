// Stand-in for com.alicom.fusion.auth.AlicomFusionAuthUICallBack of the fusion sign-in SDK
// (served by no registry): lets the app dress the sign-in pages. The stand-in shows no page.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView;
import com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView;

public interface AlicomFusionAuthUICallBack {

    void onPhoneNumberVerifyUICustomView(String requestId, String nodeName, FusionNumberAuthModel model);

    void onSMSCodeVerifyUICustomView(String requestId, String nodeName, boolean retry, AlicomFusionVerifyCodeView view);

    void onSMSSendVerifyUICustomView(String requestId, String nodeName, AlicomFusionUpSMSView view,
                                     String privacyPageUrl, String supplierPageUrl);
}
