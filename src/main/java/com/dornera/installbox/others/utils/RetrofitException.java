/*
 * Turns any Throwable from a network request into a ResponseThrowable with an integer code and a
 * message read from the app's string resources. retrofitException tests the type in a fixed order,
 * and the first match sets both values. Anything unmatched ends as ERROR.UNKNOWN. The Context is
 * used only to look up the strings.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.dornera.installbox.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * @describe retrofit异常
 */
public class RetrofitException {
    /**
     * 未授权
     **/
    private static final int UNAUTHORIZED = 401;
    /**
     * 禁止
     **/
    private static final int FORBIDDEN = 403;
    /**
     * 找不到
     **/
    private static final int NOT_FOUND = 404;
    /**
     * 请求超时
     **/
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部服务器错误
     **/
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 网关错误
     **/
    private static final int BAD_GATEWAY = 502;
    /**
     * 服务不可用
     **/
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 网关超时
     **/
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Maps any failure from a request into a ResponseThrowable that carries a code and a message
     * for the user. Only the HTTP, parse, SSL, connect and server cases get their own codes, and
     * everything else falls through to UNKNOWN.
     */
    public static ResponseThrowable retrofitException(Throwable e, Context context){

        // Checked first, so every HttpException takes this branch whatever its status code.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // The switch has only a default case, so a 401, a 404 or a 503 all give HTTP_ERROR
            // (1003) and the same network-error message.
            switch (httpException.code()){
                default:
                    ex.message=context.getResources().getString(R.string.error_network_error);
                    break;
            }
            return ex;
        }else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            // Unlike the other branches, both the code and the message come from the
            // ServerException itself. For example, new ServerException(7, "x") gives code 7 and
            // message "x".
            ResponseThrowable ex = new ResponseThrowable(resultException,resultException.code);
            ex.message =resultException.getMessage();
            return ex;
        }else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException){
            // Gson, org.json and android.net parse failures all become PARSE_ERROR (1001).
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = context.getResources().getString(R.string.error_parse_error);
            return ex;
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            // Only a handshake failure lands here; other SSL exception types fall through to
            // UNKNOWN.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = context.getResources().getString(R.string.error_Certificate_erification_failed);
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof java.net.UnknownHostException) {
            // For example, a SocketTimeoutException gives 1002 with the connection-failed message.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = context.getResources().getString(R.string.error_connection_failed);
            return ex;
        }
        else {
            // A null e also reaches this branch, because instanceof is false for null.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = context.getResources().getString(R.string.error_unknown_mistake);
            return ex;
        }
    }

    /**
     * 约定异常
     */
     class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
    }


    /**
     * The constructor keeps the original throwable as the cause, while the code and the
     * user-facing message sit in public fields.
     */
    public static class ResponseThrowable extends Exception {
        public int code;
        /**
         * Stays null until retrofitException sets it. getMessage() instead returns the cause's
         * toString(), so callers read this field.
         */
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
