// Stand-in for com.alicom.fusion.auth.HalfWayVerifyResult of the fusion sign-in SDK (served by no
// registry): where the app answers a halfway check. The stand-in never asks one.
package com.alicom.fusion.auth;

public interface HalfWayVerifyResult {

    void verifyResult(boolean result);
}
