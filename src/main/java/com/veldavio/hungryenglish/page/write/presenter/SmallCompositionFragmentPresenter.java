/*
 * Presenter for a paged, filterable list of short compositions. initRV builds the list, adapter
 * and refresh layout, and must run before getDataList, because getDataList uses mDatas, mAdapter
 * and twinklingRefreshLayout. Pull-to-refresh calls getDataList(true) and load-more calls
 * getDataList(false), and both share the pageIndex counter. getCategoryData is a separate request
 * that passes category data to the view. Tapping a row opens the detail page for that composition.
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
import com.veldavio.hungryenglish.page.write.adapter.SmallCompositionFragmentAdapter;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.SmallCategoryBean;
import com.veldavio.hungryenglish.page.write.data.bean.SmallListBean;
import com.veldavio.hungryenglish.page.write.fragment.SmallCompositionFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

public class SmallCompositionFragmentPresenter extends XPresent<SmallCompositionFragment> {

    /**
     * One-based page number. Load-more raises it before the request and a failed load-more lowers
     * it again, so after a failure on page 3 → 4 it is back at 3.
     */
    int pageIndex = 1;

    /**
     * The adapter is given this list instance when it is built, so the code changes it in place
     * (clear, addAll) and then calls notifyDataSetChanged instead of assigning a new list.
     */
    private ArrayList<SmallListBean.CompositionsBean> mDatas;
    private SmallCompositionFragmentAdapter mAdapter;

    TwinklingRefreshLayout twinklingRefreshLayout;

    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        mDatas = new ArrayList<>();
        // Stores the refresh layout for getDataList, which has to end the refresh or load-more
        // animation when a response arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new SmallCompositionFragmentAdapter(getV().getContext(), R.layout.item_small_composition_fragment, mDatas);
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Blanks the static homework fields on BaseApplication, so the detail page started
                // next does not see values set by other screens.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                // Passes the row's title, its numeric id turned into a string by concatenation,
                // and the page type "small".
                WriteDetailFragment.start(getV().getContext(), mDatas.get(position).title, mDatas.get(position).shortCompositionId + "", "small");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Pull-down reloads from page 1 and pull-up loads the next page, both through getDataList.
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
     * The category data is handed to the view only when dataNotNull accepts the response;
     * otherwise nothing happens.
     */
    public void getCategoryData() {
        WriteDataManager.getSmallCategory(getV(), new ApiSubscriber<BaseBean<SmallCategoryBean>>() {
            @Override
            public void onNext(BaseBean<SmallCategoryBean> smallCategoryBeanBaseBean) {
                if (smallCategoryBeanBaseBean.dataNotNull()) {
                    getV().initCateData(smallCategoryBeanBaseBean.resultData);
                }
            }
        });
    }

    /**
     * On refresh the list is emptied and the adapter notified before the request is sent, so old
     * rows disappear at once instead of when the response arrives.
     */
    public void getDataList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }

        // Requests pages of 20. A selected category id of "-1" is sent as an empty string and any
        // other id is sent as it is, together with the view's practice status.
        WriteDataManager.getSmallListData(pageIndex + "", "20", getV().getPracticeStatus(), !"-1".equals(getV().getSelectCategoryId()) ? getV().getSelectCategoryId() : "", "", getV(), new ApiSubscriber<BaseBean<SmallListBean>>() {

            @Override
            public void onNext(BaseBean<SmallListBean> smallListBeanBaseBean) {
                if (smallListBeanBaseBean != null && smallListBeanBaseBean.resultData != null) {
                    // The total and category counts are shown whenever resultData exists, even if
                    // the compositions list is null.
                    getV().showNoticeText(smallListBeanBaseBean.resultData.totalNum + "", smallListBeanBaseBean.resultData.categoryTypeNum + "");

                    if (smallListBeanBaseBean.dataNotNull() && smallListBeanBaseBean.resultData.compositions != null) {
                        // Rows are appended to what is already loaded, with no check for
                        // duplicates between pages.
                        mDatas.addAll(smallListBeanBaseBean.resultData.compositions);
                    }
                }
                // Stops only the indicator that matches the kind of request, either refresh or
                // load-more.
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
                    // Undoes the increment from the start of getDataList, so the next load-more
                    // asks for the same page again.
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore();
                }
                mAdapter.notifyDataSetChanged();
            }
        });

    }

}
