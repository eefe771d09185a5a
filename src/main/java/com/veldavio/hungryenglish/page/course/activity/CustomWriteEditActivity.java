/*
 * Collects a custom essay for correction. start passes the correction type, and initData sets up a
 * one-image picker and live length counters for the opinion and essay fields. The submit button
 * runs validation before handing a CustomServiceUploadReq to the presenter. With a picked image,
 * the presenter's uploadImgj receives both the file and the request; without one, submit is called
 * directly. The opinion is required only for the GREAT_COMPOSITION_CORRECT type.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.course.data.request.CustomServiceUploadReq;
import com.veldavio.hungryenglish.page.course.presenter.CustomWritePresenter;
import com.veldavio.hungryenglish.page.listening.util.SelectImgUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

import java.util.List;

/*
 * desc : 自定义作文批改
 */

public class CustomWriteEditActivity extends BaseActivity2<CustomWritePresenter> {


    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.title_et)
    EditText titleEt;
    @BindView(R.id.guandian_et)
    EditText guandianEt;
    @BindView(R.id.guandian_lin)
    ConstraintLayout guandianLin;
    @BindView(R.id.write_et)
    EditText writeEt;
    @BindView(R.id.select_img_view)
    SelectImageView selectImageView;
    @BindView(R.id.guandian_tv)
    TextView guandianTv;
    @BindView(R.id.write_tv)
    TextView writeTv;

    /**
     * Type received from start; sent unchanged as the request's correctType.
     */
    private String correctType;
    /**
     * True only when correctType is exactly GREAT_COMPOSITION_CORRECT, which makes the opinion
     * field mandatory in submit.
     */
    private boolean isBig;

    private static final String PAGE_TYPE = "PAGE_TYPE";

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, CustomWriteEditActivity.class);
        intent.putExtra(PAGE_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        correctType = getIntent().getStringExtra(PAGE_TYPE);
        isBig = "GREAT_COMPOSITION_CORRECT".equals(correctType);

        selectImageView.setmActivity(this);
        // Only one image can be picked, and submit only ever reads the first selection.
        selectImageView.setMaxSelectNum(1);
        mTitle.setText("自定义作文");
        guandianEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 1000, e.g. 12 characters give 12/1000; the counter
                // only updates after the first edit and does not cap the input.
                guandianTv.setText(String.format("%d/1000", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        writeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                writeTv.setText(String.format("%d/1000", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public CustomWritePresenter newP() {
        return new CustomWritePresenter();
    }

    @OnClick({R.id.m_back, R.id.submit})
    public void clickMethod(View view) {
        // Back closes the screen, submit runs validation and upload, and any other id is ignored.
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        String title = titleEt.getText().toString();
        // Checks run in the order title, opinion, essay, and each failure stops with a toast; the
        // image is optional.
        if (TextUtils.isEmpty(title)) {
            ToastUitl.showShort("标题不能为空");
            return;
        }


        HunOssUtil.UploadFile uploadFile = null;
        List<LocalMedia> selList = selectImageView.getSelList();
        // The picked media's name and path are turned into an upload file; with no selection
        // uploadFile stays null.
        if (selList != null && selList.size() > 0) {
            LocalMedia mCompressResult = selList.get(0);
            String mediaName = SelectImgUtil.getMediaName(mCompressResult);
            String mediaPath = SelectImgUtil.getMediaPath(mCompressResult);
            uploadFile = new HunOssUtil.UploadFile(mediaName, mediaPath);
        }

        String guandianStr = guandianEt.getText().toString();
        // For any type other than the big-composition one, an empty opinion is allowed and sent as
        // an empty string.
        if (isBig && TextUtils.isEmpty(guandianStr)) {
            ToastUitl.showShort("请输入观点");
            return;
        }
        String writeStr = writeEt.getText().toString();
        if (TextUtils.isEmpty(writeStr)) {
            ToastUitl.showShort("请输入作文内容");
            return;
        }

        CustomServiceUploadReq customServiceUploadReq = new CustomServiceUploadReq();
        // imageUrls starts empty. With no image the request is submitted that way; with an image,
        // the request and file go together to uploadImgj.
        customServiceUploadReq.imageUrls = "";
        customServiceUploadReq.cnOpinion = guandianStr;
        customServiceUploadReq.enOpinion = writeStr;
        customServiceUploadReq.question = title;
        customServiceUploadReq.correctType = correctType;
        if (uploadFile != null) {
            getP().uploadImgj(uploadFile, customServiceUploadReq);
        } else {
            getP().submit(customServiceUploadReq);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_write;
    }
}
