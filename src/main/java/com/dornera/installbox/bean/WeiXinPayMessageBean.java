/*
 * Read-only holder for a WeChat Pay order result: the caller's membership state and the prepay
 * fields needed to open payment.
 */
package com.dornera.installbox.bean;

/**
 * 微信支付下单结果: 当前会员状态与调起支付所需的预支付信息
 */
public class WeiXinPayMessageBean {
    private boolean member;
    /**
     * Boxed, so it can stay null when no value was set, unlike member, which defaults to false.
     */
    private Integer memberShipType;
    private String appId;
    private String prepayId;
    private String nonceStr;
    private String signature;
    private long timestamp;

    public boolean getMember() {
        return member;
    }

    public Integer getMemberShipType() {
        return memberShipType;
    }

    public String getAppId() {
        return appId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
