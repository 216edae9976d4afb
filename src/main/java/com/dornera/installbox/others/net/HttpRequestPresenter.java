/*
 * Holds one process-wide delegate that forwards every HttpRequest call to the implementation
 * supplied through init. init uses double-checked locking on the volatile instance, so only the
 * first call creates it and later calls with another implementation are ignored. getInstance
 * returns null until init has run, so init must come before any get, post or setCertificate call.
 */
package com.dornera.installbox.others.net;

import java.io.InputStream;
import java.util.Map;

public class HttpRequestPresenter implements HttpRequest{

    protected HttpRequest httpRequest;
    private static volatile HttpRequestPresenter instance = null;

    public HttpRequestPresenter(HttpRequest httpRequest) {
    this.httpRequest = httpRequest;
    }

    public static void init(HttpRequest httpRequest) {
        if (instance == null) {
            synchronized (HttpRequestPresenter.class) {
                if (instance == null) {
                    instance = new HttpRequestPresenter(httpRequest);
                }
            }
        }

    }

    public static HttpRequestPresenter getInstance() {

        return instance;
    }

    //获取
    @Override
    public void get(String url, Map<String, Object> params, ICallback iCallback) {
        httpRequest.get(url,params,iCallback);
    }

    //提交
    @Override
    public void post(String url, Map<String, Object> params, ICallback iCallback) {
        httpRequest.post(url,params,iCallback);
    }

    @Override
    public void setCertificate(InputStream certificate, String ssl) {
        httpRequest.setCertificate(certificate,ssl);
    }
}
