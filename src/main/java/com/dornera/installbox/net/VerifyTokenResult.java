/*
 * Holds the response to a fusion-authentication token check: a code, a request id, a success flag
 * and a nested Data with the verdict and phone number.
 */
package com.dornera.installbox.net;

import com.google.gson.Gson;

/**
 * 融合认证 token 的核验结果; data.verifyResult 为 "PASS" 时通过
 */
public class VerifyTokenResult {
    private String code;
    private String requestId;
    private boolean success;
    private Data data;

    public VerifyTokenResult(String code, String requestId, boolean success, Data data) {
        this.code = code;
        this.requestId = requestId;
        this.success = success;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String verifyResult;
        private String phoneNumber;

        public Data(String verifyResult, String phoneNumber) {
            this.verifyResult = verifyResult;
            this.phoneNumber = phoneNumber;
        }

        public String getVerifyResult() {
            return verifyResult;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Only the nested Data is serialized, so the JSON holds just verifyResult and phoneNumber.
         */
        public String toJson() {
            return new Gson().toJson(this);
        }
    }
}
