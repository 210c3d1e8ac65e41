/*
 * Builds the Authorization string in steps that feed one another. getAuthStringPrefix gives the
 * prefix, and getSigningKey turns it into the signing key. getHeaderParameters gives the sorted
 * header map, which feeds both getCanonicalRequest and getSignedHeaders. getSignature signs the
 * canonical request with the signing key, and getAuthString joins the prefix, the header names and
 * the signature. addRequestHeader copies the same map onto the request, so what is sent matches
 * what was signed.
 */
package com.weltario.water.utils.http;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;
import okio.Buffer;

/**
 * Request signing: Authorization = "auth-v1/{aes}/{timestamp}/{signedHeaders}/{signature}", where
 * the signing key is HMAC-SHA256(session AES key, prefix) and the signature is
 * HMAC-SHA256(signing key, canonical request), both hex.
 */
public class HttpUtils {

    /**
     * readByteArray drains the buffer, so pass a copy if the body must still be sent.
     */
    public static String get128MD5ToBase64(Buffer buffer) throws java.io.IOException {
        try {
            return Base64.encode(MessageDigest.getInstance("MD5").digest(buffer.readByteArray()));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new java.io.IOException(e);
        }
    }

    public static String getAuthStringPrefix(String aes, String timestamp) {
        return "auth-v1/" + aes + "/" + timestamp;
    }

    public static String getSigningKey(String authStringPrefix, String aeskey) {
        return hmacHex(aeskey, authStringPrefix);
    }

    /** Empty values are left out, so a request without a body is not signed with a digest. */
    public static SortedMap<String, String> getHeaderParameters(String host, String contentLength, String md5) {
        // TreeMap keeps the names in ascending order, so the canonical request and the
        // signed-header list agree, for example "content-length;content-md5;host".
        SortedMap<String, String> headers = new TreeMap<>();
        headers.put("host", host);
        headers.put("content-length", contentLength);
        if (md5 != null && !md5.isEmpty()) {
            headers.put("content-md5", md5);
        }
        return headers;
    }

    /**
     * Example: POST to /api with no query gives "POST\n/api\n" followed by one "name:value" line
     * per header. A null query still leaves an empty line.
     */
    public static String getCanonicalRequest(String method, String path, String query, SortedMap<String, String> headers) {
        StringBuilder sb = new StringBuilder(method).append('\n').append(path).append('\n')
                .append(query == null ? "" : query);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // A null header value throws here, so host and contentLength must not be null.
            sb.append('\n').append(e.getKey()).append(':').append(e.getValue().trim());
        }
        return sb.toString();
    }

    public static String getSignature(String stringToSign, String signKey) {
        return hmacHex(signKey, stringToSign);
    }

    /**
     * Joins the names in the map's sorted order, for example "content-length;host" when there is
     * no md5.
     */
    public static String getSignedHeaders(SortedMap<String, String> headers) {
        return android.text.TextUtils.join(";", headers.keySet());
    }

    public static String getAuthString(String authStringPrefix, String signedHeaders, String signature) {
        return authStringPrefix + "/" + signedHeaders + "/" + signature;
    }

    public static void addRequestHeader(Request.Builder builder, SortedMap<String, String> headers) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
    }

    /** An empty key equals a single zero byte in HMAC (keys are zero-padded). */
    public static String hmacHex(String key, String data) {
        try {
            // SecretKeySpec rejects an empty byte array, hence the single zero byte.
            byte[] k = key == null || key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(k, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                // Each byte becomes two lowercase hex digits, including negative bytes such as -1
                // giving "ff". The 32-byte HMAC-SHA256 result is therefore 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any crypto failure surfaces as an unchecked exception to the caller.
            throw new IllegalStateException(e);
        }
    }
}
