// Stand-in for com.alicom.fusion.auth.token.AlicomFusionAuthToken of the fusion sign-in SDK
// (served by no registry): the app's token for the SDK.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {

    private String authToken;

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
