/*
 * Searches articles in one of two modes chosen by the sort extra. Mode 0 queries synonyms through
 * sendSynonym and shows a search history kept in Hawk; any other value queries a list through
 * sendList. Each way of querying (IME search, history tag, pull-to-refresh, load-more) sets
 * keyword, pageNo and isRefresh before calling the presenter. The presenter returns results
 * through showSynonymList or showList, and these replace or append based on that same shared
 * state. Load-more is enabled only after a full page, and an empty result shows a feedback empty
 * view.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.adapter.SearchDiscoverAdapter;
import com.veldavio.hungryenglish.page.discover.data.bean.ArticleDetailsBean;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymsBean;
import com.veldavio.hungryenglish.page.discover.presenter.SearchDiscoverPresenter;
import com.veldavio.hungryenglish.page.my.view.activity.OpinionActivity;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchDiscoverActivity extends BaseActivity2<SearchDiscoverPresenter> {

    private static final String EXTRA_SORT = "extra_sort";
    /**
     * Defaults to true when absent, which keeps the full header with the spinner.
     */
    private static final String EXTRA_IS_HOME = "extra_is_home";//判断是否从首页来
    /**
     * Hawk key holding the whole history list as one stored value.
     */
    private static final String KEY_RECORD = "synonym_record";
    @BindView(R.id.iv_arrow)
    ImageView mIvArrow;
    @BindView(R.id.tv_spinner)
    TextView mTvSpinner;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.v_top)
    View mVTop;
    @BindView(R.id.tag_group)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.group_record)
    Group mGroupRecord;
    private boolean mIsHome;
    /**
     * Page index, starting at 1; searches and refresh reset it to 1, and load-more increments it.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also used as the threshold: a page with at least this many items
     * enables load-more.
     */
    private int pageSize = 20;
    /**
     * Stays empty until a search or tag click sets it, so a refresh before any search sends an
     * empty keyword.
     */
    private String keyword = "";
    /**
     * Set by refresh and cleared by load-more; the show methods use it to decide between finishing
     * a refresh and finishing a load-more.
     */
    private boolean isRefresh = false;
    private SearchDiscoverAdapter mAdapter;
    /**
     * Loaded from Hawk and can be null when nothing is stored yet.
     */
    private List<String> mRecordList;
    private MyTagAdapter mTagAdapter;
    /**
     * 0 selects synonym mode; any other value selects list mode and institution details.
     */
    private int mIsSort = 0;//是否从同义词进来

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_discover;
    }

    public static void start(Context context, int sort, boolean isHome) {
        Intent intent = new Intent(context, SearchDiscoverActivity.class);
        intent.putExtra(EXTRA_SORT, sort);
        intent.putExtra(EXTRA_IS_HOME, isHome);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return mVTop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, so the screen defaults to synonym mode.
        mIsSort = getIntent().getIntExtra(EXTRA_SORT, 0);

        mIsHome = getIntent().getBooleanExtra(EXTRA_IS_HOME, true);
        // Outside home, the spinner and arrow are hidden, the search icon moves to 16dp from the
        // left, and the text gets 38dp of left padding so it starts clear of the icon.
        if (!mIsHome) {
            mTvSpinner.setVisibility(View.GONE);
            mIvArrow.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mIvSearch.getLayoutParams();
            layoutParams.leftMargin = CommonUtil.dip2px(this, 16);
            mIvSearch.setLayoutParams(layoutParams);
            mEtSearch.setPadding(CommonUtil.dip2px(this, 38f), 0, 0, 0);
        }

        // Search history is set up only in synonym mode.
        if (mIsSort == 0) {
            mGroupRecord.setVisibility(View.VISIBLE);
            mRecordList = Hawk.get(KEY_RECORD);
            mTagAdapter = new MyTagAdapter(mRecordList);
            mFlowLayout.setAdapter(mTagAdapter);

            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tag click fills the box with that entry, resets to page 1, hides the
                    // history and runs a synonym search with it.
                    mEtSearch.setText(mRecordList.get(position));
                    keyword = mRecordList.get(position);
                    pageNo = 1;
                    if (mGroupRecord.getVisibility() == View.VISIBLE) {
                        mGroupRecord.setVisibility(View.GONE);
                    }

                    getP().sendSynonym(keyword, pageNo, pageSize);
                    return false;
                }
            });
        }

        initSearch();

        initRv();
    }

    private void initRv() {
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first result fills it through setNewInstance.
        mAdapter = new SearchDiscoverAdapter(null);
        mRvSearch.setAdapter(mAdapter);

        RefreshLoadmoreUtil.setRefreshLayout(
                this,
                mRefresh,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        // With isRefresh true, the show methods finish the refresh and replace the
                        // list.
                        isRefresh = true;
                        pageNo = 1;
                        if (mIsSort == 0) {
                            getP().sendSynonym(keyword, pageNo, pageSize);
                        } else {
                            getP().sendList("", keyword, pageNo, pageSize);
                        }
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        isRefresh = false;
                        // For example, after page 1 returns 20 items, load-more requests page 2,
                        // and the show methods append it.
                        pageNo++;
                        if (mIsSort == 0) {
                            getP().sendSynonym(keyword, pageNo, pageSize);
                        } else {
                            getP().sendList("", keyword, pageNo, pageSize);
                        }
                    }
                },
                true,
                true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The cast holds because both modes fill the adapter with ArticleDetailsBean
                // items; the mode decides which details screen opens for the articleId.
                ArticleDetailsBean articleDetailsBean = (ArticleDetailsBean) adapter.getItem(position);
                if (mIsSort == 0) {
                    SynonymsDetailsActivity.start(SearchDiscoverActivity.this, articleDetailsBean.articleId);
                } else {
                    InstitutionDetailsActivity.start(SearchDiscoverActivity.this, articleDetailsBean.articleId);
                }
            }
        });
    }

    private void initSearch() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text; clearing it through
                // iv_clear hides the icon again through this watcher.
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });

        // 搜索历史词条
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed; every other action returns
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    keyword = v.getText().toString();
                    // History is recorded only while the history group is still visible, which
                    // means the first search after it appears, because the group is hidden right
                    // after. Duplicates are skipped, and the whole list is saved back to Hawk.
                    if (mGroupRecord.getVisibility() == View.VISIBLE) {
                        mGroupRecord.setVisibility(View.GONE);

                        if (mRecordList == null) {
                            mRecordList = new ArrayList<>();
                        }
                        if (mRecordList != null && !mRecordList.contains(keyword)) {
                            mRecordList.add(keyword);
                            Hawk.put(KEY_RECORD, mRecordList);
                        }

                    }

                    if (mIsSort == 0) {
                        getP().sendSynonym(keyword, pageNo, pageSize);
                    } else {
                        getP().sendList("", keyword, pageNo, pageSize);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public SearchDiscoverPresenter newP() {
        return new SearchDiscoverPresenter();
    }

    @OnClick({2131362620, 2131364020, 2131362625, 2131363368})
    public void onViewClicked(View view) {
        // Switches on the clicked view's id; an id not matched here does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                mEtSearch.setText("");
                break;
            case R.id.search_del:
                //清除搜索记录
                Hawk.delete(KEY_RECORD);
                if (mRecordList != null) {
                    mRecordList.clear();
                }
                mTagAdapter.notifyDataChanged();
                break;
        }
    }

    public void showSynonymList(SynonymsBean synonymsBean) {
        // Page 1 or a refresh replaces the data; any other page finishes load-more and appends.
        // For example, pageNo 3 with isRefresh false appends.
        if (pageNo == 1 || isRefresh) {
            if (isRefresh) {
                mRefresh.finishRefreshing();
            }
            mAdapter.setNewInstance(synonymsBean.articles);
        } else {
            mRefresh.finishLoadmore();
            mAdapter.addData(synonymsBean.articles);
        }

        // For example, with pageSize 20, a page of 20 items keeps load-more enabled and a page of
        // 7 turns it off.
        if (synonymsBean.articles.size() >= pageSize) {
            mRefresh.setEnableLoadmore(true);
        } else {
            mRefresh.setEnableLoadmore(false);
        }

        setEmptyView();
    }

    /**
     * Same replace-or-append and load-more rules as showSynonymList, applied to a flat list of
     * articles.
     */
    public void showList(List<ArticleDetailsBean> articleDetailsBeanList) {
        if (pageNo == 1 || isRefresh) {
            if (isRefresh) {
                mRefresh.finishRefreshing();
            }
            mAdapter.setNewInstance(articleDetailsBeanList);
        } else {
            mRefresh.finishLoadmore();
            mAdapter.addData(articleDetailsBeanList);
        }

        if (articleDetailsBeanList.size() >= pageSize) {
            mRefresh.setEnableLoadmore(true);
        } else {
            mRefresh.setEnableLoadmore(false);
        }

        setEmptyView();
    }

    private void setEmptyView() {
        // Installs the empty layout when the adapter has no data, and wires its feedback view to
        // open OpinionActivity.
        if (mAdapter.getData() == null
                || (mAdapter.getData() != null && mAdapter.getData().size() <= 0)) {
            mAdapter.setEmptyView(R.layout.empty_write_search_fragment);
            TextView mEmpty = (TextView) mAdapter.getEmptyLayout().findViewById(R.id.m_empty_search_tv);
            View fankui = mAdapter.getEmptyLayout().findViewById(R.id.fankui);

            fankui.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OpinionActivity.start(SearchDiscoverActivity.this);
                }
            });
        }

    }

    /**
     * Builds one tag view per history entry: single-line, end-ellipsized text at size 14, 15dp by
     * 5dp padding, and 5dp margins with no bottom margin. It reads the text from datas by position
     * rather than from the s argument.
     */
    class MyTagAdapter extends TagAdapter<String> {
        List<String> datas;

        public MyTagAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            DefaultTagView tagView = new DefaultTagView(SearchDiscoverActivity.this);
            tagView.setText(datas.get(position));
            tagView.setTextSize(14);
            tagView.setMaxLines(1);
            tagView.setEllipsize(TextUtils.TruncateAt.END);
            tagView.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(5), ConvertUtils.dp2px(15), ConvertUtils.dp2px(5));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(0));
            tagView.setLayoutParams(layoutParams);

            tagView.setBackground(getResources().getDrawable(R.drawable.tab_search_bg));
            tagView.setTextColor(getResources().getColor(R.color.text_dark_gray));

            return tagView;
        }
    }
}
