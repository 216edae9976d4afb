/*
 * Generic response envelope holding code, message and a payload of type T, plus the extra fields
 * that login responses carry. Every field has only a getter, so values come from deserialisation
 * and are null or zero when absent.
 */
package com.dornera.installbox.bean;

/**
 * 服务器统一返回结构: code 为 1 时成功, data 为数据; 登录类接口另带 token、userid、userName 与会员信息
 */
public class BaseBean<T> {
    private int code;
    private String message;
    private T data;
    private String token;
    private String userid;
    private String userName;
    private MemberShipBean memberShipBean;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public String getUserName() {
        return userName;
    }

    public MemberShipBean getMemberShipBean() {
        return memberShipBean;
    }
}
