/*
 * Contract for GET and POST requests with parameter maps, answered through ICallback, plus
 * certificate setup.
 */
package com.dornera.installbox.others.net;

import java.io.InputStream;
import java.util.Map;

/**
 * 网络请求接口
 */

public interface HttpRequest {
    void get(String url, Map<String, Object> params, ICallback iCallback);
    void post(String url, Map<String, Object> params, ICallback iCallback);
    void setCertificate(InputStream certificate, String ssl);
}
