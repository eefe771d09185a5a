/*
 * Sets up a screen with a title bar and a list. It pushes the bar's back control below the status
 * bar and gives the RecyclerView to StudyAbroadPresenter, which fills it. initData relies on mBar
 * and mRv already being bound to views from getLayoutId's layout when it runs.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.StudyAbroadPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

public class StudyAbroadActivity extends BaseActivity2<StudyAbroadPresenter> {

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StudyAbroadActivity.class));
    }


    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding equals the status bar height, so the back control sits below the system
        // status bar.
        mBar.getRlBack().setPadding(0,BarUtils.getStatusBarHeight(),0,0);
        // The presenter receives the list view and sets it up; nothing else in this class touches
        // mRv.
        getP().init(mRv);
    }

    @Override
    public StudyAbroadPresenter newP() {
        return new StudyAbroadPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_abroad;
    }


}
