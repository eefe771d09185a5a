/*
 * Feedback screen where the user picks a feedback type from a grid of tags, writes content, and
 * may attach up to three images and a contact before sending through the presenter. The form lives
 * in one ViewStub that is inflated at start, and showSuccess swaps it for a result page held in a
 * second stub. With images, sending is a chain of two steps: the files are uploaded through
 * HunOssUtil, then the suggestion is sent with the returned URLs. Without images, the suggestion
 * is sent directly.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.listening.util.SelectImgUtil;
import com.veldavio.hungryenglish.page.my.adapter.OpinionAdapter;
import com.veldavio.hungryenglish.page.my.presenter.OpinionPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpinionActivity extends BaseActivity2<OpinionPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.vs_info)
    ViewStub mVsInfo;
    @BindView(R.id.vs_result)
    ViewStub mVsResult;
    //信息页
    private View mInfo;
    private RecyclerView mRvTag;
    private EditText mEtContent, mEtContact;
    private SelectImageView mSelectImageView;
    private TextView mTvContentNum, mTvSend;
    //提示词
    private OpinionAdapter mAdapter;
    //结果页
    private View mResult;
    /**
     * Server codes for the feedback types, kept in the same order as the tag labels built in
     * initData so one tag position indexes both lists.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Position of the selected tag; -1 means none is chosen yet, and sending is blocked until one
     * is.
     */
    private int mIndex = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, OpinionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area down by the status-bar height so it sits below the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        //初始化控件
        mInfo = mVsInfo.inflate();
        mSelectImageView = mInfo.findViewById(R.id.select_img_view);
        mRvTag = mInfo.findViewById(R.id.rv_tag);
        mEtContent = mInfo.findViewById(R.id.et_content);
        mTvContentNum = mInfo.findViewById(R.id.tv_content_num);
        mEtContact = mInfo.findViewById(R.id.et_contact);
        mTvSend = mInfo.findViewById(R.id.tv_send);

        //初始化控件并设置数据
        mSelectImageView.setmActivity(this);
        mSelectImageView.setMaxSelectNum(3);
        mSelectImageView.setOpenType(PictureMimeType.ofImage());
        // Display labels for the tag grid; position 1 here pairs with BUG at position 1 of
        // typeList, and likewise for all six.
        List<String> list = new ArrayList<>();
        list.add("功能建议");
        list.add("程序错误");
        list.add("使用疑问");
        list.add("上课反馈");
        list.add("内容反馈");
        list.add("其他");
        typeList.add("FEATURE");
        typeList.add("BUG");
        typeList.add("USAGE");
        typeList.add("COURSE");
        typeList.add("INFO");
        typeList.add("OTHERS");
        //初始化类型标签
        mAdapter = new OpinionAdapter(list);
        // Three tags per row, so the six tags fill two rows.
        mRvTag.setLayoutManager(new GridLayoutManager(this, 3));
        mRvTag.setAdapter(mAdapter);

        initListener();
    }

    private void initListener() {
        //反馈发送
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type is checked before content, and only an empty string counts as missing
                // content, so text of only spaces passes.
                if (mIndex == -1) {
                    showShortToast("请选择反馈类型");
                    return;
                }
                if (mEtContent.getText().toString().isEmpty()) {
                    showShortToast("请输入反馈内容");
                    return;
                }
                // Request body: contact is added on both send paths, and imageUrl only when images
                // were attached.
                Map<String, Object> map = new HashMap<>();
                map.put("suggestionType", typeList.get(mIndex));
                map.put("suggestionContent", mEtContent.getText().toString());
                List<LocalMedia> selList = mSelectImageView.getSelList();
                // The loading dialog is shown only in the upload branch, and both callbacks close
                // it.
                if (selList.size() > 0) {
                    LoadingDialog.showDialogForLoading(OpinionActivity.this);
                    //有图片的话先上传文件
                    List<HunOssUtil.UploadFile> list = new ArrayList<>();
                    for (LocalMedia media : selList) {
                        list.add(new HunOssUtil.UploadFile(SelectImgUtil.getMediaName(media), SelectImgUtil.getMediaPath(media)));
                    }
                    HunOssUtil.uploadFile(OpinionActivity.this, OpinionActivity.this, list, new HunOssUtil.UploadFileCallback() {
                        @Override
                        public void uploadSuccess(List<String> urls) {
                            LoadingDialog.cancelDialogForLoading();
                            // Joins the URLs with semicolons and no trailing separator, so three
                            // URLs a, b and c become a;b;c.
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < urls.size(); i++) {
                                sb.append(urls.get(i));
                                if (i < urls.size() - 1) {
                                    sb.append(";");
                                }
                            }
                            map.put("imageUrl", sb.toString());
                            // Contact is read when the upload finishes, so edits made while it ran
                            // are included.
                            map.put("contact", mEtContact.getText().toString());
                            getP().sendSuggestion(map);
                        }

                        @Override
                        public void uploadFail(String msg) {
                            // On failure the dialog closes and the error is shown; no suggestion is sent.
                            LoadingDialog.cancelDialogForLoading();
                            showShortToast(msg);
                        }
                    });
                } else {
                    map.put("contact", mEtContact.getText().toString());
                    getP().sendSuggestion(map);
                }
            }
        });
        //反馈内容
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count against 100; for example, 42 characters give
                // 42/100.
                mTvContentNum.setText(String.valueOf(s.toString().length()) + "/100");
            }
        });
        //选择提示词
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                                    int position) {
                // Highlights the tapped tag in the adapter and records its position for the send
                // handler.
                mAdapter.setIndex(position);
                mIndex = position;
            }
        });
    }

    @Override
    public OpinionPresenter newP() {
        return new OpinionPresenter();
    }

    /**
     * A ViewStub can be inflated only once, so later calls reuse the inflated result view and just
     * make it visible again.
     */
    public void showSuccess() {
        mInfo.setVisibility(View.GONE);
        if (mResult == null) {
            mResult = mVsResult.inflate();
        } else {
            mResult.setVisibility(View.VISIBLE);
        }
    }
}
