// Stand-in for Aliyun OSS OSSStsTokenCredentialProvider: the temporary (STS) credentials. The
// local stand-in store only checks that an access key id is given.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {

    private final String accessKeyId;

    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }
}
