/*
 * A screen with a tab indicator above a ViewPager, whose setup is handed entirely to
 * ReciteWordPresenter. initData passes the activity, both views and the support fragment manager
 * to the presenter's initVp, and each resume calls the presenter's onMyResume.
 */
package com.veldavio.hungryenglish.page.word.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.contract.ReciteWordContract;
import com.veldavio.hungryenglish.page.word.presenter.ReciteWordPresenter;
import com.valrovex.common.base.BaseActivity2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReciteWordsActivity extends BaseActivity2<ReciteWordPresenter> implements ReciteWordContract.View {

    @BindView(R.id.mi_word)
    MagicIndicator mMiWord;
    @BindView(R.id.vp_word)
    ViewPager mVpWord;
    @BindView(R.id.top_view)
    View mTopView;

    public static void start(Context context){
        Intent intent = new Intent(context, ReciteWordsActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return mTopView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views must already be bound, since the presenter receives them directly and builds
        // the pager from them.
        getP().initVp(this, mMiWord, mVpWord, getSupportFragmentManager());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recite_words;
    }

    @Override
    public ReciteWordPresenter newP() {
        return new ReciteWordPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().onMyResume();
    }
}
