/*
 * Screen for the speaking section: a ViewPager with a MagicIndicator tab strip, both set up by
 * SpeakActivityPresenter. SpeakActivity_ViewBinding fills the view fields, and the presenter
 * created by newP is reached through getP. On each resume the activity passes the event on to the
 * presenter's current fragment when that fragment is a MockExamFragment.
 */
package com.veldavio.hungryenglish.page.speak.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamFragment;
import com.veldavio.hungryenglish.page.speak.presenter.SpeakActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SpeakActivity extends BaseActivity2<SpeakActivityPresenter> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpeakActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a MockExamFragment gets myOnResume; any other current fragment, or none, is left
        // alone.
        Fragment fragment = getP().getCurrentFragment();
        if(fragment!=null && fragment instanceof MockExamFragment)
            ((MockExamFragment) fragment).myOnResume();
    }

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_speak;
    }

    @Override
    protected View setLayoutTopView() {
        // Hands the bound top bar view to the base class.
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes both bound views to the presenter, which sets up the indicator and the pager.
        getP().initIndicViewpager(magicIndicator, viewPager);
    }

    @Override
    public SpeakActivityPresenter newP() {
        return new SpeakActivityPresenter();
    }

    @OnClick({R.id.m_back})
    public void clickMethod(View view) {
        // Only the back button is routed here, and it closes the activity.
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    @BindView(R.id.top_view)
    View topView;

    /**
     * Public string identifiers for the speaking parts, available to other classes.
     */
    public static final String PART1 = "PART1";
    public static final String PART2 = "PART2";
    public static final String PART2_3 = "PART2_3";
    public static final String PART3 = "PART3";
}
