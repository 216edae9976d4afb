// Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd of the ad SDK (served by no registry): only
// its listener is used, as a field type.
package com.bytedance.sdk.openadsdk;

public interface TTNativeAd {

    interface AdInteractionListener {
    }
}
