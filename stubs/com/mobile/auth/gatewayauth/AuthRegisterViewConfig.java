// Stand-in for com.mobile.auth.gatewayauth.AuthRegisterViewConfig of the number sign-in SDK
// (served by no registry): a view added to the sign-in page. The stand-in shows no page, so the
// settings are not kept.
package com.mobile.auth.gatewayauth;

import android.view.View;

public final class AuthRegisterViewConfig {

    private AuthRegisterViewConfig() {
    }

    public interface RootViewId {

        int ROOT_VIEW_ID_BODY = 1;
    }

    public static final class Builder {

        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
