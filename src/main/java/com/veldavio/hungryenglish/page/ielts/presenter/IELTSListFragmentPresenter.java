/*
 * Drives the IELTS FAQ list shown by IELTSListFragment. initRV wires the RecyclerView, the empty
 * view, item clicks and pull-to-refresh/load-more, and those gestures call getDataList.
 * getTypeDatas fetches the categories, and showTypes stores the first category's id, triggers a
 * refresh and fills the category selector, whose clicks change categoryId and refresh again.
 * getDataList requests 20 rows per page, reading search text and sort key from the view, and
 * writes into the shared mDatas list that the adapter renders. initRV must run before any
 * getDataList call, because getDataList uses mDatas, mAdapter and twinklingRefreshLayout, which
 * are set there.
 */
package com.veldavio.hungryenglish.page.ielts.presenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.ielts.adapter.IELTSListFragmentAdapter;
import com.veldavio.hungryenglish.page.ielts.data.IELTSDataManager;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSCategory;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSListBean;
import com.veldavio.hungryenglish.page.ielts.view.IELTSDetailActivity;
import com.veldavio.hungryenglish.page.ielts.view.IELTSListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.presenter.SearchHistoryFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.my.view.activity.OpinionActivity;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.wrapper.EmptyWrapper;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RecyclerViewClickUtil;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class IELTSListFragmentPresenter extends XPresent<IELTSListFragment> {

    /**
     * Last page number requested, starting at 1. A refresh resets it, a load-more increments it
     * before the request, and a failed load-more rolls it back.
     */
    int pageIndex = 1;
    TwinklingRefreshLayout twinklingRefreshLayout;

    private EmptyWrapper mAdapter;
    /**
     * Backing list handed to the adapter by reference, so rows change only by mutating this list
     * and then notifying mAdapter.
     */
    private ArrayList<IELTSListBean.DataListBean> mDatas;

    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        mDatas = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        IELTSListFragmentAdapter adapter = new IELTSListFragmentAdapter(getV().getContext(), R.layout.item_yasi_lin, mDatas);
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 0, 15));

        // The wrapper, not the inner adapter, is attached and notified, so it can show an empty
        // view when mDatas has no rows.
        mAdapter = new EmptyWrapper<>(adapter);

        // Only the search page gets an empty layout; in browsing mode an empty result shows a
        // blank list.
        if (getV().isSearchPage) {
            View emptyView = LayoutInflater.from(getV().getContext()).inflate(R.layout.empty_write_search_fragment, recyclerView, false);
            TextView emptyTextView = emptyView.findViewById(R.id.m_empty_search_tv);
            mAdapter.setEmptyView(emptyView);
        }

        recyclerView.setAdapter(mAdapter);
        // Each time this row-click callback fires, it looks for a feedback view inside the clicked
        // row and, if there is one, attaches a listener that opens OpinionActivity.
        RecyclerViewClickUtil.setClickListener(recyclerView, (view, position) -> {
            View fankui = view.findViewById(R.id.fankui);
            if (fankui != null) {
                fankui.setOnClickListener(v -> OpinionActivity.start(getV().getContext()));
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDatas directly; the question is passed as the title and faqId
                // is turned into a string for the id.
                IELTSDetailActivity.start(getV().getContext(), mDatas.get(position).question, mDatas.get(position).faqId + "");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        RefreshListenerAdapter listenerAdapter = new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getDataList(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getDataList(false);
            }
        };
        // Pull-down calls getDataList(true) to reload page 1, and pull-up calls getDataList(false)
        // to request the next page.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, listenerAdapter, true, true);
    }

    public void getDataList(boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 2; a load-more makes it 3 and a
        // refresh makes it 1.
        pageIndex = isRefresh ? 1 : pageIndex + 1;
        // Only a refresh with non-empty search text is saved to the IELTS search history, so
        // paging through one query does not add it again.
        if (isRefresh && !TextUtils.isEmpty(getV().searchStr)) {
            SearchHistoryUtil.getInstance(SearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + SearchHistoryFragment.SearchPageType.IELTS.getType()).addHistory(getV().searchStr);
        }
        // With search text present, the category is sent as an empty string so the query is not
        // tied to the current category; otherwise categoryId is used. The view is cast to
        // LifecycleProvider to tie the request to its lifecycle.
        IELTSDataManager.getIELTSFaqsList(TextUtils.isEmpty(getV().searchStr) ? categoryId : "", getV().searchStr, getV().sortKey, pageIndex + "", "20", (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<IELTSListBean>>() {
            @Override
            public void onNext(BaseBean<IELTSListBean> iéltsListBeanBaseBean) {
                // A refresh clears old rows and updates the count header through showData before
                // adding new rows; a load-more only appends.
                if (isRefresh) {
                    mDatas.clear();
                    twinklingRefreshLayout.finishRefreshing();
                    getV().showData(iéltsListBeanBaseBean);
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // A null response or missing list adds nothing, so after a refresh the list stays
                // empty and the empty view can appear.
                if (iéltsListBeanBaseBean != null && iéltsListBeanBaseBean.resultData != null && iéltsListBeanBaseBean.resultData.dataList != null) {
                    mDatas.addAll(iéltsListBeanBaseBean.resultData.dataList);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    // Undoes the increment so the next load-more asks for the same page again.
                    // Example: a failed request for page 3 sets pageIndex back to 2, and the guard
                    // keeps it from dropping below 1.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Category id sent with non-search requests; it stays null until showTypes receives a
     * non-empty list.
     */
    String categoryId;

    public void getTypeDatas() {
        IELTSDataManager.getIELTSCategories((LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<IELTSCategory>>>() {
            @Override
            public void onNext(BaseBean<List<IELTSCategory>> listBaseBean) {
                // A null resultData is passed on, and showTypes returns early for it.
                if (listBaseBean != null) {
                    showTypes(listBaseBean.resultData);
                }
            }
        });
    }

    public void showTypes(List<IELTSCategory> list) {
        // A null or empty list leaves categoryId unset and starts no data request.
        if (list == null || list.size() <= 0) {
            return;
        }
        // The first category is the default, and it is assigned before getDataList so that the
        // request carries it.
        categoryId = list.get(0).categoryId + "";
        getDataList(true);
        ArrayList<String> listString = new ArrayList<>();
        for (IELTSCategory item : list) {
            listString.add(item.categoryName);
        }
        getV().selectView.setTypes(listString);
        // Names were added in list order, so selector index n maps back to list.get(n); for
        // example, index 2 picks the third category's id.
        getV().selectView.setOnTypeSelectClick((index, content) -> {
            categoryId = list.get(index).categoryId + "";
            getDataList(true);
        });
    }
}
