/*
 * Runs the category-filtered, paged list of tests in JianYaListFragment. initRV binds the adapter
 * to mDatas and routes section clicks and pull gestures. getTypeDatas fetches the categories,
 * reverses them and passes them to showTypes, which takes the first as categoryId, loads page 1
 * and fills the fragment's type selector. Choosing another type swaps categoryId and reloads from
 * page 1. getListData appends each page of 20 tests to mDatas while tracking pageIndex.
 */
package com.veldavio.hungryenglish.page.read.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.read.activity.ReadDetailActivity;
import com.veldavio.hungryenglish.page.read.adapter.JianYaListFragmentAdapter;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaCategoryBean;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaListBean;
import com.veldavio.hungryenglish.page.read.fragment.JianYaListFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * JianYaListFragment的主持器
 */
public class JianYaListFragmentPresenter extends XPresent<JianYaListFragment> {
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Created with the presenter, so the list exists before initRV hands this same instance to the
     * adapter.
     */
    List<JianYaListBean.TestsBean> mDatas = new ArrayList<>();
    private JianYaListFragmentAdapter mAdapter;
    int pageIndex = 1;
    /**
     * Category sent with every list request. It is null until showTypes sets it from the first
     * category or from a selection.
     */
    public String categoryId;

    public void initRV(RecyclerView mJianyaRv, TwinklingRefreshLayout mTwinklingRefreshLayout) {
        this.twinklingRefreshLayout = mTwinklingRefreshLayout;
        //初始化内容列表
        mJianyaRv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mJianyaRv.setAdapter(mAdapter = new JianYaListFragmentAdapter(getV().getContext(), mDatas));
        mJianyaRv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 0));
        // parentPosition indexes a test in mDatas and childPosition one of its sections. The title
        // joins the two names, e.g. "Test 1" and "Passage 2" become "Test 1 - Passage 2".
        mAdapter.setOnChildClickListener((adapter, holder, parentPosition, childPosition) -> {
            BaseApplication.mHomeWorkId = "";
            BaseApplication.homeworkEndData = "";
            ReadDetailActivity.start(getV().getContext(), "IELTS", mDatas.get(parentPosition).sections.get(childPosition).sectionId, mDatas.get(parentPosition).testName + " - " + mDatas.get(parentPosition).sections.get(childPosition).sectionName);
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mTwinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //刷新
                getListData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载更多
                getListData(false);
            }
        }, true, true);
    }


    /**
     * 获取数据
     */
    public void getListData(boolean isRefresh) {
        // A refresh clears and redraws at once, so the previous category's rows disappear while
        // the new page loads.
        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }
        ReadDataManager.getJianYaList("" + pageIndex, "20", categoryId, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<JianYaListBean>>() {
            @Override
            public void onNext(BaseBean<JianYaListBean> jianYaListBeanBaseBean) {
                if (jianYaListBeanBaseBean != null && jianYaListBeanBaseBean.resultData != null) {
                    if (jianYaListBeanBaseBean.resultData.tests != null) {
                        mDatas.addAll(jianYaListBeanBaseBean.resultData.tests);
                    }
                    // The category and test totals go to the notice text only on a refresh, once
                    // per category load.
                    if (isRefresh) {
                        getV().setNoticeTv(jianYaListBeanBaseBean.resultData.categoryTotalNum, jianYaListBeanBaseBean.resultData.testTotalNum);
                    }
                }
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                mAdapter.notifyDataSetChanged();
            }

            // On failure a load-more gives back its page number; the adapter is not notified here,
            // so the list keeps what it shows.
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取类型数据
     */
    public void getTypeDatas() {
        ReadDataManager.getReadJianYaCategory((LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<JianYaCategoryBean>>>() {
            @Override
            public void onNext(BaseBean<List<JianYaCategoryBean>> listBaseBean) {
                if (listBaseBean != null && listBaseBean.resultData != null) {
                    // Reverses in place, so the selector and the first categoryId follow the
                    // reverse of the server's order: categories [A, B, C] become [C, B, A], and C
                    // is selected first.
                    Collections.reverse(listBaseBean.resultData);
                    showTypes(listBaseBean.resultData);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                ToastUitl.showShort("请求失败" + error.getLocalizedMessage());
            }
        });
    }

    /**
     * 展示框栏
     *
     * @param mData
     */
    public void showTypes(List<JianYaCategoryBean> mData) {
        // An empty list still reaches getListData(true) and keeps the previous categoryId, which
        // is null at first.
        if (mData == null) return;
        ArrayList<String> arrayList = new ArrayList<>();
        int index = 0;
        for (JianYaCategoryBean jianYaCategoryBean : mData) {
            arrayList.add(jianYaCategoryBean.categoryName);
            if (index == 0) {
                categoryId = "" + jianYaCategoryBean.ieltsCategoryId;
            }
            index++;
        }
        // The first page is requested before the selector is filled.
        getListData(true);
        getV().typeSelectView.setTypes(arrayList);
        // Selector positions match mData indexes because arrayList is built from mData in the same
        // order.
        getV().typeSelectView.setOnTypeSelectClick((position, name) -> {
            categoryId = "" + mData.get(position).ieltsCategoryId;
            getListData(true);
        });
    }
}
