package com.dornera.installbox.bean;

/**
 * 融合认证 Token
 */
public class FusionAuthTokenBean {
}
