// Stand-in for com.alicom.fusion.auth.AlicomFusionBusiness of the fusion sign-in SDK (served by
// no registry). Plain stand-in: no service checks anything; a token that is present is taken as
// valid, and a started scene ends in onVerifyFailed unless a test has set a verify token.
// Callbacks come on the main thread.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {

    /** Reported by the next started scene instead of a failure; set only by tests. */
    private static String verifyTokenForTest;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthToken token;
    private AlicomFusionAuthCallBack callBack;

    /** Makes the next started scene report this verify token through onVerifySuccess. */
    public static void setVerifyTokenForTest(String verifyToken) {
        verifyTokenForTest = verifyToken;
    }

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        this.token = token;
    }

    public void updateToken(AlicomFusionAuthToken token) {
        this.token = token;
    }

    /** Reports the token given to initWithToken as accepted when there is one. */
    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
        if (token != null && !TextUtils.isEmpty(token.getAuthToken())) {
            mainHandler.post(callBack::onSDKTokenAuthSuccess);
        }
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        String verifyToken = verifyTokenForTest;
        verifyTokenForTest = null;
        mainHandler.post(() -> {
            if (verifyToken != null) {
                callBack.onVerifySuccess(verifyToken, "", new AlicomFusionEvent("0", "verified"));
            } else {
                callBack.onVerifyFailed(new AlicomFusionEvent("-1", "no sign-in service in this build"), templateId);
            }
        });
    }

    public void continueSceneWithTemplateId(String templateId, boolean result) {
    }

    public void stopSceneWithTemplateId(String templateId) {
    }

    public void destory() {
    }
}
