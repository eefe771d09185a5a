/*
 * Lets the user report an error on an item by typing a description, optionally picking up to three
 * images, and submitting. start packs the title, item id and ErrorType into a bundle and opens
 * this fragment inside CommonActivity, and initData unpacks them. On submit, an empty description
 * stops with a toast. When images are selected, they are first uploaded through HunOssUtil under a
 * loading dialog, and the returned URLs are joined into one string. realSubmit then sends an
 * UploadErrorReq through CommonDataManager; with no images it is called directly with an empty
 * image string, and a successful reply closes the host activity.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.data.CommonDataManager;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.util.SelectImgUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportErrorFragment extends BaseFragment2 {

    /**
     * Bundle keys shared by start and initData; both sides must use these same constants.
     */
    private static String SHOW_TITLE_KEY = "SHOW_TITLE_KEY";    //the showing title
    private static String SHOW_ERROR_ID = "SHOW_ERROR_ID";  //the error records id
    private static String SHOW_ERROR_TYPE = "SHOW_ERROR_TYPE"; //the error type

    @BindView(R.id.show_title)
    TextView showTitleTv;
    @BindView(R.id.error_input)
    EditText errorInput;
    @BindView(R.id.select_img_view)
    SelectImageView selectImageView;

    private String mId;
    private UploadErrorReq.ErrorType errorType;

    /**
     * errorType goes into the bundle as a Serializable and is cast back to the enum in initData.
     */
    public static void start(Context context, String showTitle, String errorId, UploadErrorReq.ErrorType errorType) {
        Bundle bundle = new Bundle();
        bundle.putString(SHOW_TITLE_KEY, showTitle);
        bundle.putString(SHOW_ERROR_ID, errorId);
        bundle.putSerializable(SHOW_ERROR_TYPE, errorType);
        CommonActivity.start(context, "报错", true, bundle, ReportErrorFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_error;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getArguments().getString(SHOW_TITLE_KEY);
        showTitleTv.setText(title);
        mId = getArguments().getString(SHOW_ERROR_ID);
        errorType = (UploadErrorReq.ErrorType) getArguments().getSerializable(SHOW_ERROR_TYPE);
        // The picker needs the host activity to launch selection, and the cap of three limits how
        // many images submit can upload.
        selectImageView.setmActivity(getActivity());
        selectImageView.setMaxSelectNum(3);
    }

    /**
     * No presenter is used; all work happens in this class and its callbacks.
     */
    @Override
    public Object newP() {
        return null;
    }

    @OnClick({R.id.submit})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        String content = errorInput.getText().toString();
        // TextUtils.isEmpty rejects an empty box, but text made only of spaces still passes.
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showShort("请输入报错的内容");
            return;
        }

        List<LocalMedia> allImage = selectImageView.getSelList();
        if (allImage != null && allImage.size() > 0) {
            ArrayList<HunOssUtil.UploadFile> files = new ArrayList<>();
            // Each picked image becomes one upload entry made of its file name and local path,
            // both taken from the LocalMedia.
            for (LocalMedia media : allImage) {
                files.add(new HunOssUtil.UploadFile(SelectImgUtil.getMediaName(media), SelectImgUtil.getMediaPath(media)));
            }
            LoadingDialog.showDialogForLoading(getContext());
            HunOssUtil.uploadFile(this, getActivity(), files, new HunOssUtil.UploadFileCallback() {
                @Override
                public void uploadSuccess(List<String> imgUrls) {
                    // The dialog is dismissed in both the success and the failure callback, so it
                    // is not left on screen.
                    LoadingDialog.cancelDialogForLoading();
                    String images = "";
                    // Joins the URLs with semicolons and no trailing one: [a, b, c] becomes a;b;c,
                    // and a single URL stays as it is.
                    for (int i = 0; i < imgUrls.size(); i++) {
                        images = images + imgUrls.get(i);
                        if (i < imgUrls.size() - 1) {
                            images = images + ";";
                        }
                    }
                    // Submission starts only after the upload reports success, so the request
                    // carries the returned URLs.
                    realSubmit(images, content);
                }

                @Override
                public void uploadFail(String error) {
                    LoadingDialog.cancelDialogForLoading();
                    // On upload failure nothing is submitted, and the user can tap submit again.
                    ToastUitl.showShort("图片上传失败，请重试");
                }
            });
        } else {
            realSubmit("", content);
        }
    }

    /**
     * images is either the semicolon-joined URL string or an empty string when no images were
     * picked.
     */
    private void realSubmit(String images, String content) {
        UploadErrorReq req = new UploadErrorReq();
        req.content = content;
        // The request carries the enum's type value, not the enum itself.
        req.errorType = errorType.type;
        req.id = mId;
        req.imageUrl = images;

        CommonDataManager.uploadError(req,this,new ApiSubscriber<BaseBean>(){

            @Override
            public void onNext(BaseBean baseBean) {
                // A null body and a false resultStatus both count as failure and keep the page
                // open for another try.
                if (baseBean == null || !baseBean.resultStatus) {
                    ToastUitl.showShort("提交失败，请重试");
                } else {
                    ToastUitl.showShort("提交成功");
                    getActivity().finish();
                }
            }
        });
    }
}
