// Stand-in for com.mobile.auth.gatewayauth.AuthUIControlClickListener of the number sign-in SDK
// (served by no registry): clicks on the sign-in page's controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
