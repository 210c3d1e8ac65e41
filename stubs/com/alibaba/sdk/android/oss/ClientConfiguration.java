// Stand-in for Aliyun OSS ClientConfiguration: network settings of the client. The local
// stand-in store does no network work, so they are not kept.
package com.alibaba.sdk.android.oss;

public class ClientConfiguration {

    public void setConnectionTimeout(int millis) {
    }

    public void setSocketTimeout(int millis) {
    }

    public void setMaxConcurrentRequest(int count) {
    }

    public void setMaxErrorRetry(int count) {
    }
}
