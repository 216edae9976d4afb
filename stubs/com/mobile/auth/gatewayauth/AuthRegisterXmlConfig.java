// Stand-in for com.mobile.auth.gatewayauth.AuthRegisterXmlConfig of the number sign-in SDK
// (served by no registry): a layout added to the sign-in page. The stand-in shows no page, so the
// settings are not kept.
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class AuthRegisterXmlConfig {

    private AuthRegisterXmlConfig() {
    }

    public static final class Builder {

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
