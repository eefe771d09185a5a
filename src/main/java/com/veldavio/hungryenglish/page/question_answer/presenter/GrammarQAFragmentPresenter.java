/*
 * Drives the paged grammar question list for GrammarQAFragment. `initRV` wires the RecyclerView,
 * the adapter over the shared `mDatas` list, item clicks and pull-to-refresh/load-more, which all
 * end in `getDataList`. `getTypeDatas` fetches the categories; `showTypes` then picks the first
 * category, loads page 1 and rebinds tab selection. `getDataList` builds each request from the
 * view's `searchStr` and `sortKey` plus `categoryId` and `pageIndex`: a refresh replaces `mDatas`
 * and `mBean`, and a load-more appends. `initRV` must run before any response arrives, because the
 * callbacks use `mAdapter` and `twinklingRefreshLayout`, which it sets.
 */
package com.veldavio.hungryenglish.page.question_answer.presenter;

import android.text.TextUtils;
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
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.presenter.SearchHistoryFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.question_answer.adapter.GrammarQAFragmentAdapter;
import com.veldavio.hungryenglish.page.question_answer.data.GrammarQADataManager;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarCategory;
import com.veldavio.hungryenglish.page.question_answer.data.bean.GrammarListBean;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQADetailActivity;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQAFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class GrammarQAFragmentPresenter extends XPresent<GrammarQAFragment> {
    /**
     * Backing list handed to the adapter by reference; it is changed in place and then
     * `notifyDataSetChanged` is called, so it must never be reassigned after `initRV`.
     */
    private ArrayList<GrammarListBean.DataListBean> mDatas;
    private GrammarQAFragmentAdapter mAdapter;
    /**
     * 1-based number of the page last requested; refresh resets it to 1, load-more increments it,
     * and a failed load-more steps it back.
     */
    int pageIndex = 1;
    /**
     * Stays null until `showTypes` receives a non-empty category list; `onResume` treats null as
     * "categories not loaded yet".
     */
    String categoryId;
    /**
     * Result of the latest successful refresh; load-more responses never replace it, and its
     * `authStatus` decides whether a tapped row may be opened.
     */
    private GrammarListBean mBean;
    TwinklingRefreshLayout twinklingRefreshLayout;

    public void initRV(RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
        twinklingRefreshLayout = refreshLayout;
        mDatas = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new GrammarQAFragmentAdapter(getV().getContext()
                , R.layout.item_yufa_lin, mDatas);
        recyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(),0,15));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Before the first refresh response `mBean` is null, so taps in that window show
                // the no-permission dialog instead of opening the detail.
                if(mBean!=null&&mBean.authStatus){
                    // `faqId` is turned into text with `+ ""` because the detail screen takes its
                    // id as a String.
                    GrammarQADetailActivity.start(getV().getContext(),mDatas.get(position).question,mDatas.get(position).faqId+"");
                }else{
                    showLookPointDialog();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //刷新
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), refreshLayout, new RefreshListenerAdapter() {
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
     * Both buttons post `MainEvent(2)` and then a `CourseEvent`, differing only in its argument (1
     * for buy, 0 for sign), and then finish the hosting activity.
     */
    public void showLookPointDialog() {
        ListenPopHelper.showReadNoPermission("抱歉，只有报名写作课程的用户或购买语法套餐的用户可查看，您当前无权限", new XPopNoPermissionView.ClickViewListener() {
            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(1));
                getV().getActivity().finish();
            }

            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                getV().getActivity().finish();
            }
        });
    }

    public void getDataList(boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, `pageIndex` is 2, so a load-more requests page
        // 3; a refresh sends it back to 1.
        pageIndex = isRefresh ? 1 : pageIndex + 1;

        //记录搜索词
        if (isRefresh && !TextUtils.isEmpty(getV().searchStr)) {
            SearchHistoryUtil.getInstance(SearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + SearchHistoryFragment.SearchPageType.GrammarQA.getType()).addHistory(getV().searchStr);
        }

        // With a non-empty search term, the category and sort key are sent as "", so only the term
        // filters; otherwise the current category and sort go with the empty term. Page size is
        // fixed at "20". The view is cast to `LifecycleProvider`, so a view not implementing it
        // would throw `ClassCastException`.
        GrammarQADataManager.getGrammarFaqsList(TextUtils.isEmpty(getV().searchStr) ? categoryId : "", getV().searchStr, TextUtils.isEmpty(getV().searchStr) ? getV().sortKey : "", pageIndex + "", "20", (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<GrammarListBean>>() {
            @Override
            public void onNext(BaseBean<GrammarListBean> listBeanBaseBean) {
                if(listBeanBaseBean==null){
                    return;
                }
                // The old rows are cleared only once the new page arrives, so they stay visible
                // while the refresh is in flight.
                if (isRefresh) {
                    mBean = listBeanBaseBean.resultData;
                    mDatas.clear();
                    twinklingRefreshLayout.finishRefreshing();
                    getV().showData(listBeanBaseBean);
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // A response with no `dataList` still stops the indicator and notifies the
                // adapter, leaving the list empty after a refresh.
                if(listBeanBaseBean!=null&&listBeanBaseBean.resultData!=null&&listBeanBaseBean.resultData.dataList!=null){
                    mDatas.addAll(listBeanBaseBean.resultData.dataList);
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            protected void onFail(NetError error) {
                // Only the indicator that matches this request is stopped. mDatas and mBean keep
                // their values; a failed load-more steps pageIndex back so the page is asked again.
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

    public void getTypeDatas() {
        // Only `onNext` is handled here; if no usable list arrives, `categoryId` stays null and
        // nothing is loaded.
        GrammarQADataManager.getGrammarCategories((LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<GrammarCategory>>>() {
            @Override
            public void onNext(BaseBean<List<GrammarCategory>> listBaseBean) {
                if (listBaseBean != null) {
                    showTypes(listBaseBean.resultData);
                }
            }
        });
    }

    public void showTypes(List<GrammarCategory> dataList) {
        // A null or empty list leaves the tabs unset and `categoryId` null.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        // The first category is the default; for example, categories with ids 5 and 8 give
        // `categoryId` "5" and load its page 1.
        categoryId = dataList.get(0).categoryId + "";
        getDataList(true);
        ArrayList<String> types = new ArrayList<>();
        for (GrammarCategory bean : dataList) {
            types.add(bean.categoryName);
        }
        getV().selectView.setTypes(types);
        // The lambda captures `dataList`, so a tab position maps into the same list whose names
        // were passed to `setTypes`.
        getV().selectView.setOnTypeSelectClick((position, title) -> {
            categoryId = dataList.get(position).categoryId + "";
            getDataList(true);
        });
    }

    /**
     * Reloads page 1 on every resume once categories are known; before that, `showTypes` does the
     * first load.
     */
    public void onResume() {
        if (categoryId != null) {
            getDataList(true);
        }
    }
}
