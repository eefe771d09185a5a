/*
 * Sets up a one-column list for search results with pull-to-refresh and load-more, and records
 * each search in a history store. initRV must run before search, because it stores the refresh
 * layout and creates the list and adapter. Each refresh or load-more gesture then calls search,
 * which moves the page counter and adds the view's current searchStr to the history under
 * SEARCH_HISTORY_KEY followed by the view's searchType.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.adapter.SearchFragmentAdapter;
import com.veldavio.hungryenglish.page.listening.fragment.SearchFragment;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

public class SearchFragmentPresenter extends XPresent<SearchFragment> {
    private ArrayList<String> mDatas;
    private SearchFragmentAdapter mAdapter;

    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;

        mDatas = new ArrayList<>();
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getV().getContext(), 1));
        recyclerView.setAdapter(mAdapter = new SearchFragmentAdapter(getV().getContext(),R.layout.item_search_fragment , mDatas));

        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleFull(getV().getContext()));

        // Both gestures call search, passing true for refresh and false for load-more.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                search(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                search(false);
            }
        }, true, true);
    }

    TwinklingRefreshLayout twinklingRefreshLayout;
    int pageNo = 1;

    /**
     * Refresh sets pageNo to 1 and load-more adds 1, so a refresh followed by two load-mores
     * leaves pageNo at 3.
     */
    public void search(boolean isRefresh){
        if (isRefresh){
            pageNo = 1;
        }else {
            pageNo++;
        }
        // Uses the same SEARCH_HISTORY_KEY prefix as SearchHistoryFragmentPresenter, with the
        // view's searchType as the suffix.
        SearchHistoryUtil.getInstance(SearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + getV().searchType).addHistory(getV().searchStr);
    }
}
