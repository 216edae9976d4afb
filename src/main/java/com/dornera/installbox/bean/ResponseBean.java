/*
 * Reads only the code field of a response, so any other fields in the payload are ignored.
 */
package com.dornera.installbox.bean;

/**
 * 响应的公共部分, 拦截器只读取 code
 */
public class ResponseBean {
    private int code;

    public int getCode() {
        return code;
    }
}
