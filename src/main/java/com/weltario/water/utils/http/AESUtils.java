/*
 * Decrypts Base64 cipher text with AES in ECB mode and PKCS5 padding, keyed by the UTF-8 bytes of
 * the key string, and returns the plain text as UTF-8.
 */
package com.weltario.water.utils.http;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding over a 16-character key; cipher text travels as Base64.
 */
public class AESUtils {

    public static String decrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key must come to 16, 24 or 32 UTF-8 bytes, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
    }
}
