/*
 * Passes a download's raw OkHttp response body to a listener when it starts.
 */
package com.dornera.installbox.others.net;

import okhttp3.ResponseBody;

public interface DownloadListener {
    void onStart(ResponseBody responseBody);
}
