// Stand-in for com.bytedance.sdk.openadsdk.TTFeedAd of the ad SDK (served by no registry): only
// used as a field type.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
