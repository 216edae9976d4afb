/*
 * Decides whether a URL counts as an ad by plain substring matching against the adBlockUrl string
 * array.
 */
package com.dornera.installbox.ads;

import android.content.Context;

import com.dornera.installbox.R;

public class ADFilterTool {
    public static boolean hasAd(Context context, String url){
        String adUrls[];
        adUrls = context.getResources().getStringArray(R.array.adBlockUrl);
        for(String adUrl : adUrls){
            // Returns on the first match. An empty array yields false.
            if(url.contains(adUrl))
                return true;
        }
        return false;
    }

}
