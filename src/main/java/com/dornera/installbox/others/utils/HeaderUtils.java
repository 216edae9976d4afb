/*
 * Builds request-header values: random nonce strings, and an MD5 signature over sorted parameters
 * plus the user id, timestamp, nonce and a stored secret.
 */
package com.dornera.installbox.others.utils;

import android.content.Context;

import com.dornera.installbox.utils.MD5;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求头工具: 随机串与签名
 */
public class HeaderUtils {

    /**
     * Character pool for mixed nonces: 26 lowercase letters, 26 uppercase letters and 10 digits.
     */
    private static final String LETTERS_AND_NUMBERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * SecureRandom is shared across calls, so nonces do not repeat the way a default-seeded Random
     * might.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * @param numberFlag true 只含数字, false 含字母与数字
     * @param length     长度
     */
    public static String createRandom(boolean numberFlag, int length) {
        String chars = numberFlag ? "0123456789" : LETTERS_AND_NUMBERS;
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked independently and uniformly; for example,
            // createRandom(true, 6) might give "402917".
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * 签名: 参数按键名升序拼成 k1=v1&k2=v2, 再接 userId、timestamp、nonce 与 secret, 取 MD5 的大写十六进制;
     * params 可以为空
     */
    public static String getSignBySort(Context context, Map<String, String> params, String userId, String timestamp, String nonce) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            // Copying into a TreeMap orders the keys by natural string order without changing the
            // caller's map.
            for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
                // For example, {b=2, a=1} becomes "a=1&b=2&", and the trailing & joins straight
                // onto "userId=".
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("userId=").append(userId)
                .append("&timestamp=").append(timestamp)
                .append("&nonce=").append(nonce)
                .append("&secret=").append(SPUtil.getInstance(context).getSecret());
        return MD5.getMessageDigest(sb.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }
}
