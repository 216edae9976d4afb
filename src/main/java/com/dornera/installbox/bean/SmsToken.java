package com.dornera.installbox.bean;

/**
 * 短信验证 Token
 */
public class SmsToken {
}
