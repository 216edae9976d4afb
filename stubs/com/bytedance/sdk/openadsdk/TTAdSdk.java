// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk of the ad SDK (served by no registry): hands
// out the loader of the plain stand-in, which loads no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final AdManager AD_MANAGER = new AdManager();

    private TTAdSdk() {
    }

    public static AdManager getAdManager() {
        return AD_MANAGER;
    }

    public static final class AdManager {

        private AdManager() {
        }

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative();
        }
    }
}
