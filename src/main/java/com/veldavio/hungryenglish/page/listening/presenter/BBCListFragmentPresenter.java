/*
 * Drives the BBC listening list. initRV wraps a BBCListFragmentAdapter over mDatas in an
 * EmptyWrapper, hooks item clicks to the BBC detail screen, and binds pull-to-refresh and
 * load-more to getListData. getListData pages through ListenDataManager.getBBCList with the view's
 * search text and filters, appends each page to the shared mDatas list and notifies the wrapper.
 * isRequest is true from the start of a request until its response or failure arrives, and
 * pageIndex tracks the page being asked for.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import android.text.TextUtils;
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
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.adapter.BBCListFragmentAdapter;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCListBean;
import com.veldavio.hungryenglish.page.listening.fragment.BBCListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonrvadapter.wrapper.EmptyWrapper;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RecyclerViewClickUtil;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

public class BBCListFragmentPresenter extends XPresent<BBCListFragment> {

    EmptyWrapper mAdapter;
    TwinklingRefreshLayout twinklingRefreshLayout;
    ArrayList<BBCListBean.SectionsBean> mDatas = new ArrayList<>();
    /**
     * Holds the most recent response whose sections were non-null. Each such page overwrites it,
     * and it is handed whole to the detail screen.
     */
    private BBCListBean bbcListBean;
    public boolean isRequest = false;


    public void initRV(RecyclerView rv, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext())); //  设置为垂直列表
        BBCListFragmentAdapter adapter = new BBCListFragmentAdapter(getV().getContext(), R.layout.item_bbc_list_fragment, mDatas);
        adapter.isShowTime = false;
        mAdapter = new EmptyWrapper<>(adapter);
        // Only the search page gets an empty-state layout; the list page sets none here.
        if (getV().isSearchPage) {
            mAdapter.setEmptyView(R.layout.empty_write_search_fragment);
        }
        rv.setAdapter(mAdapter);
        // Clicks are checked for the feedback button and the empty-search text. Each lookup is
        // null-checked, so a clicked view without those ids is left unchanged.
        RecyclerViewClickUtil.setClickListener(rv, (view, position) -> { // 空数据点击每个的点击事件
            View fankuiBtn = view.findViewById(R.id.fankui);
            TextView bbcTv = view.findViewById(R.id.m_empty_search_tv);
            if (bbcTv != null) {
                bbcTv.setText("暂无您搜索的相关BBC内容，\n您可去意见箱反馈，\n我们的学术团队会尽快给您反馈！");
            }
            if (fankuiBtn != null) {
                fankuiBtn.setOnClickListener(view1 -> ToastUitl.showShort("你要反馈啥"));
            }
        });
        rv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The shared homework id and end date in BaseApplication are blanked before each
                // BBC detail opens.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                ListeningDetailActivity.startBBC(getV().getContext(),
                        ListeningDetailActivity.DETAIL_TYPE.D_BBC, mDatas.get(position).sectionId,
                        mDatas.get(position).enTitle,bbcListBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return true;
            }
        });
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

    /**
     * Starts at 1. A refresh resets it to 1 and each load-more bumps it before the request, so it
     * names the page being fetched.
     */
    int pageIndex = 1;

    public void getListData(boolean isRefresh) {
        isRequest = true;
        if (isRefresh) {
            // A non-empty search string is saved to the BBC listening search history only on
            // refresh, so paging does not add it again.
            if (!TextUtils.isEmpty(getV().searchStr)) {
                SearchHistoryUtil.getInstance(SearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + SearchHistoryFragment.SearchPageType.Listen_BBC.getType())
                        .addHistory(getV().searchStr);
            }
            pageIndex = 1;
            // The old rows are cleared and the adapter is notified right away, before the new page
            // arrives.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }

        // Page number and size go as strings, with size fixed at "20". The search text and filters
        // are read from the view at call time.
        ListenDataManager.getBBCList(getV().searchStr, pageIndex + "", "20", getV().practiceStatus,
                getV().questionType, getV(), new ApiSubscriber<BaseBean<BBCListBean>>() {
                    @Override
                    public void onNext(BaseBean<BBCListBean> bean) {
                        // Sections are appended only when present. A null bean or null data still
                        // falls through to stop the refresh or load-more animation below.
                        if (bean!=null&&bean.resultData != null) {
                            if (bean.resultData.sections != null) {
                                bbcListBean = bean.resultData;
                                mDatas.addAll(bean.resultData.sections);
                            }

                            // The total count is shown only on refresh.
                            if (isRefresh) {
                                getV().setNoticeTv(bean.resultData.testTotalNum + "");
                            }
                        }
                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        isRequest = false;
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        super.onFail(e);
                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            // A failed load-more steps pageIndex back so the next attempt asks for
                            // the same page. For example, from 1 a load-more sets 2, the failure
                            // returns it to 1, and the retry requests page 2 again.
                            pageIndex--;
                            twinklingRefreshLayout.finishLoadmore();
                        }
                        isRequest = false;
                        ToastUitl.showShort("请求失败" + e.getLocalizedMessage());
                    }
                });
    }
}
