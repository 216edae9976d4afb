/*
 * Holds integer codes used with event callbacks. EVENT_AD_LOADED_NATIVE has the same value as
 * EVENT_CONSUMED.
 */
package com.dornera.installbox.ads;

/**
 * 事件返回的常量
 */
public class EventConstants {
    public static final int EVENT_CONSUMED = 1;    //不需要进一步处理
    public static final int EVENT_PROCESSED = 2;    //不需要进一步处理
    public static final int EVENT_IGNORED = 3;  //继续处理
    public static final int EVENT_AD_LOADED_NATIVE = 1; //原生广告加载完成事件
}
