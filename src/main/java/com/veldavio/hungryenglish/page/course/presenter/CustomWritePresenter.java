/*
 * Runs a two-step writing submission. uploadImgj uploads one image, stores the first returned URL
 * in the request's imageUrls and then calls submit, which posts the request and closes the
 * activity on success. Each step shows and cancels its own loading dialog, so the dialog briefly
 * disappears between the upload and the post. submit is public and can also be called on its own
 * with a request that needs no upload.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.course.activity.CustomWriteEditActivity;
import com.veldavio.hungryenglish.page.course.data.request.CustomServiceUploadReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Arrays;
import java.util.List;

public class CustomWritePresenter extends XPresent<CustomWriteEditActivity> {


    public void uploadImgj(HunOssUtil.UploadFile file, CustomServiceUploadReq bean) {
        LoadingDialog.showDialogForLoading(getV());
        // The single file is wrapped in a one-element list, and only the first URL of the result
        // is used.
        HunOssUtil.uploadFile(getV(), getV(), Arrays.asList(file), new HunOssUtil.UploadFileCallback() {
            @Override
            public void uploadSuccess(List<String> urls) {
                LoadingDialog.cancelDialogForLoading();
                // A null or empty URL list counts as a failed upload, so submit is not called.
                if (urls == null || urls.size() == 0) {
                    ToastUitl.showShort("上传图片失败，请重试");
                } else {
                    // The caller's request object is changed in place before it is posted.
                    bean.imageUrls = urls.get(0);
                    submit(bean);
                }

            }

            @Override
            public void uploadFail(String msg) {
                LoadingDialog.cancelDialogForLoading();
                ToastUitl.showShort("上传图片失败，请重试");
            }
        });
    }

    public void submit(CustomServiceUploadReq reqBean) {
        LoadingDialog.showDialogForLoading(getV());
        CourseDataManager.serviceCustomUpLoad(reqBean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean entity) {
                LoadingDialog.cancelDialogForLoading();
                // There are three outcomes: on success a toast shows and the activity finishes; on
                // a server failure the errorMessage is added to the toast; on a null entity a
                // generic retry toast shows.
                if (entity != null && entity.resultStatus) {
                    ToastUitl.showShort("上传成功");
                    getV().finish();

                } else if (entity != null) {
                    ToastUitl.showShort("上传失败" + entity.errorMessage);
                } else {
                    ToastUitl.showShort("上传失败，请重试");
                }
            }
        });
    }
}
