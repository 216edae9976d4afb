// Stand-in for com.alicom.fusion.auth.upsms.AlicomFusionUpSMSView of the fusion sign-in SDK
// (served by no registry): the send-an-SMS page. The stand-in shows no page.
package com.alicom.fusion.auth.upsms;

import android.widget.RelativeLayout;

public interface AlicomFusionUpSMSView {

    RelativeLayout getRootRl();
}
