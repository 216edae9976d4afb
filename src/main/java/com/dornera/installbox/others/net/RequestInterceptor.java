/*
 * Intercepts every OkHttp request to stamp it with the stored token as Authorization and the
 * default locale as Accept-Language. When a signature can be computed, it also adds sign, nonce,
 * userId and timestamp headers. signFn builds that signature from the GET query parameters or from
 * the POST body parsed as a JSON string map. It hands them, with the user id, a seconds timestamp
 * and a nonce, to HeaderUtils.getSignBySort. The response is peeked, logged and parsed as a
 * ResponseBean, then returned unchanged on every path.
 */
package com.dornera.installbox.others.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dornera.installbox.base.Content;
import com.dornera.installbox.bean.AuthTokenStatus;
import com.dornera.installbox.bean.ResponseBean;
import com.dornera.installbox.others.requestDao.LoginRequestDao;
import com.dornera.installbox.others.utils.AesUtils;
import com.dornera.installbox.others.utils.HeaderUtils;
import com.dornera.installbox.others.utils.IosAlertDialog;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.others.utils.UniqueIDUtils;
import com.dornera.installbox.others.view.UnLockAlertDialog;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 过滤拦截器
 * 用于将header数据设置上去
 */
public class RequestInterceptor implements Interceptor {

    /**
     * Used to reach SPUtil for the token and user id, and passed to HeaderUtils for signing.
     */
    private Context context;

    private SharedPreferences sp;
    /**
     * A single Gson instance parses both POST bodies for signing and responses.
     */
    private Gson gson;
    private UnLockAlertDialog unLockAlertDialog;
    private IosAlertDialog iosAlertDialog;

    public RequestInterceptor(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Writes the body of a copy of the request into an okio Buffer and reads it back as UTF-8
     * text. On an IOException it returns a fixed placeholder text instead.
     */
    private String bodyToString(final Request request) {
        final Request copy = request.newBuilder().build();
        final Buffer buffer = new Buffer();
        try {
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error,when show requestBody";
        }
    }

    private HashMap<String, String> formBodyToMap(final Request request) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); ++i) {
                paramsMap.put(body.encodedName(i), body.encodedValue(i));
            }
        }
        return paramsMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.e("Token1", System.currentTimeMillis() + "");
        SPUtil spUtil = SPUtil.getInstance(context);
        // The token is read again on each request, so a newly stored token applies to the next
        // call without rebuilding the client.
        String token = spUtil.getToken();//获取token
        Log.e("Token2", System.currentTimeMillis() + "");
        // This request, with only the two base headers, is sent when there is no signature, and it
        // is also the input to signFn.
        Request request = chain.request()
                .newBuilder()
                .header("Authorization", token)
                .header("Accept-Language", String.valueOf(Locale.getDefault()))
                .build();
        // Milliseconds are divided down to whole seconds, for example 1234567 ms becomes "1234".
        String timestamp = "" + System.currentTimeMillis() / 1000;

        String nonce = HeaderUtils.createRandom(false, 6);

        String userId = SPUtil.getInstance(context).getUserID();

        // signFn looks only at the method, the query and the body, so the headers added above do
        // not change the signature.
        String sign = signFn(request, userId, timestamp, nonce);
        Request signedRequest = null;
        // sign is empty for methods other than GET or POST, and for a GET without a query string.
        // In those cases the request goes out without the four signing headers.
        if (!sign.isEmpty()) {
            // Rebuilt from the original chain request, so both base headers are repeated before
            // the signing headers are added.
            signedRequest = chain.request()
                    .newBuilder()
                    .header("Authorization", token)
                    .header("Accept-Language", String.valueOf(Locale.getDefault()))
                    .header("sign", sign)
                    .header("nonce", nonce)
                    .header("userId", userId)
                    .header("timestamp", timestamp)
                    .build();
        }
        Response response;
        if (sign.isEmpty()) {
            response = chain.proceed(request);
        } else {
            response = chain.proceed(signedRequest);
        }
        Log.e("TAG", "request=" + request.toString());
        // peekBody reads at most 1024*1024 bytes from a copy, leaving the real body unread for the
        // caller. A longer body is cut off in this copy, so its parse may fail and the response is
        // returned as is.
        String responseJson = response.peekBody(1024 * 1024).string();
        Log.e("TAG", "出参JSON=" + responseJson);

        // A body that is not JSON (an HTML error page, an image) or is empty goes on unread.
        ResponseBean bean;
        try {
            // Gson returns null for an empty string, so bean can be null here.
            bean = gson.fromJson(responseJson, ResponseBean.class);
        } catch (JsonParseException e) {
            return response;
        }
        // A response with code 401 goes on too, so the caller's onFailServer gets its code.
        if (bean != null && bean.getCode() == 401) {
            return response;
        }
        return response;
    }

    /*
    重新登录获取token
     */
    private String getNewToken() {
        String url = Content.baseurl + "user/login";
        OkHttpClient okHttpClient = new OkHttpClient();
        LoginRequestDao loginRequestDao = new LoginRequestDao();
        String imei = UniqueIDUtils.getUniqueID(context);
        loginRequestDao.setUserName(imei);
        try {
            loginRequestDao.setPassword(AesUtils.encrypt(SPUtil.getInstance(context).getAeskey(), SPUtil.getInstance(context).getPwd()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String gsonString = gson.toJson(loginRequestDao);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        String timestamp = "" + System.currentTimeMillis() / 1000;

        String nonce = HeaderUtils.createRandom(false, 6);

        String userId = SPUtil.getInstance(context).getUserID();
        Map<String, String> signMap = new HashMap<>();
        try {
            signMap.put("username", imei);
            signMap.put("password", AesUtils.encrypt(SPUtil.getInstance(context).getAeskey(), SPUtil.getInstance(context).getPwd()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String sign = HeaderUtils.getSignBySort(context, signMap, userId, timestamp, nonce);
        Request request = new Request.Builder()
                .post(requestBody)
                .header("Accept-Language", String.valueOf(Locale.getDefault()))
                .header("sign", sign)
                .header("nonce", nonce)
                .header("userId", userId)
                .header("timestamp", timestamp)
                .url(url)
                .build();
        Call call = okHttpClient.newCall(request);
        try {
            Response response = call.execute();
            //获取新的token
            Gson gson = new Gson();
            Type type = new TypeToken<AuthTokenStatus>() {
            }.getType();
            AuthTokenStatus authTokenBean = null;
            if (response.body() != null) {
                String string = response.body().string();
                authTokenBean = gson.fromJson(string, type);
            }
            if (authTokenBean != null) {
                return authTokenBean.getToken();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
    设置sign头
     */
    private String signFn(Request request, String userId, String timestamp, String nonce) {
        String sign = "";
        // The method is compared exactly, so PUT, DELETE and other methods are never signed.
        if (request.method().equals("GET")) {
            // A GET with no query string leaves sign empty.
            if (request.url().encodedQuery() != null) {
                String query = request.url().encodedQuery();
                // A parameter without a value (or with an empty one) is signed with an empty value;
                // with a repeated key the last value wins.
                String[] parts = query.split("&");
                Map<String, String> map = new HashMap<>();
                for (String str : parts) {
                    // Keys and values stay percent-encoded, so "q=a%20b" is signed as "a%20b". A
                    // value that itself contains "=" keeps only its first piece, so "t=x=y" signs
                    // "x".
                    String[] params = str.split("=");
                    map.put(params[0], params.length > 1 ? params[1] : "");
                }
                sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
            }
        } else if (request.method().equals("POST")) {
            // The body text must be a flat JSON object whose values can be read as strings for the
            // parse below to build the signing map.
            String params = bodyToString(request);
            Map<String, String> map = new HashMap<>();

            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            map = gson.fromJson(params, type);
            sign = HeaderUtils.getSignBySort(context, map, userId, timestamp, nonce);
        }
        return sign;
    }
}
