/*
 * Uploads files to Alibaba Cloud OSS with STS credentials and presigns download URLs, all through
 * one shared OSS client. getInstance creates the client on first use and refreshes its credentials
 * afterwards. uploadFile queues an asynchronous put and reports the outcome through
 * OssUploadCallback, and getUrl signs a link for an object.
 */
package com.valrovex.common.utils;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.Date;

/**
 * Holds one OSS client per process. Only the first getInstance call's endpoint is used; later calls
 * replace the client's STS credentials with the ones passed.
 */
public class OSSUtil {

    private static OSSUtil util;
    private OSS oss;

    public static OSSUtil getInstance(Activity activity, String accessKeyId,
                                           String accessKeySecret,
                                           String end_point,
                                           String token) {
        // The first null check skips the lock once the singleton exists; the second, inside the
        // lock, stops two threads that both saw null from building two clients.
        if (util == null) {
            synchronized (OSSUtil.class) {
                if (util == null) {
                    util = new OSSUtil();
                    // Later calls reuse the client built here and only refresh its STS credentials.
                    util.oss = initOSS(activity, accessKeyId, accessKeySecret, end_point, token);
                    // Returning here skips the credential update below, because the new client
                    // already holds these credentials.
                    return util;
                }
            }
        }
        util.oss.updateCredentialProvider(new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, token));
        return util;
    }

    private static OSS initOSS(Activity activity, String accessKeyId,
                                    String accessKeySecret,
                                    String end_point,
                                    String token) {

        //使用STS授权方式鉴权
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                accessKeyId, accessKeySecret, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Passing the application context keeps the client from holding a reference to the
        // Activity.
        return new OSSClient(activity.getApplicationContext(), end_point, credentialProvider, conf);

    }


    public void uploadFile(String bucketName, String objectKey, String filePath, final OssUploadCallback callback) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success carries the result and an empty error string; with a null callback the
                // outcome is dropped silently.
                if (callback != null)
                    callback.ossCallback(true, result, "");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                String errorMessage = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    errorMessage = clientExcepion.getMessage();
                }
                // When both exceptions exist their messages are joined, client message first; with
                // neither, the error stays empty.
                if (serviceException != null) {
                    // 服务异常。
                    errorMessage += serviceException.getRawMessage();
                }
                if (callback != null)
                    callback.ossCallback(false, null, errorMessage);
            }
        });
    }


    public interface OssUploadCallback {
        /**
         * isSuccess false always comes with a null result and the collected error text.
         */
        void ossCallback(boolean isSuccess, PutObjectResult result, String err);
    }



    // 生成十年有效的签名访问地址
    public String getUrl(String bucketName, String objectKey) {

        // The 10L literal forces long arithmetic: ten 365-day years is 315,360,000,000 ms, far
        // beyond the int range, so int math would overflow.
        Date date = new Date(new Date().getTime() + 10L * 365 * 24 * 60 * 60 * 1000);
        String url = null;
        try {
            url = oss.presignConstrainedObjectURL(bucketName, objectKey, date.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any signing exception is printed and leaves url null, so callers must handle a null
        // return.
        return url;
    }
}
