/*
 * Opens the sentence topic point screen, which hands its selector widget, list and pull-to-refresh
 * layout to LookPointPresenter. start adds no extras to the intent. initData pads the title bar,
 * then calls the presenter's init once with the bound views.
 */
package com.veldavio.hungryenglish.page.look.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.look.presenter.LookPointPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

/**
 * @desc 句子主题点
 */
public class LookPointActivity extends BaseActivity2<LookPointPresenter> {

    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    @BindView(R.id.widget_look_point)
    WidgetTypeSelectView mWidgetLookPoint;
    @BindView(R.id.rv)
    RecyclerView mRvLookPoint;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshLookPoint;

    public static void start(Context context){
        Intent intent = new Intent(context,LookPointActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height moves the back area's contents down by that
        // much. Left, right and bottom padding are set to 0, replacing any padding from the
        // layout.
        mTtbTitle.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        getP().init(mWidgetLookPoint,mRvLookPoint,mRefreshLookPoint);
    }

    @Override
    public LookPointPresenter newP() {
        return new LookPointPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_point;
    }
}
