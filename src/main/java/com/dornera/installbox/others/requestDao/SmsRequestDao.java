/*
 * SMS verification request body: the phone number, the token from the send step and the code the
 * user entered.
 */
package com.dornera.installbox.others.requestDao;

/**
 * 短信验证请求体 (Gson 序列化, 字段名即 JSON 键)
 */
public class SmsRequestDao {
    private String phoneNumber;
    private String smsToken;
    private String smsCode;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
