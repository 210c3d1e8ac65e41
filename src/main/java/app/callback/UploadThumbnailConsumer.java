/*
 * Receives temporary OSS credentials and compresses the activity's chosen photo. It then uploads
 * the photo synchronously to the sample bucket, under a key built from the cached user's id and
 * the current time. After that it points photoPath at the uploaded object's address and calls
 * sendFeedback. Client and service failures are logged and rethrown, so sendFeedback is not
 * reached and the error passes to the subscriber's error handling.
 */
package app.callback;

import android.text.TextUtils;
import android.util.Log;

import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.UploadFileUtils;

import app.store.AppPreferences;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.weltario.water.activity.user.FeedbackActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.resp.OSSTokenResp;

import io.reactivex.functions.Consumer;

public final class UploadThumbnailConsumer implements Consumer {

    public final FeedbackActivity activity;
    /**
     * Passed on unchanged to sendFeedback after the upload; the photo itself comes from
     * activity.photoPath, not from this field.
     */
    public final String path;

    public UploadThumbnailConsumer(FeedbackActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void accept(Object o) throws Exception {
        OSSTokenResp ossTokenResp = (OSSTokenResp) o;
        Log.i("uploadThumbnail", "ossTokenResp");
        // photoPath is replaced by the compressed file's path before the upload, so the request
        // below reads the compressed file.
        this.activity.photoPath = UploadFileUtils.getCompressPixelPath(this.activity.photoPath);
        // Built from the temporary key id, key secret and security token in the response.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider
                (ossTokenResp.accessKeyId, ossTokenResp.accessKeySecret, ossTokenResp.securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        //连接时间
        conf.setConnectionTimeout(15000);
        //传输超时时间
        conf.setSocketTimeout(15000);
        //最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // Allows up to two retries after a failed attempt, on top of the 15-second connection and
        // socket timeouts above.
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(this.activity.getApplicationContext(), "oss-cn-beijing.aliyuncs.com", credentialProvider, conf);
        // Object key layout: the folder prefix, the user id, a slash, then the current epoch
        // milliseconds with .jpg, e.g. sample/feedback/42/123456789.jpg for user 42.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("sample/feedback/");
        String userJson = AppPreferences.getInstance().getString("KEY_USER_INFO");
        // The user id comes from the UserInfo JSON cached in AppPreferences, not from the
        // activity.
        UserInfo userInfo = !TextUtils.isEmpty(userJson) ? (UserInfo) JsonUtils.gsonToBean(userJson, UserInfo.class) : null;
        stringBuffer.append(userInfo.id);
        stringBuffer.append("/");
        stringBuffer.append(System.currentTimeMillis());
        stringBuffer.append(".jpg");
        // The arguments are the bucket name, then the object key, then the local compressed file.
        PutObjectRequest putObjectRequest = new PutObjectRequest("sample", stringBuffer.toString(), this.activity.photoPath);
        try {
            // putObject blocks the calling thread until the upload finishes or fails.
            PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
            Log.i("uploadThumbnaiPutObject", "UploadSuccess");
            Log.i("uploadThumbnailETag", putObjectResult.getETag());
            Log.i("uploadgetRequestId", putObjectResult.getRequestId());
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();

            Log.i("uploadThumbnailHostId", "本地异常，如网络异常等");
            throw e;
        } catch (ServiceException e) {
            // 服务异常
            Log.i("uploadThumbnailHostId", e.getRequestId());
            Log.i("uploadThumbnailHostId", e.getErrorCode());
            Log.i("uploadThumbnailHostId", e.getHostId());
            Log.i("uploadThumbnailHostId", e.getRawMessage());
            throw e;
        }
        // Built from a fixed base and the same object key, so from here photoPath holds the remote
        // address instead of the local file path.
        this.activity.photoPath = "https://sample.example/" + stringBuffer.toString();
        Log.i("uploadThumbnail", this.activity.photoPath);
        this.activity.sendFeedback(path);
    }
}
