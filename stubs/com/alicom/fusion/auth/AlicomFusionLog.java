// Stand-in for com.alicom.fusion.auth.AlicomFusionLog of the fusion sign-in SDK (served by no
// registry). The stand-in writes no log.
package com.alicom.fusion.auth;

public final class AlicomFusionLog {

    private AlicomFusionLog() {
    }

    public static void setLogEnable(boolean enable) {
    }
}
