/*
 * Lists synonym-discrimination articles for a keyword, grouped into sections with a side index bar
 * for jumping between them. initData reads the keyword from the launching Intent and asks the
 * presenter for page 1. showSynonymList turns each page of articles into header and item rows,
 * then replaces or appends the adapter data depending on isRefresh. headList is shared across
 * pages: it holds every group seen since the last refresh, decides whether a group still needs a
 * header row, and feeds the side bar. Pull-to-refresh clears headList and resets pageNo before
 * requesting again, so sections are rebuilt from scratch.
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
import com.veldavio.hungryenglish.page.discover.adapter.ArticleSynonymAdapter;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymSectionBean;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymsBean;
import com.veldavio.hungryenglish.page.discover.presenter.DistinguishingSynonymsFormalActivityPresenter;
import com.veldavio.hungryenglish.page.discover.widget.SideBar;
import com.veldavio.hungryenglish.page.my.view.activity.OpinionActivity;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

/** 辨析近义词 */
public class DistinguishingSynonymsFormalActivity extends BaseActivity2<DistinguishingSynonymsFormalActivityPresenter> {
    /**
     * Intent extra under which start passes the keyword and initData reads it back.
     */
    private static final String EXTRA_KEY_WORD = "KEY_WORD";

    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.toolbar)
    TitleToolBar mToolBar;
    private ArticleSynonymAdapter mAdapter;

    private int pageNo = 1;//当前页
    /**
     * Also the load-more threshold: showSynonymList enables load-more only when a page returns at
     * least this many articles, so a page of 150 articles leaves it off.
     */
    private int pageSize = 20000;//每页条数
    private String keyword = "";
    /**
     * True while the pending request came from pull-to-refresh, so showSynonymList replaces the
     * rows instead of appending them. It starts false, so the first load from initData takes the
     * append path into the empty adapter.
     */
    private boolean isRefresh = false;

    /**
     * Group names in first-seen order. The list is cleared only on refresh, so a group already
     * given a header on an earlier page gets no second header.
     */
    private List<String> headList = new ArrayList<>();//左侧筛选列表

    /**
     * Opens the screen; keyword is sent unchanged with every request this screen makes.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, DistinguishingSynonymsFormalActivity.class);
        intent.putExtra(EXTRA_KEY_WORD, keyword);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds top padding equal to the status-bar height to the toolbar's back area.
        mToolBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        this.keyword = getIntent().getStringExtra(EXTRA_KEY_WORD);
        initRv();
        // Sent after initRv so the adapter and refresh layout already exist when showSynonymList
        // runs.
        getP().sendSynonym(keyword, pageNo, pageSize);

    }

    private void initRv() {
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ArticleSynonymAdapter(null);
        mRvList.setAdapter(mAdapter);

        RefreshLoadmoreUtil.setRefreshLayout(this, mRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // headList must be empty before the response arrives; otherwise showSynonymList
                // would treat every group as already seen and emit no header rows.
                isRefresh = true;
                pageNo = 1;
                headList.clear();
                getP().sendSynonym(keyword, pageNo, pageSize);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefresh = false;
                // isRefresh is false on this path, so the next page is appended below the rows
                // already shown.
                pageNo++;
                getP().sendSynonym(keyword, pageNo, pageSize);
            }
        }, false, true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SynonymSectionBean item = mAdapter.getItem(position);
                // Header rows are built without a bean, so taps on them are ignored.
                if (item.isHeader) {
                    return;
                }
                SynonymsDetailsActivity.start(DistinguishingSynonymsFormalActivity.this, item.bean.articleId);
            }
        });
    }

    //滑动控件
    private void initSideBar(List<String> headList) {
        // Runs after every page, giving the bar the full headList again along with a fresh
        // listener, so groups added by later pages show up as letters.
        sideBar.setCharacters(headList);
        sideBar.setTextDialog(tvDialog);
        sideBar.getBackground().setAlpha(155);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(int letterIndex) {
                // letterIndex indexes the same headList that was given to setCharacters, so index
                // 2 maps to the third group name.
                String letter = headList.get(letterIndex);
                List<SynonymSectionBean> list = mAdapter.getData();
                // Item rows share their header's head value, hence the isHeader check. Example:
                // with rows [header A, item A, header B, item B] and letter B, the bar scrolls to
                // position 2 and shows the dialog.
                for (int i = 0; i < list.size(); i++) {
                    SynonymSectionBean item = list.get(i);
                    if (TextUtils.equals(letter, item.head)) {
                        if (item.isHeader) {
                            moveToPosition(i);
                            tvDialog.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    // Reached only when no header matched, because a match breaks out first, even
                    // one in the last row. An empty list never enters the loop and leaves the
                    // dialog as it was.
                    if (i == list.size() - 1) {
                        //找不到位置时弹出框消失
                        tvDialog.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * @param position 列表跳转
     */
    private void moveToPosition(int position) {
        mRvList.smoothScrollToPosition(position);
    }

    @Override
    public DistinguishingSynonymsFormalActivityPresenter newP() {
        return new DistinguishingSynonymsFormalActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distinguishing_synonyms_formal;
    }

    @OnClick({R.id.tv_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                //搜索
                SearchDiscoverActivity.start(this, 0, false);
                break;
        }
    }

    /**
     * 同义词辨析
     */
    public void showSynonymList(SynonymsBean synonymsBean) {
        // Rows keep the order in which the articles arrive, and a header is emitted at a group's
        // first appearance. Items therefore sit under their own header only when articles come
        // grouped. Example: groups A, A, B give [header A, item, item, header B, item] and add A
        // and B to headList.
        List<SynonymSectionBean> list = new ArrayList<>();
        for (ArticleDetailsBean bean : synonymsBean.articles) {
            boolean isContains = false;
            for (String head : headList) {
                if (TextUtils.equals(head, bean.groupNo)) {
                    isContains = true;
                    SynonymSectionBean synonymSectionBean = new SynonymSectionBean();
                    synonymSectionBean.bean = bean;
                    synonymSectionBean.head = bean.groupNo;
                    list.add(synonymSectionBean);
                    break;
                }
            }
            if (!isContains) {
                headList.add(bean.groupNo);

                SynonymSectionBean headBean = new SynonymSectionBean();
                headBean.isHeader = true;
                headBean.head = bean.groupNo;
                list.add(headBean);

                SynonymSectionBean synonymSectionBean = new SynonymSectionBean();
                synonymSectionBean.bean = bean;
                synonymSectionBean.head = bean.groupNo;
                list.add(synonymSectionBean);
            }
        }
        //判断是刷新还是加载更多
        if (isRefresh) {
            //刷新
            mAdapter.setList(list);
            mRefreshLayout.finishRefreshing();
        } else {
            //加载更多
            mAdapter.addData(list);
            mRefreshLayout.finishLoadmore();
        }
        //加载判断是否开启loadmore
        mRefreshLayout.setEnableLoadmore(synonymsBean.articles.size() >= pageSize);

        // Checked after the rows are merged into the adapter, so the empty view appears only when
        // no rows exist at all, not when a later page comes back empty.
        if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
            mAdapter.setEmptyView(R.layout.empty_write_search_fragment);
            //判断结果是否为空,并将结果提示显示在中间
            TextView tv = mAdapter.getEmptyLayout().findViewById(R.id.m_empty_search_tv);
            tv.setText("暂无您搜索的相关词伙，\n您可尝试更改分类进行搜索 ，\n若仍未搜索到，可去意见箱反馈，\n我们的学术团队会尽快给您反馈！");
            // The empty view's feedback button opens OpinionActivity from this screen.
            mAdapter.getEmptyLayout().findViewById(R.id.fankui).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpinionActivity.start(DistinguishingSynonymsFormalActivity.this);
                }
            });
        }

        //左侧筛选器
        initSideBar(headList);
    }
}
