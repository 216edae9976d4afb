/*
 * AES helper whose encrypt produces Base64 ciphertext for the API protocol, while decrypt always
 * throws.
 */
package com.dornera.installbox.others.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 工具: encrypt 用于接口协议 (AES/ECB/PKCS5Padding, Base64 输出)
 */
public class AesUtils {

    /**
     * Each call builds a new Cipher, so it can be called from any thread.
     */
    public static String encrypt(String key, String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key string's UTF-8 bytes are the raw AES key, so they must be 16, 24 or 32 bytes
        // long or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // NO_WRAP keeps the Base64 output on one line with no newline characters.
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /**
     * 广告位 id 的解密密钥只在 native-lib 中, 这里不提供解密: 总是失败, 调用方走各自的失败分支
     */
    public static String decrypt(String key, String content) throws Exception {
        throw new GeneralSecurityException("no key to decrypt the ad ids");
    }
}
