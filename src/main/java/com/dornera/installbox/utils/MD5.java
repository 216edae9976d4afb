/*
 * Returns the MD5 digest of a byte array as 32 lowercase hex characters, or null if the digest
 * cannot be computed.
 */
package com.dornera.installbox.utils;

import java.security.MessageDigest;

/**
 * MD5 摘要, 输出 32 位小写十六进制
 */
public class MD5 {

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as "ff" rather than a
                // sign-extended value.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
