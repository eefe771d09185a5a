/*
 * Lists articles of one type, 20 per page, with pull-to-refresh and load-more. start() passes the
 * type. initData sets up the list, a row tap that opens InstitutionDetailsActivity, and the
 * refresh callbacks, then requests page 1. Each request sends the shared pageNo to the presenter's
 * sendList, and showList reads that same pageNo to decide whether the reply replaces or extends
 * the adapter. pageNo must therefore stay unchanged between a request and its reply.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.adapter.InstitutionAdapter;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.presenter.UniversitiesApplyingRecommendActivityPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/** 速递留学-申请推荐: paged list of study-abroad application articles of one article type. */
public class UniversitiesApplyingRecommendActivity extends BaseActivity2<UniversitiesApplyingRecommendActivityPresenter> {

    private static final String EXTRA_ARTICLE_TYPE = "extra_article_type";
    @BindView(R.id.toolbar)
    TitleToolBar mToolBar;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.magic_indicator_universities_apply)
    MagicIndicator mIndicator;
    @BindView(R.id.rv_institution)
    RecyclerView mRvInstitution;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private InstitutionAdapter mAdapter;
    private String mArticleType;
    /**
     * 1-based; set back to 1 on refresh and incremented before each load-more.
     */
    private int pageNo = 1;
    /**
     * Also the threshold in showList: a page with fewer rows turns load-more off.
     */
    private int pageSize = 20;

    /** articleType: the type of articles to list, "" for all. */
    public static void start(Context context, String articleType) {
        Intent intent = new Intent(context, UniversitiesApplyingRecommendActivity.class);
        intent.putExtra(EXTRA_ARTICLE_TYPE, articleType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_universities_applying_recommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the back button down by the status bar's height.
        mToolBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Null when the activity was started without the extra.
        mArticleType = getIntent().getStringExtra(EXTRA_ARTICLE_TYPE);
        mRvInstitution.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive through showList.
        mAdapter = new InstitutionAdapter(null);
        mRvInstitution.setAdapter(mAdapter);
        // Opens the detail screen for the tapped row's articleId.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                InstitutionDetailsActivity.start(this, mAdapter.getItem(position).articleId));
        RefreshLoadmoreUtil.setRefreshLayout(this, mRefresh, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh starts again at page 1, which showList treats as a replacement.
                pageNo = 1;
                getP().sendList(mArticleType, "", pageNo, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // pageNo advances before the request, so showList sees a value above 1 and
                // appends.
                pageNo++;
                getP().sendList(mArticleType, "", pageNo, pageSize);
            }
        }, true, true);
        // First load: pageNo is still 1, so the reply replaces the empty list.
        getP().sendList(mArticleType, "", pageNo, pageSize);
    }

    @Override
    public UniversitiesApplyingRecommendActivityPresenter newP() {
        return new UniversitiesApplyingRecommendActivityPresenter();
    }

    @OnClick({R.id.iv_clear, R.id.btn_study_abroad_consultation, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                SearchDiscoverActivity.start(this, 1, false);
                break;
            case R.id.btn_study_abroad_consultation:
                AdvisoryActivity.start(this);
                break;
        }
    }

    /** Page 1 replaces the list, later pages are appended; a short page ends load-more. */
    public void showList(List<ArticleDetailsBean> list) {
        // pageNo decides the branch, not the reply: page 1 also ends the refresh animation, and
        // any later page ends the load-more animation.
        if (pageNo == 1) {
            mRefresh.finishRefreshing();
            mAdapter.setNewInstance(list);
        } else {
            mRefresh.finishLoadmore();
            mAdapter.addData(list);
        }
        // With pageSize 20, a reply of 20 rows keeps load-more on, while a reply of 7 rows, or an
        // empty later page, turns it off.
        mRefresh.setEnableLoadmore(list.size() >= pageSize);
    }
}
