/*
 * Callback for numbered events, answering with an integer result code.
 */
package com.dornera.installbox.ads;

public interface EventCallBack {
    public int eventNotify(int eventId, Object data);

}
