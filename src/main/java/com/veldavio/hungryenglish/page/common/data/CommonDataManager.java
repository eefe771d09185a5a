/*
 * Wraps the shared endpoints for temporary storage credentials and error reports: each method adds
 * the stored access token as a header and passes the resulting Flowable, lifecycle owner and
 * subscriber to DataManager.dataCompose. HunOssUtil calls getStsToken before uploading files.
 */
package com.veldavio.hungryenglish.page.common.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.common.data.bean.StsTokenBean;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.trello.rxlifecycle3.LifecycleProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonDataManager extends DataManager {
    
    public static void getStsToken(LifecycleProvider lifecycleProvider, ApiSubscriber<StsTokenBean> apiSubscriber) {
        dataCompose(
                Api.getBaseService().getStsToken(DataManager.getAccessToken()),
                lifecycleProvider, apiSubscriber);
    }
    
    /**
     * The request object is serialized by Gson into a JSON body; fields left null are omitted, as
     * Gson skips nulls by default.
     */
    public static void uploadError(UploadErrorReq req, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> apiSubscriber) {
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(
                Api.getBaseService().uploadError(DataManager.getAccessToken(), body),
                lifecycleProvider, apiSubscriber);
    }

}
