/*
 * Supplies two persistent identifiers kept in the "UTCommon" shared preferences under "_ie" and
 * "_is". Each getter reads and decodes the stored value through ByteCipher. When nothing usable is
 * found, it creates a token with generateToken, stores the encoded form and returns the token. The
 * two getters follow the same steps and differ only in the key.
 */
package app.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Random;

public final class IdentityStore {

   public static final Random random = new Random();

    public static String getIdentifierIe(Context context) {
        if (context != null) {
            try {
                // Any failure while reading or decoding is swallowed, and the method falls through
                // to creating a new token.
                String string = context.getSharedPreferences("UTCommon", 0).getString("_ie", "");
                if (!TextUtils.isEmpty(string)) {
                    String str = new String(ByteCipher.decode(string.getBytes()), "UTF-8");
                    if (!TextUtils.isEmpty(str)) {
                        return str;
                    }
                }
            } catch (Exception e) {
            }
        }
        // TextUtils.isEmpty(null) is true, so this line always calls generateToken.
        String generateToken = TextUtils.isEmpty(null) ? generateToken() : null;
        // Without a context the token is still returned but not stored, so the next call yields a
        // different one.
        if (context != null) {
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("UTCommon", 0).edit();
                edit.putString("_ie", new String(ByteCipher.encode(generateToken.getBytes("UTF-8"))));
                // commit() writes synchronously, so the value is on disk before the token is
                // returned.
                edit.commit();
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            }
        }
        return generateToken;
    }

    public static String getIdentifierIs(Context context) {
        if (context != null) {
            try {
                String string = context.getSharedPreferences("UTCommon", 0).getString("_is", "");
                if (!TextUtils.isEmpty(string)) {
                    String str = new String(ByteCipher.decode(string.getBytes()), "UTF-8");
                    if (!TextUtils.isEmpty(str)) {
                        return str;
                    }
                }
            } catch (Exception e) {
            }
        }
        String generateToken = TextUtils.isEmpty(null) ? generateToken() : null;
        if (context != null) {
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("UTCommon", 0).edit();
                edit.putString("_is", new String(ByteCipher.encode(generateToken.getBytes("UTF-8"))));
                edit.commit();
            } catch (UnsupportedEncodingException e2) {
                e2.printStackTrace();
            }
        }
        return generateToken;
    }

    /**
     * Builds 16 bytes from the seconds since the epoch, the low 32 bits of nanoTime and two random
     * ints, each in big-endian order. The result is the ByteCipher encoding read as ASCII.
     */
    public static final String generateToken() {
        byte[] bytes = IntByteConverter.toBytes((int) (System.currentTimeMillis() / 1000));
        byte[] bytes2 = IntByteConverter.toBytes((int) System.nanoTime());
        byte[] bytes3 = IntByteConverter.toBytes(random.nextInt());
        byte[] bytes4 = IntByteConverter.toBytes(random.nextInt());
        byte[] combined = new byte[16];
        System.arraycopy(bytes, 0, combined, 0, 4);
        System.arraycopy(bytes2, 0, combined, 4, 4);
        System.arraycopy(bytes3, 0, combined, 8, 4);
        System.arraycopy(bytes4, 0, combined, 12, 4);
        try {
            return new String(ByteCipher.encode(combined), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support US-ASCII, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

}
