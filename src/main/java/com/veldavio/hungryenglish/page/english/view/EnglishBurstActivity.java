/*
 * Screen that lists English burst items. It gives its type selector, list and pull-to-refresh
 * layout to the presenter, which works on them. It asks the presenter to reload each time it
 * resumes. It closes itself when a MainEvent is posted on the RxBus.
 */
package com.veldavio.hungryenglish.page.english.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.english.presenter.EnglishBurstPresenter;
import com.veldavio.hungryenglish.page.english.widget.MoreSelectView;
import com.valrovex.common.base.BaseActivity2;

public class EnglishBurstActivity extends BaseActivity2<EnglishBurstPresenter> {

    /**
     * Returned from setLayoutTopView for the base activity to use as the top view of the layout.
     */
    @BindView(R.id.v_top)
    View mVTop;

    @BindView(R.id.type_english)
    MoreSelectView mTypeEnglish;

    @BindView(R.id.rv)
    RecyclerView mRvEnglish;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshEnglish;

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EnglishBurstActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected View setLayoutTopView() {
        return mVTop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter gets the bound views here, so they must already be bound when initData
        // runs.
        getP().init(mTypeEnglish, mRvEnglish, mRefreshEnglish);
        // Any MainEvent closes this screen; EnglishDetailsActivity's no-permission dialog posts
        // one before it returns to MainActivity.
        mRxManager.on(MainEvent.class.getName(),msg->{
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded each time the user comes back from another
        // screen.
        getP().refreshData();
    }

    @Override
    public EnglishBurstPresenter newP() {
        return new EnglishBurstPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_english_burst;
    }


}
