// Stand-in for Aliyun OSS OSSClient: a storage server can't be had, so objects are stored in the
// app's files dir under oss/<bucket>/<object key>. putObject copies the file, answers with its
// MD5 as ETag, and refuses a request without an access key as the service would.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class OSSClient implements OSS {

    private final File root;
    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentialProvider;

    /**
     * The ClientConfiguration is ignored, whereas the library's client applies its timeouts,
     * concurrency and retry limits.
     */
    public OSSClient(Context context, String endpoint, OSSStsTokenCredentialProvider credentialProvider,
                     ClientConfiguration conf) {
        this.root = new File(context.getFilesDir(), "oss");
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        // Only an empty key id is refused; any other passes and the secret and token go unchecked,
        // unlike the service, which rejects unknown or wrong credentials.
        if (TextUtils.isEmpty(credentialProvider.getAccessKeyId())) {
            throw new ServiceException("The OSS access key id you provided does not exist.",
                    "InvalidAccessKeyId", requestId, request.getBucketName() + "." + endpoint, "");
        }
        File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new ClientException("can't create " + parent, null);
        }
        try (InputStream in = new FileInputStream(request.getUploadFilePath());
             OutputStream out = new FileOutputStream(target)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                md5.update(buffer, 0, n);
                out.write(buffer, 0, n);
            }
            StringBuilder eTag = new StringBuilder();
            for (byte b : md5.digest()) {
                eTag.append(String.format("%02X", b));
            }
            return new PutObjectResult(eTag.toString(), requestId);
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new ClientException("upload of " + request.getUploadFilePath() + " failed", e);
        }
    }
}
