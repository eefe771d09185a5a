/*
 * Loads a flat, paged list of practice compositions for ShenTiExamListFragment, filtered by the
 * view's category id. initRV must run first: it creates mDatas and the adapter over that same
 * list, opens the detail page on a tap, and connects pull-to-refresh and load-more to getDataList.
 * Replies are appended to mDatas and then drawn with a notify. Pages are 20 items, and pageIndex
 * moves back after a failed load-more.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.write.adapter.ShenTiExamListFragmentAdapter;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeListBean;
import com.veldavio.hungryenglish.page.write.fragment.ShenTiExamListFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

public class ShenTiExamListFragmentPresenter extends XPresent<ShenTiExamListFragment> {

    private ShenTiExamListFragmentAdapter mAdapter;
    /**
     * Created in initRV and shared with the adapter, so it is only cleared or appended to, never
     * replaced.
     */
    private ArrayList<PracticeListBean.CompositionsBean> mDatas;
    TwinklingRefreshLayout twinklingRefreshLayout;
    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        mDatas = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new ShenTiExamListFragmentAdapter(getV().getContext(), R.layout.item_shenti_exam_list_fragment, mDatas);
        // The divider uses the same 15 and 15 arguments as the big-composition list.
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(),15,15));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //点击结果列表进入详情页面
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                // Opens the detail page for the tapped item with its title, its id as a string and
                // the type "shenti".
                WriteDetailFragment.start(getV().getContext(),mDatas.get(position).title,""+mDatas.get(position).practiceCompositionId,"shenti");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                getDataList(true);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                getDataList(false);
            }
        }, true, true);
    }
    /**
     * 1-based page number for the next request.
     */
    int pageIndex = 1;//页数
    public void getDataList(boolean isRefresh){
        // A refresh resets to page 1 and empties the list with an immediate notify, so stale rows
        // go away before the reply comes.
        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            // Moved forward before the request; onFail moves it back.
            pageIndex++;
        }
        // Requests 20 items for this page in the view's current category.
        WriteDataManager.getPracticeListData(pageIndex + "", "20", getV().getCategoryId(), getV(),
                new ApiSubscriber<BaseBean<PracticeListBean>>() {
                    @Override
                    public void onNext(BaseBean<PracticeListBean> listBaseBean) {
                        // A reply with no data, or with null compositions, adds nothing, but the
                        // animation is still ended and the list redrawn.
                        if (listBaseBean.dataNotNull()) {
                            if (listBaseBean.resultData.compositions != null) {
                                mDatas.addAll(listBaseBean.resultData.compositions);
                            }
                        }
                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                            // Moving the page number back makes the next load-more ask for the
                            // same page again.
                            pageIndex--;
                        }
                        // The notify runs after either kind of failure. After a failed refresh it
                        // shows the list that was already emptied.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
