/*
 * Shows the details of one topic point: a title, a content list, word and translation sections,
 * and previous/next controls. start puts the group, point and opinion ids into the intent.
 * initData hands eight bound views to LookPointDetailsPresenter. onViewClicked turns taps into
 * presenter calls for moving between items and revealing the word or translation section.
 */
package com.veldavio.hungryenglish.page.look.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.presenter.LookPointDetailsPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;

/**
 * @desc 主题点的详情
 */
public class LookPointDetailsActivity extends BaseActivity2<LookPointDetailsPresenter> {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.tv_word_title)
    TextView mTvWordTitle;
    @BindView(R.id.tv_word_content)
    TextView mTvWordContent;
    @BindView(R.id.tv_translation_title)
    TextView mTvTranslationTitle;
    @BindView(R.id.tv_translation_content)
    TextView mTvTranslationContent;
    @BindView(R.id.tv_on)
    TextView mTvOn;
    @BindView(R.id.tv_down)
    TextView mTvDown;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_on)
    ImageView mIvOn;
    @BindView(R.id.group_on)
    Group mGroupOn;
    @BindView(R.id.group_down)
    Group mGroupDown;

    /**
     * Gives the base class the bound top_view. The value is read from the field, so it is null
     * before binding and after unbind.
     */
    @Override
    protected View setLayoutTopView() {
        return mTopView;
    }

    /**
     * @param groupId   分组id
     * @param pointId   主题点
     * @param opinionId 句子
     */
    public static void start(Context context, int groupId, int pointId, int opinionId) {
        Intent intent = new Intent(context, LookPointDetailsActivity.class);
        intent.putExtra("extra_look_point_group_id", groupId);
        // pointId is stored under the same extra key that LookPointListActivity.start uses for its
        // topic id, so in this screen that key holds a point id.
        intent.putExtra("extra_look_point_topic_id", pointId);
        intent.putExtra("extra_look_point_opinion_id", opinionId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the view fields bound first. The arrows and their labels are not passed; their
        // taps reach the presenter only through onViewClicked.
        getP().init(mTvTitle, mRvContent,
                mTvWordTitle, mTvWordContent,
                mTvTranslationTitle, mTvTranslationContent,
                mGroupOn, mGroupDown);
    }

    @Override
    public LookPointDetailsPresenter newP() {
        return new LookPointDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_point_details;
    }

    @OnClick({R.id.iv_down, R.id.tv_down, R.id.iv_on, R.id.tv_on, R.id.tv_word_title, R.id.tv_translation_title})
    public void onViewClicked(View view) {
        // Each image and its label share one action: down calls sendNext and on calls
        // sendPrevious. A tap on any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_down:
            case R.id.tv_down:
                getP().sendNext();
                break;
            case R.id.iv_on:
            case R.id.tv_on:
                getP().sendPrevious();
                break;
            case R.id.tv_word_title:
                getP().showWord();
                break;
            case R.id.tv_translation_title:
                getP().showTranslation();
                break;
        }
    }
}
