// Stand-in for com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate of the number sign-in SDK
// (served by no registry): sets up a layout added to the sign-in page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    /** The stand-in never builds the sign-in page, so there is no view to look in. */
    public View findViewById(int id) {
        return null;
    }
}
