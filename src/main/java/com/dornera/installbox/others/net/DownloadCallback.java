package com.dornera.installbox.others.net;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * 下载回调
 */

public interface DownloadCallback {
    //开始下载
    void onStart(Disposable d);

    //下载进度
    void onProgress(long progress, long total, int fail);

    //下载完毕
    void onFinish(File file);

    //下载失败
    void onError(String fail);

}
