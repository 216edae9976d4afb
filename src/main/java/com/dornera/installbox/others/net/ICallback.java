/*
 * Receives a request's raw response string, or a result code with its error.
 */
package com.dornera.installbox.others.net;

/**获取服务端返回的数据*/

public interface ICallback {
    void onSuccess(String s);
    void onFailure(int resultCode, Throwable throwable);
}
