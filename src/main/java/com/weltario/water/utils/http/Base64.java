package com.weltario.water.utils.http;

/**
 * Standard Base64 (with padding) for the keys, digests and signatures of the encrypted protocol.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
