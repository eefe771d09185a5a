/*
 * Shows a single thesaurus entry. The activity binds its views and hands all of them to
 * ThesaurusDetailsPresenter.init, which handles loading and display. The activity itself reacts to
 * two taps. Tapping the description posts an UpdateSelectType with the presenter's category id and
 * name on RxBus, then closes the page. Tapping the mention view opens the comment popup with the
 * presenter's dataProvide.
 */
package com.veldavio.hungryenglish.page.thesaurus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.thesaurus.presenter.ThesaurusDetailsPresenter;
import com.veldavio.hungryenglish.page.translation.event.UpdateSelectType;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.BarUtils;

public class ThesaurusDetailsActivity extends BaseActivity2<ThesaurusDetailsPresenter> {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.tv_word)
    TextView mTvWord;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_en_example)
    TextView mTvEnExample;
    @BindView(R.id.tv_cn_example)
    TextView mTvCnExample;
    @BindView(R.id.rv_leave)
    RecyclerView mRvLeave;
    @BindView(R.id.refresh_leave)
    TwinklingRefreshLayout mRefreshLeave;

    /**
     * Only the category id travels in the intent, under the key extra_category_id.
     */
    public static void start(Context content,int categoryId){
        Intent intent = new Intent(content, ThesaurusDetailsActivity.class);
        intent.putExtra("extra_category_id", categoryId);
        content.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area by the status-bar height so it is not drawn under the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        getP().init(mTvWord,mTvDescription,mTvEnExample,mTvCnExample,mRvLeave,mRefreshLeave,mBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thesaurus_details;
    }

    @Override
    public ThesaurusDetailsPresenter newP() {
        return new ThesaurusDetailsPresenter();
    }

    /**
     * Both ids share this handler, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.tv_description, R.id.tv_mention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_description:
                RxBus.getInstance()
                        .post(new UpdateSelectType(getP().categoryId,getP().categoryName));
                finish();
                break;
            case R.id.tv_mention:
                ListenPopHelper.showMyCommentView(ThesaurusDetailsActivity.this,"",0,getP().dataProvide);
                break;
        }
    }
}
