// Stand-in for com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener of the ad
// SDK (served by no registry): only used as a field type.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationExpressRenderListener {
}
