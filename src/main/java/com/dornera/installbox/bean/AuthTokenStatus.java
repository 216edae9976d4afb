/*
 * Holds the token from a re-login response, readable only through getToken.
 */
package com.dornera.installbox.bean;

/**
 * 重新登录的返回, 带新的 token
 */
public class AuthTokenStatus {
    private String token;

    public String getToken() {
        return token;
    }
}
