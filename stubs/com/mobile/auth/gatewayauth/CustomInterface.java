// Stand-in for com.mobile.auth.gatewayauth.CustomInterface of the number sign-in SDK (served by no
// registry): clicks on a view added to the sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
