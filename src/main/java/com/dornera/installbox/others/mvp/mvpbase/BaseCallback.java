package com.dornera.installbox.others.mvp.mvpbase;

/**
 * Generic result callback for a request: exactly one of the two methods is expected to fire per
 * call.
 */
public interface BaseCallback<M> {

    /**
     * 请求成功
     *
     * @param model 返回的model，一般是解析成的bean
     */
    void onSuccess(M model);

    /**
     * 请求失败
     *
     * @param e         异常
     * @param errorCode 错误码
     */
    void onFail(Exception e, String errorCode);

}
