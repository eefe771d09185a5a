/*
 * Shows a paged, searchable, sortable list of feedback entries with pull-to-refresh and load-more.
 * Every request goes through the presenter's getData with the current pageNo, keyword and sort,
 * and each answer reaches onDataSuccess, which appends to mDatas. So every action that starts a
 * new query (login, sort tap, refresh, search) first sets pageNo to 1 and clears mDatas, while
 * load-more only raises pageNo. A ReadNumberEvent updates the read and like counts of matching
 * entries in place.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.data.FeedBackBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.event.ReadNumberEvent;
import com.veldavio.hungryenglish.page.course.presenter.FeedBackFragmentPresenter;
import com.veldavio.hungryenglish.page.course.widget.CustomSearchView;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

public class FeedBackFragment extends BaseFragment2<FeedBackFragmentPresenter> {

    @BindView(R.id.rvView)
    public RecyclerView rvView;
    @BindView(R.id.rfView)
    public TwinklingRefreshLayout rfView;

    @BindView(R.id.searchView)
    public CustomSearchView searchView;//搜索框
    @BindView(R.id.tvNew)
    public TextView tvNew;
    @BindView(R.id.tvHot)
    public TextView tvHot;
    /**
     * Search text passed to every request; refresh sets it back to empty and the search box sets
     * it.
     */
    private String keyword = "";
    /**
     * Sort key passed to the presenter: "NEWEST", "HOTTEST" or empty, as set by the sort tabs, a
     * search or a refresh.
     */
    private String sort = "NEWEST";
    private ArrayList<FeedBackBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    public FeedBackFragmentPresenter newP() {
        return new FeedBackFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRvView(rvView);
        getP().getData(pageNo, keyword, sort);
        // After login the list restarts at page 1 with the current keyword and sort, clearing
        // first because results are appended.
        mRxManager.on(LoginEvent.class.getName(), s -> {
            pageNo = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            getP().getData(pageNo, keyword, sort);
        });

    }


    /**
     * Page requested next; starts at 1, load-more raises it, and every new query resets it to 1.
     */
    private int pageNo = 1;

    @OnClick({R.id.tvNew, R.id.tvHot})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvNew:
                // Each tab toggles; selecting one clears the other, so at most one of the two tabs
                // is selected through these clicks.
                tvNew.setSelected(!tvNew.isSelected());
                if (tvNew.isSelected()) {
                    tvHot.setSelected(false);
                    sort = "NEWEST";
                    pageNo = 1;
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Tapping the selected tab again leaves no tab chosen and sends an empty sort.
                    sort = "";
                    pageNo = 1;
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                }
                getP().getData(pageNo, keyword, sort);
                break;
            case R.id.tvHot:
                tvHot.setSelected(!tvHot.isSelected());
                if (tvHot.isSelected()) {
                    tvNew.setSelected(false);
                    sort = "HOTTEST";
                    pageNo = 1;
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    getP().getData(pageNo, keyword, sort);

                } else {
                    sort = "";
                    pageNo = 1;
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    getP().getData(pageNo, keyword, sort);
                }
                break;

        }
    }

    private BaseQuickAdapter<FeedBackBean, BaseViewHolder> mAdapter;

    public void initRvView(RecyclerView rvView) {//设置RecyclerView
        mAdapter = new BaseQuickAdapter<FeedBackBean, BaseViewHolder>(R.layout.item_feedback, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, FeedBackBean item) {
                helper
                        .setText(R.id.tvTitle, item.feedbackTitle)
                        .setText(R.id.tvContent, item.feedbackDesc)
                        .setText(R.id.tvRead, item.readNum + "")
                        .setText(R.id.tvLike, item.likeNum + "")
                        .setText(R.id.tvTime, item.getHappenTime())
                ;
                ImageView imageView = helper.getView(R.id.ivImg);
                // Loads the cover image asynchronously into the reused row's image view.
                Glide.with(getContext()).load(item.feedbackCoverurl).into(imageView);
            }
        };
        rvView.setAdapter(mAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvView.addItemDecoration(new DividerItemMarginHor(context));
        // The tapped row's feedbackId is handed to the detail screen under the key "feedbackID".
        mAdapter.setOnItemClickListener((adapter, view, position) -> getActivity().startActivity(new Intent(getActivity(), FeedbackDetailActivity.class).putExtra("feedbackID", mDatas.get(position).feedbackId)));
        rfView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and also clears the keyword, sort and search box
                // text.
                pageNo = 1;
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                keyword = "";
                sort = "";
                searchView.setText("");
                getP().getData(pageNo, keyword, sort);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 are shown, load-more asks for page 3, and its items
                // are appended below.
                pageNo++;
                getP().getData(pageNo, keyword, sort);
            }
        });
        //监听搜索框点击事件
        searchView.setOnSearchOnClick(key -> {
            // A new search starts from page 1 with no sort, clearing old rows first since results
            // are appended.
            pageNo = 1;
            keyword = key;
            sort = "";
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            getP().getData(pageNo, keyword, sort);
        });
        mRxManager.on(ReadNumberEvent.class.getName(), (ReadNumberEvent readNumberEvent) -> {
            // Every entry with the event's id gets the new read and like counts, then the whole
            // list is redrawn.
            for (FeedBackBean bean : mDatas) {
                if (bean.feedbackId == readNumberEvent.id) {
                    bean.readNum = readNumberEvent.readNumber;
                    bean.likeNum = readNumberEvent.likeNumber;
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Appends rather than replaces, so callers that start a new query must clear mDatas first;
     * both refresh animations are stopped here.
     */
    public void onDataSuccess(List<FeedBackBean> data) {
        rfView.finishRefreshing();
        rfView.finishLoadmore();
        mDatas.addAll(data);
        mAdapter.notifyDataSetChanged();
    }
}
