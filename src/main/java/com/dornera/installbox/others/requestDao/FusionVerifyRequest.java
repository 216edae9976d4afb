package com.dornera.installbox.others.requestDao;

/**
 * 融合认证核验请求体 (Gson 序列化, 字段名即 JSON 键)
 */
public class FusionVerifyRequest {
    /**
     * This is sent as {"authToken": ...}. A null token gives {}.
     */
    private String authToken;

    public FusionVerifyRequest(String authToken) {
        this.authToken = authToken;
    }
}
