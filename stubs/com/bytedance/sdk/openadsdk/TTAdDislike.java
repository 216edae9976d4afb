// Stand-in for com.bytedance.sdk.openadsdk.TTAdDislike of the ad SDK (served by no registry).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {

        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
