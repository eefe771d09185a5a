/*
 * Lists the topic points of one topic as ViewPager pages with a MagicIndicator tab strip, both
 * driven by LookPointListPresenter. start stores the topic id and name in the intent. initData
 * shows the name in the title bar and passes the indicator and pager to the presenter's init.
 */
package com.veldavio.hungryenglish.page.look.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.presenter.LookPointListPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * @desc 句子主题点列表
 */
public class LookPointListActivity extends BaseActivity2<LookPointListPresenter> {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    @BindView(R.id.indicator_look)
    MagicIndicator mIndicatorLook;
    @BindView(R.id.vp_look)
    ViewPager mVpLook;

    /**
     * @param id    主题id
     * @param title 主题名称
     */
    public static void start(Context context, int id, String title) {
        Intent intent = new Intent(context, LookPointListActivity.class);
        // This key is shared with LookPointDetailsActivity, which stores its point id under it.
        intent.putExtra("extra_look_point_topic_id", id);
        intent.putExtra("extra_look_point_topic_name", title);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return mTopView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing name extra yields null from getStringExtra, and that null is passed on as the
        // title.
        mTtbTitle.setCenterTitle(getIntent().getStringExtra("extra_look_point_topic_name"));
        getP().init(mIndicatorLook, mVpLook);
    }

    @Override
    public LookPointListPresenter newP() {
        return new LookPointListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_point_list;
    }
}
