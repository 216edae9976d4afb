/*
 * Callback that delivers a single boolean load result for app-open ads.
 */
package com.dornera.installbox.util;

public interface AppOpenAdsListener {

    void onAdLoad(boolean isAdLoad);

}
