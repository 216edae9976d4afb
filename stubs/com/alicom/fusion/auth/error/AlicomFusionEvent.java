// Stand-in for com.alicom.fusion.auth.error.AlicomFusionEvent of the fusion sign-in SDK (served by
// no registry): the code and message a callback reports.
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {

    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** No carrier is asked, so there is no carrier data. */
    public String getCarrierFailedResultData() {
        return "";
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMsg;
    }
}
