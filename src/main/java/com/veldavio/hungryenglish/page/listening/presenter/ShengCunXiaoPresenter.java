/*
 * Drives the paged list under one bigSceneId. initRV wires the list, a divider, item clicks and
 * the refresh layout, and each gesture calls getList. Refresh replaces the adapter's items and
 * load-more appends to them, and the refresh layout is finished after both success and failure.
 * initRV must run before getList, because the callbacks read the refresh layout and adapter that
 * it stores.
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
import com.veldavio.hungryenglish.page.listening.activity.ShengCunXiaoActivity;
import com.veldavio.hungryenglish.page.listening.adapter.ShengCunXiaoAdapter;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunXiaoListBean;
import com.veldavio.hungryenglish.page.listening.fragment.ShengCunXiaoFragment;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class ShengCunXiaoPresenter extends XPresent<ShengCunXiaoFragment> {

    private ShengCunXiaoAdapter mAdapter;

    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        recyclerView.setAdapter(mAdapter = new ShengCunXiaoAdapter());
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 0));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item is read as a RecordsBean, and the view's bigSceneId and the row's
            // smallSceneId are passed in to start ShengCunXiaoActivity.
            ShengCunXiaoListBean.RecordsBean item = (ShengCunXiaoListBean.RecordsBean) adapter.getItem(position);
            ShengCunXiaoActivity.start(getV().getContext(), getV().bigSceneId,item.smallSceneId);
        });

        // Both gestures call getList, passing true for refresh and false for load-more.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getList(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getList(false);
            }
        }, true, true);

    }

    TwinklingRefreshLayout twinklingRefreshLayout;

    /**
     * Last requested page, starting at 1 and reset by every refresh.
     */
    int pageIndex = 1;

    /**
     * Refresh resets to page 1 and load-more asks for the next page. Three load-mores after a
     * refresh request pages 2, 3 and 4. The counter changes before the request and steps back
     * if a load-more fails.
     */
    public void getList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Sends the view's bigSceneId and the page number as an int, with no page size argument.
        // After a refresh and two load-mores, the next load-more sends page 4.
        ListenDataManager.getShengCunXiaoList(getV().bigSceneId,pageIndex, getV(), new ApiSubscriber<BaseBean<ShengCunXiaoListBean>>() {
            @Override
            public void onNext(BaseBean<ShengCunXiaoListBean> baseBean) {
                // Only the response and resultData are checked here, so records goes to the
                // adapter as received.
                if (baseBean != null && baseBean.resultData != null) {
                    if (isRefresh) {
                        mAdapter.setList(baseBean.resultData.records);
                    } else {
                        mAdapter.addData(baseBean.resultData.records);
                    }
                }
                // Placed outside the data check, so the spinner stops for every reply that reaches
                // onNext.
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
                    // Stepping back keeps pageIndex at the last page that loaded, so the next
                    // load-more retries the failed page. For example, a failure on page 3 sets it
                    // back to 2.
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }
}
