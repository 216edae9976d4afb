// Stand-in for com.bytedance.sdk.openadsdk.CSJAdError of the ad SDK (served by no registry): the
// error a failed splash load reports.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {

    private final int code;
    private final String message;

    public CSJAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
