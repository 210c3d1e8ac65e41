// Stand-in for Aliyun OSS ClientException: a failure on the client side (e.g. the file can't be
// read).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
