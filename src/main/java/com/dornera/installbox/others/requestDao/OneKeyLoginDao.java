package com.dornera.installbox.others.requestDao;

/**
 * 一键登录请求体 (Gson 序列化, 字段名即 JSON 键)
 */
public class OneKeyLoginDao {
    /**
     * The JSON key is "token". Without a setToken call the body is {}.
     */
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
