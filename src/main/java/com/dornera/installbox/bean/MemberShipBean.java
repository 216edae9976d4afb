package com.dornera.installbox.bean;

/**
 * 会员信息: 是否会员, 会员类型 (1 月卡, 2 年卡, 3 终身卡), 到期时间 (yyyy-MM-dd HH:mm:ss)
 */
public class MemberShipBean {
    /**
     * Boxed types are null when the field is absent, so unboxing without a check throws.
     */
    private Boolean member;
    private Integer membershipType;
    private String expiryDate;

    public Boolean getMember() {
        return member;
    }

    public Integer getMembershipType() {
        return membershipType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
