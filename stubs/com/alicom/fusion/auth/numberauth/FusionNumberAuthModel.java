// Stand-in for com.alicom.fusion.auth.numberauth.FusionNumberAuthModel of the fusion sign-in SDK
// (served by no registry): the settings of the number sign-in page. The stand-in shows no page.
package com.alicom.fusion.auth.numberauth;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

public interface FusionNumberAuthModel {

    Builder getBuilder();

    void setUiClickListener(AuthUIControlClickListener listener);

    void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config);

    void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config);

    interface Builder {

        Builder setSloganHidden(boolean hidden);

        Builder setPrivacyAlertOneColor(int color);

        Builder setDialogBottom(boolean bottom);

        Builder setDialogWidth(int width);

        Builder setDialogHeight(int height);

        Builder hiddenSwtichLogin(boolean hidden);

        Builder setAppPrivacyOne(String name, String url);

        Builder setAppPrivacyTwo(String name, String url);

        Builder setProtocolAction(String action);

        Builder setPackageName(String packageName);

        Builder setPrivacyAlertTitleContent(String title);

        Builder setPrivacyAlertBtnOffsetX(int offsetX);

        Builder setPrivacyAlertBtnOffsetY(int offsetY);

        Builder setPrivacyAlertBtnContent(String content);
    }
}
