/*
 * Builds Retrofit API interfaces and runs RxJava requests for the app. createApi attaches
 * RequestInterceptor and Gson and RxJava2 adapters. request and downImg run the call on the io
 * scheduler and deliver results on the main thread, through CallBackObserver or through the byte
 * callback respectively.
 */
package com.dornera.installbox.others.net;

import android.content.Context;
import android.net.Uri;

import com.dornera.installbox.base.Application;
import com.dornera.installbox.base.Content;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端: 接口地址为 Content.baseurl, 请求经 RequestInterceptor 加头与签名,
 * 在 io 线程请求, 主线程回调
 */
public class RetrofitClient {

    /**
     * Each call builds a new OkHttpClient and Retrofit instance with the interceptor bound to the
     * application context.
     */
    public static <T> T createApi(Class<T> clazz) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(Application.getInstance()))
                .build();
        return new Retrofit.Builder()
                .baseUrl(Content.baseurl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }

    /**
     * requestName is handed to CallBackObserver along with the callback and context, and the
     * subscription runs network work on io and callbacks on the main thread.
     */
    public static <T> void request(Context context, Observable<T> observable, IResponseCallBack<T> callBack, String requestName) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallBackObserver<>(callBack, context, requestName));
    }

    /**
     * 下载文件到缓存目录, 文件名取地址的最后一段
     */
    public static void downImg(Observable<ResponseBody> observable, IResponseByteCallBack callBack, String url, String requestName) {
        observable.subscribeOn(Schedulers.io())
                .map(body -> {
                    File file = new File(Application.getInstance().getCacheDir(), Uri.parse(url).getLastPathSegment());
                    // Try-with-resources closes both the body stream and the file stream even when
                    // the copy throws, and the error then reaches onFailure.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        // Copies in 8 KB chunks until read returns -1 at end of stream.
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, e -> callBack.onFailure(String.valueOf(e.getMessage())));
    }
}
