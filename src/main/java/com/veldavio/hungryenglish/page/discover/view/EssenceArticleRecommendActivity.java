/*
 * Shows recommended articles by category, with a category selector, a newest/hottest sort popup,
 * pull-to-refresh and paging. setArticleList receives the categories into mBeanList. Each entry
 * keeps its own page number, page size, sort and loaded articles, so returning to a category
 * reuses what it already loaded. Requests go to the presenter with the current category's fields,
 * and setArticles stores each page on the category it belongs to and redraws only when that
 * category is on screen. Until setArticleList runs, mBeanList is null: refresh and load-more just
 * end their animation, and sort changes and onResume send no request.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.adapter.ArticleRecommendAdapter;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleListBean;
import com.veldavio.hungryenglish.page.discover.presenter.EssenceArticleRecommendActivityPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

/** 精品文章推荐 */

public class EssenceArticleRecommendActivity extends BaseActivity2<EssenceArticleRecommendActivityPresenter> {

    @BindView(R.id.toolbar)
    TitleToolBar mTvToolbar;
    @BindView(R.id.select_view)
    WidgetTypeSelectView selectView;
    @BindView(R.id.tv_essence_article_search_type)
    TextView tvEssenceArticleSearchType;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;

    private ArticleRecommendAdapter mAdapter;
    /**
     * Null until setArticleList runs; mIndex picks the entry on screen.
     */
    private List<ArticleListBean> mBeanList;//总的数据源list
    private int mIndex = 0;//分类index
    private int mSortIndex = 0;//筛选index  0=最新 1=最热
    /**
     * Set by pull-to-refresh and read by setArticles to decide whether to end the refresh
     * animation.
     */
    private boolean isRefresh = false; //下拉刷新的标记

    public static void start(Context context) {
        Intent intent = new Intent(context, EssenceArticleRecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvToolbar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        //初始化
        getP().init();
        //初始化列表
        initRv();
    }

    private void initRv() {
        //刷新控件
        RefreshLoadmoreUtil.setRefreshLayout(this, mRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;//刷新
                // A refresh before the categories arrive only ends the animation.
                if (mBeanList == null) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                ArticleListBean bean = mBeanList.get(mIndex);
                // Clearing data makes setArticles treat the response as a first page and replace
                // the list instead of appending to it.
                bean.pageNo = 1;
                bean.data = null;
                getP().sendArticles(bean.categoryId, bean.sort, bean.pageNo, bean.pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mBeanList == null) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                ArticleListBean bean = mBeanList.get(mIndex);
                // Uses the category's own counter, so each category pages independently of the
                // others.
                bean.pageNo = bean.pageNo + 1;
                getP().sendArticles(bean.categoryId, bean.sort, bean.pageNo, bean.pageSize);
            }
        }, true, true);

        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ArticleRecommendAdapter(null);
        mRvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rows are ArticlesBean, the element type of the article lists the adapter is
                // filled with.
                ArticleListBean.ArticleBean.ArticlesBean bean = (ArticleListBean.ArticleBean.ArticlesBean) adapter.getItem(position);
                ArticleDetailsActivity.start(EssenceArticleRecommendActivity.this, bean.articleId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current category from page 1 each time the screen resumes, for example after
        // reading an article, and drops its cached pages; other categories keep theirs.
        if (mBeanList != null) {
            ArticleListBean bean = mBeanList.get(mIndex);
            bean.pageNo = 1;
            bean.data = null;
            getP().sendArticles(bean.categoryId, bean.sort, bean.pageNo, bean.pageSize);
        }
    }

    @Override
    public EssenceArticleRecommendActivityPresenter newP() {
        return new EssenceArticleRecommendActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_essence_article_recommend;
    }

    @OnClick({R.id.tv_essence_article_search_type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_essence_article_search_type) {//点击了排序筛选
            List<String> list = new ArrayList<>();
            list.add("最新");
            list.add("最热");
            ListenPopHelper.showFindSort(this, tvEssenceArticleSearchType, 0, list, new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Picking the sort already in use, or any sort before the categories have
                    // loaded, sends no request.
                    if (mSortIndex != position && mBeanList != null) {
                        mSortIndex = position;
                        ArticleListBean bean = mBeanList.get(mIndex);
                        // The sort is stored per category, so other categories keep their own
                        // order.
                        bean.sort = position == 0 ? ArticleListBean.SORT_TYPE_NEW : ArticleListBean.SORT_TYPE_HOT;
                        tvEssenceArticleSearchType.setText(list.get(position));
                        // Resetting the page and the data makes the response replace the list
                        // rather than extend it.
                        bean.pageNo = 1;
                        bean.data = null;
                        getP().sendArticles(bean.categoryId, bean.sort, bean.pageNo, bean.pageSize);
                    }
                }
            });
        }
    }

    /**
     * 初始化分类以及和数据列表
     */
    public void setArticleList(List<ArticleListBean> list) {
        // Replaces all category state, including every cached page.
        mBeanList = list;
        List<String> classify = new ArrayList<>();
        for (ArticleListBean bean : list) {
            classify.add(bean.categoryName);
        }
        selectView.setTypes(classify);
        // Picking the category already shown does nothing.
        selectView.setOnTypeSelectClick(((position, text) -> {
            if (mIndex != position) {
                mIndex = position;
                switchList();
            }
        }));
        // Shows the category at mIndex, which is 0 on the first call.
        switchList();
    }

    /**
     * 切换列表
     */
    private void switchList() {
        // A category with no cached data is fetched with its stored sort and page, while the sort
        // label and mSortIndex are set to newest.
        if (mBeanList.get(mIndex).data == null) {//需要获取列表
            ArticleListBean bean = mBeanList.get(mIndex);
            mSortIndex = 0;
            tvEssenceArticleSearchType.setText("最新");
            getP().sendArticles(bean.categoryId, bean.sort, bean.pageNo, bean.pageSize);
        } else {
            // The copy keeps the cached list and the adapter's list separate. setArticles appends
            // each later page to both, so a shared list would receive every page twice.
            mAdapter.setNewInstance(new ArrayList<>(mBeanList.get(mIndex).data.articles));
            mRvData.smoothScrollToPosition(0);
            setPrompt(mBeanList.get(mIndex).data.searchNum, mBeanList.get(mIndex).data.totalNum);
            tvEssenceArticleSearchType.setText(TextUtils.equals(mBeanList.get(mIndex).sort, ArticleListBean.SORT_TYPE_NEW) ? "最新" : "最热");
            // Restores the category's own sort into mSortIndex so the popup's same-sort guard
            // compares against it.
            mSortIndex = TextUtils.equals(mBeanList.get(mIndex).sort, ArticleListBean.SORT_TYPE_NEW) ? 0 : 1;
        }
    }

    /**
     * 拿到文章列表
     */
    public void setArticles(int categoryId, ArticleListBean.ArticleBean bean) {
        // The page is kept on the category that asked for it; only the one on screen is redrawn.
        ArticleListBean asking = mBeanList.get(mIndex);
        // The last category with a matching id wins. If none matches, the page is credited to the
        // category on screen.
        for (ArticleListBean category : mBeanList) {
            if (category.categoryId == categoryId) {
                asking = category;
            }
        }
        // Compares references, not contents.
        boolean shown = asking == mBeanList.get(mIndex);
        if (asking.data == null) {//首次得到数据
            asking.data = bean;
            if (shown) {
                mAdapter.setNewInstance(new ArrayList<>(bean.articles));
                mRvData.smoothScrollToPosition(0);
                setPrompt(bean.searchNum, bean.totalNum);
            }
            // Only a refresh ends the refresh animation. A first page that arrives from switching,
            // sorting or onResume leaves the refresh state alone.
            if (isRefresh) {//下拉刷新
                mRefreshLayout.finishRefreshing();
            }
        } else {
            // Later pages extend the cache even when the category is off screen, so switching back
            // shows them.
            asking.data.articles.addAll(bean.articles);
            if (shown) {
                mAdapter.addData(bean.articles);
            }
            //上拉加载
            mRefreshLayout.finishLoadmore();
        }
        // Load-more state follows only the category on screen.
        if (!shown) {
            return;
        }
        //判断是否结束上拉加载
        if (bean.articles.size() == mBeanList.get(mIndex).pageSize) {//当前加载数量等于初始每页加载数量，说明数据可能还没有加载完全
            mRefreshLayout.setEnableLoadmore(true);
        } else {
            mRefreshLayout.setEnableLoadmore(false);
        }
    }

    /**
     * 显示文章数量提示
     */
    private void setPrompt(String current, String total) {
        // Both counts are inserted into the message exactly as the strings they arrive as.
        mTvPrompt.setText(String.format("本分类下%s篇文章，全部%s篇文章", current, total));
    }
}
