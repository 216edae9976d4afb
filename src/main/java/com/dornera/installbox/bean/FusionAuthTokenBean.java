/*
 * Holds one token string, readable only through getToken.
 */
package com.dornera.installbox.bean;

/**
 * 融合认证 Token
 */
public class FusionAuthTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
