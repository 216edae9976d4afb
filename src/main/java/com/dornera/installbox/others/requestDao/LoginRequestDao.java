/*
 * Login request body; setUserName fills the username field, so the JSON key is "username".
 */
package com.dornera.installbox.others.requestDao;

/**
 * 登录请求体 (Gson 序列化, 字段名即 JSON 键)
 */
public class LoginRequestDao {
    private String username;
    private String password;

    public void setUserName(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
