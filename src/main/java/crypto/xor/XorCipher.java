/*
 * XORs UTF-8 bytes with a repeating key; applying the same key twice restores the input, so
 * decodeXor undoes encodeXor.
 */
package crypto.xor;

import java.io.UnsupportedEncodingException;

/**
 * XOR加密解密
 */
public class XorCipher {

    /**
     * xor加密
     *
     * @param content 加密字符串
     * @param key 密钥
     * @return 加密后的字节数组
     */
    public static byte[] encodeXor(final String content, final String key) {
        byte[] bs = null;
        try {
            bs = content.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final int size = bs.length;
        final int kl = key.length();

        for(int i = 0; i < size; i++) {
            // Uses key character i % key length, so key "xy" on three bytes applies x, y, x; the
            // compound ^= keeps only the low 8 bits of each char. An empty key with non-empty
            // content throws ArithmeticException.
            bs[i] ^= key.charAt(i % kl);
        }
        return bs;
    }

    /**
     * xor解密
     *
     * @param encodeBytes 加密字节
     * @param key 密钥
     * @return 解密后的字符串
     */
    public static String decodeXor(final byte[] encodeBytes, final String key) {
        // Concatenation turns a null key into the four-character string "null".
        final String k = key + "";
        final int size = encodeBytes.length;
        final int kl = k.length();

        for(int i = 0; i < size; i++) {
            // Changes the caller's array in place.
            encodeBytes[i] ^= k.charAt(i % kl);
        }
        String s = null;
        try {
            s = new String(encodeBytes, "utf-8").intern();
        } catch (UnsupportedEncodingException e) { }
        return s;
    }
}
