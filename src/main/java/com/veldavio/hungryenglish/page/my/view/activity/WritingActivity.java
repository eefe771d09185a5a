/*
 * Sets up a writing screen whose layout holds two ViewStubs, one for a revise view and one for a
 * write form. initData pads the toolbar below the status bar and inflates only the revise stub.
 * setWrite inflates the write stub, looks up its inputs and counters, and gives the image selector
 * this activity. It then passes the look and content fields, with their count views, to the
 * presenter's initListener.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.WritingPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

/**
 * 写作
 */
public class WritingActivity extends BaseActivity2<WritingPresenter> {

    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.vs_write)
    ViewStub mVsWrite;
    @BindView(R.id.vs_revise)
    ViewStub mVsRevise;
     /**
      * These fields are not bound at startup; they stay null until setWrite inflates the write
      * stub.
      */
     EditText mEtTitle;
    SelectImageView mSivTitle;
     EditText mEtLook;
     TextView mTvLookCount;
     EditText mEtContent;
     TextView mTvContent;

    public static void start(Context activity) {
        Intent intent=new Intent(activity,WritingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_writing;
    }

    @Override
    public void initData(Bundle bundle) {
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0,0);

        setRevise();
    }

    /**
     * A ViewStub can be inflated only once; a second inflate() throws IllegalStateException
     * because the stub has already been replaced in the hierarchy.
     */
    private void setRevise() {
        mVsRevise.inflate();
    }

    /**
     * Must run at most once for the same ViewStub reason, and only after the bindings exist,
     * because mVsWrite is a bound field.
     */
    public void setWrite() {
        View inflate = mVsWrite.inflate();
        mEtTitle = inflate.findViewById(R.id.et_title);
        mSivTitle = inflate.findViewById(R.id.siv_title);
        mEtLook = inflate.findViewById(R.id.et_look);
        mTvLookCount = inflate.findViewById(R.id.tv_look_count);
        mEtContent = inflate.findViewById(R.id.et_content);
        mTvContent = inflate.findViewById(R.id.tv_content);
        mSivTitle.setmActivity(this);
        getP().initListener(mEtLook,
                mTvLookCount,
                mEtContent,
                mTvContent
                );
    }

    @Override
    public WritingPresenter newP() {
        return new WritingPresenter();
    }

}
