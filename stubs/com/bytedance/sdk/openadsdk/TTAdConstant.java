// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant of the ad SDK (served by no registry).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    /** Video orientation of an ad slot. */
    int VERTICAL = 1;
}
