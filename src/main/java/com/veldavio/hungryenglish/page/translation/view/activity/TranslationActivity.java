/*
 * Translation home screen. After the views are bound, initData has TranslationPresenter fill the
 * tabbed pager and its indicator, and tapping the back icon closes the activity.
 */
package com.veldavio.hungryenglish.page.translation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.presenter.TranslationPresenter;
import com.valrovex.common.base.BaseActivity2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TranslationActivity extends BaseActivity2<TranslationPresenter> {
    @BindView(R.id.mi_translation)
    MagicIndicator mMiTranslation;
    @BindView(R.id.vp_translation)
    ViewPager mVpTranslation;
    @BindView(R.id.top_view)
    View mTopView;

    public static void start(Context context) {
        Intent intent = new Intent(context, TranslationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        // Hands the bound top_view to BaseActivity2 as the layout's top view.
        return mTopView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_translation;
    }

    @Override
    public TranslationPresenter newP() {
        return new TranslationPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        // Passes this activity's own FragmentManager, so the tab fragments are managed by this
        // activity.
        getP().initVp(mMiTranslation, mVpTranslation, getSupportFragmentManager());
    }

    /**
     * iv_black has no field of its own; it is bound only to this click handler.
     */
    @OnClick({R.id.iv_black})
    public void onViewClicked() {
        finish();
    }
}
