/*
 * Backs the mock exam list screen. initRV wires a RecyclerView and a TwinklingRefreshLayout to the
 * shared list mDatas, and pull-to-refresh or load-more then calls getDataList, which fetches
 * server pages of 20. Tapping an item opens the detail screen. The correction button submits a
 * request and reloads from page 1. The more button opens a popup whose delete choice removes the
 * item on the server, then locally. initRV must run before the other methods, because it creates
 * mDatas, mAdapter and the refresh-layout reference they all use.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.speak.adapter.MockExamFragmentAdapter;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.MockExamListBean;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamDetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamFragment;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.wrapper.EmptyWrapper;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonutils.ToastUtils;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RecyclerViewClickUtil;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

/**
 * describe： 模考fragment
 */

public class MockExamFragmentPresenter extends XPresent<MockExamFragment> {

    /**
     * Current 1-based page: a refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more steps it back.
     */
    int pageIndex = 1;
    /**
     * Backing list shared with the inner adapter; each add, clear or remove is followed by
     * notifyDataSetChanged on the wrapper.
     */
    private ArrayList<MockExamListBean.MockExamsBean> mDatas;
    private EmptyWrapper mAdapter;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;

    public void initRV(RecyclerView rv, TwinklingRefreshLayout twinklingRefreshLayout) {
        mDatas = new ArrayList<>();
        mTwinklingRefreshLayout = twinklingRefreshLayout;
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        MockExamFragmentAdapter adapter = new MockExamFragmentAdapter(getV().getContext(), R.layout.item_mock_exam_fragment, mDatas);
        // The RecyclerView gets the wrapper, which carries the empty layout, while the click
        // listener below goes on the inner adapter; change notifications are sent to the wrapper.
        mAdapter = new EmptyWrapper(adapter);
        mAdapter.setEmptyView(R.layout.empty_mock_exam_fragment);

        rv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));

        rv.setAdapter(mAdapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDatas directly, and the numeric id becomes a String by
                // concatenation with "".
                MockExamDetailFragment.start(getV().getContext(),""+mDatas.get(position).mockExamId);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Each row's child buttons are looked up and null-checked, so a row layout without me_sqpg
        // or me_more just gets no listener.
        RecyclerViewClickUtil.setClickListener(rv, (view, position) -> {
            View sqpg = view.findViewById(R.id.me_sqpg);
            if (sqpg != null) {
                sqpg.setOnClickListener(v -> submitMockExamCorrection(""+mDatas.get(position).mockExamId));

            }
            ImageView moreView = view.findViewById(R.id.me_more);
            if (moreView != null) {
                moreView.setOnClickListener(v -> moreClick(v, position));
            }
        });

        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getDataList(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getDataList(false);
            }
        }, true, true);
    }

    /**
     * Example: a refresh requests page 1; a load-more requests page 2 and succeeds; the next
     * load-more requests page 3 and fails, so pageIndex drops back to 2 and the following
     * load-more asks for page 3 again. A refresh empties the list before its request is sent.
     */
    public void getDataList(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }
        SpeakDataManager.getMockExamListData(pageIndex + "", "20", getV(), new ApiSubscriber<BaseBean<MockExamListBean>>() {
            @Override
            public void onNext(BaseBean<MockExamListBean> response) {
                // A page that is missing or empty leaves the list untouched, but the code below
                // still stops the refresh or load-more indicator.
                if (response.dataNotNull() && response.resultData.mockExams != null && response.resultData.mockExams.size() > 0) {
                    mDatas.addAll(response.resultData.mockExams);
                    mAdapter.notifyDataSetChanged();
                }
                if (isRefresh) {
                    // The remaining correction count is updated only on refresh, and it is read
                    // from resultData even when that page has no exams.
                    if (response != null && response.resultData != null) {
                        getV().meNumTv.setText(String.format("您剩余模考批改次数：%d次", response.resultData.mockExamCorrectNum));
                    }
                    mTwinklingRefreshLayout.finishRefreshing();
                } else {
                    mTwinklingRefreshLayout.finishLoadmore();
                }
            }

            @Override
            protected void onFail(NetError error) {
                // The base ApiSubscriber failure handling runs first; then the matching indicator
                // is stopped so the layout does not stay in its loading state.
                super.onFail(error);
                if (isRefresh) {
                    mTwinklingRefreshLayout.finishRefreshing();
                } else {
                    pageIndex--;
                    mTwinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void submitMockExamCorrection(String mockExamId){
        SpeakDataManager.submitMockExamCorrection(mockExamId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                if (response.stateSuccess()){
                    ToastUitl.showShort("申请提交成功");
                    // Reloading from page 1 refreshes both the list and the remaining correction
                    // count after a request.
                    getDataList(true);
                }else {
                    ToastUitl.showShort("申请提交失败，"+response.errorMessage);
                }
            }
        });
    }

    private void moreClick(View view, int i) {
        // notDel is passed on to the popup. Choice 1 only shows a toast; any other choice deletes
        // the item at position i.
        ListenPopHelper.showEditItemView(view, mDatas.get(i).notDel(), (choice -> {

            if (choice == 1) {
                ToastUitl.showShort("分享");
            } else
                partDelItem(mDatas.get(i));
        }));

    }

    /**
     * The bean is removed by object, not by captured position. If a refresh has replaced the list
     * in the meantime, remove finds nothing and the list stays as it is.
     */
    private void partDelItem(MockExamListBean.MockExamsBean mockExam) {
        SpeakDataManager.delMockExamLista("" + mockExam.mockExamId, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean response) {
                if (response.resultStatus) {
                    mDatas.remove(mockExam);
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("删除成功");
                } else
                    ToastUtils.showShort("删除失败，请重试");
            }
        });


    }


}
