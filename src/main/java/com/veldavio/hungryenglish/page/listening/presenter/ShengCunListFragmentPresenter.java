/*
 * Drives a paged list screen. initRV wires a linear list, a divider, item clicks and the refresh
 * layout, and each pull-to-refresh or load-more gesture calls getListData. Results replace the
 * adapter's items on refresh and are appended on load-more, and the refresh layout is finished
 * after both success and failure. The request callbacks read the twinklingRefreshLayout and
 * mAdapter fields that initRV stores, so initRV must run before any load.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.adapter.ShengCunAdapter;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunListBean;
import com.veldavio.hungryenglish.page.listening.fragment.ShengCunDDetailFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ShengCunListFragment;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class ShengCunListFragmentPresenter extends XPresent<ShengCunListFragment> {

    private ShengCunAdapter mAdapter;

    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        recyclerView.setAdapter(mAdapter = new ShengCunAdapter());
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15,0));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked row is read as a RecordsBean, and its bigSceneId is passed in to open
            // the detail fragment.
            ShengCunListBean.RecordsBean item = (ShengCunListBean.RecordsBean) adapter.getItem(position);
            ShengCunDDetailFragment.start(getV().getContext(), item.bigSceneId);
        });
        // Both gestures route into getListData, passing true for refresh and false for load-more.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getListData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getListData(false);
            }
        }, true, true);

    }

    TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Page number of the most recently requested page, starting at 1.
     */
    int pageIndex = 1;

    /**
     * Refresh resets to page 1 and load-more asks for the next page. Three load-mores after a
     * refresh request pages 2, 3 and 4. The counter changes before the request and steps back
     * if a load-more fails.
     */
    public void getListData(boolean isRefresh){
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Sends the page number and a page size of 20 as strings, with the view's keywords. For
        // example, the second load-more after a refresh sends "3" and "20".
        ListenDataManager.getShengCunList("" + pageIndex, "20", getV().keywords, getV(), new ApiSubscriber<BaseBean<ShengCunListBean>>() {
            @Override
            public void onNext(BaseBean<ShengCunListBean> baseBean) {
                // The adapter changes only when resultData and its records are both non-null;
                // otherwise the current list stays as it is.
                if (baseBean != null && baseBean.resultData != null && baseBean.resultData.records != null) {
                    if (isRefresh) {
                        mAdapter.setList(baseBean.resultData.records);
                    } else {
                        mAdapter.addData(baseBean.resultData.records);
                    }
                }
                // Placed outside the data check, so the matching spinner stops for every reply
                // that reaches onNext, including an empty one.
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                ToastUitl.showShort("请求失败" + error.getLocalizedMessage());
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    // Undoing the increment lets the next load-more retry the same page. A failed
                    // refresh needs no undo because the index is already 1.
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }
}
