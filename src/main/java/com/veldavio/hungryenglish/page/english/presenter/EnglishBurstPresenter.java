/*
 * Drives a paged news list screen: it loads topic categories to build the topic and region filter
 * groups, then requests news pages for the current topic, region and sort and feeds them into an
 * EnglishAdapter. Page number, refresh flag and filters live in fields, so pull-to-refresh,
 * load-more and filter changes all reissue the same request with shared state. init must run first
 * because it creates the adapter that the listeners attach to.
 */
package com.veldavio.hungryenglish.page.english.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.english.adapter.EnglishAdapter;
import com.veldavio.hungryenglish.page.english.contract.EnglishBurstContract;
import com.veldavio.hungryenglish.page.english.data.EnglishBurstDataManage;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishNewBean;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishSortBean;
import com.veldavio.hungryenglish.page.english.data.bean.TabGroupBean;
import com.veldavio.hungryenglish.page.english.view.EnglishBurstActivity;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.english.widget.MoreSelectView;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnglishBurstPresenter extends XPresent<EnglishBurstActivity> implements EnglishBurstContract.Presenter {

    private MoreSelectView mTypeEnglish;
    private EnglishAdapter mAdapter;
    private List<EnglishSortBean> mList;
    private TwinklingRefreshLayout mRefreshEnglish;
    /**
     * True when the next response should replace the list instead of being appended; refresh and
     * filter changes set it, and a successful replace clears it.
     */
    private boolean isRefresh = true;
    /**
     * One-based page index, incremented before load-more and rolled back when that page fails.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Sort key sent with every list request; it starts as the newest order and changes through
     * onNewOrHot.
     */
    private String mSort = "NEWEST";
    /**
     * Region and topic start empty and are replaced by the ids chosen in the filter view.
     */
    private String mNewsRegion = "";
    private String mTopicId = "";

    /**
     * 最新排序
     */
    private static final String KEY_NEWEST = "NEWEST";

    /**
     * Order matters: the adapter must exist before initListener attaches the item click listener.
     * The topic response fills the filter view later. init itself requests no news; the list is
     * filled by refreshData or a filter selection.
     */
    public void init(MoreSelectView typeEnglish, RecyclerView recyclerView, TwinklingRefreshLayout refreshEnglish) {
        mTypeEnglish = typeEnglish;
        mRefreshEnglish = refreshEnglish;
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getApplicationContext()));
        mAdapter = new EnglishAdapter(null);
        recyclerView.setAdapter(mAdapter);
        sendEnglishSort();
        initListener();
    }

    /**
     * Restarts at page one in replace mode, using the filters stored so far.
     */
    public void refreshData() {
        isRefresh = true;
        pageNo = 1;
        sendEnglishList(mTopicId, mNewsRegion, mSort);
    }

    private void initListener() {

        RefreshLoadmoreUtil.setRefreshLayout(getV().mContext, mRefreshEnglish,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        isRefresh = true;
                        // mList stays null until topics load, so refresh and load-more only stop
                        // their spinner instead of requesting.
                        if (mList != null) {
                            pageNo = 1;
                            sendEnglishList(mTopicId, mNewsRegion, mSort);
                        } else {
                            refreshLayout.finishRefreshing();
                        }
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        if (mList != null) {
                            // Example: after page 1 is shown, pageNo becomes 2; if page 2 fails,
                            // the response handler sets it back to 1.
                            pageNo = pageNo + 1;
                            sendEnglishList(mTopicId, mNewsRegion, mSort);
                        } else {
                            refreshLayout.finishLoadmore();
                        }
                    }
                }, true, true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                EnglishNewBean bean = (EnglishNewBean)adapter.getItem(position);
                // Clears the two static homework fields on BaseApplication before opening details
                // with this item's newsId.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                EnglishDetailsActivity.start(getV(), bean.newsId);
            }
        });

        mTypeEnglish.setSelectClick(new MoreSelectView.onGroupSelectClick() {
            @Override
            public void onClick(String topicId, String newsRegion) {
                // Any filter change restarts from page one in replace mode; the chosen topic and
                // region are stored so later refreshes and load-more reuse them.
                pageNo = 1;
                isRefresh = true;
                mTopicId = "" + topicId;
                mNewsRegion = newsRegion;
                sendEnglishList(mTopicId, newsRegion, mSort);
            }

            @Override
            public void onNewOrHot(String order, int position) {
                pageNo = 1;
                isRefresh = true;
                // Only the order is stored; position is not used.
                mSort = order;
                sendEnglishList(mTopicId, mNewsRegion, order);
            }
        });
    }

    /**
     * 获取话题分类
     */
    private void sendEnglishSort(){
        EnglishBurstDataManage.sendEnglishSort(getV(), new ApiSubscriber<BaseBean<List<EnglishSortBean>>>() {
            @Override
            public void onNext(BaseBean<List<EnglishSortBean>> bean) {
                if (bean.resultStatus) {
                    // The topic list serves both as the filter source and as the readiness flag
                    // that refresh and load-more check.
                    mList = bean.resultData;
                    setBrushSelection();
                }
            }

        });
    }

    /**
     * 设置话题、地区筛选项
     */
    private void setBrushSelection() {
        List<TabGroupBean> mGroupBeans = new ArrayList<>();
        if (mList != null) {
            // The id-0 entry is inserted at the head of the loaded topic list itself, so it also
            // becomes part of mList.
            mList.add(0, new EnglishSortBean(0, "不限"));
        }
        TabGroupBean groupBean = new TabGroupBean("话题", mList);
        mGroupBeans.add(groupBean);

        final List<EnglishSortBean> mSortList = new ArrayList<>();
        // Region options are fixed locally with ids 0, 1 and 2.
        mSortList.add(new EnglishSortBean(0, "不限"));
        mSortList.add(new EnglishSortBean(1, "国内"));
        mSortList.add(new EnglishSortBean(2, "国际"));
        TabGroupBean groupBean2 = new TabGroupBean("地区", mSortList);
        mGroupBeans.add(groupBean2);

        mTypeEnglish.setList(mGroupBeans);
    }

    /**
     * 获取新闻列表
     */
    private void sendEnglishList(String topicId, String newsRegion, String sort) {
        Map<String, Object> params = new HashMap<>();
        params.put("topicId", topicId);
        params.put("newsRegion", newsRegion);
        params.put("sort", sort);
        // pageNo is read at send time, so the value the caller set just before is the page
        // requested.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        EnglishBurstDataManage.sendEnglishList(params, getV(), new ApiSubscriber<BaseBean<List<EnglishNewBean>>>() {
            @Override
            public void onNext(BaseBean<List<EnglishNewBean>> bean) {
                // The matching spinner is stopped before the status check, so it stops on both
                // success and failure statuses.
                if (isRefresh) {
                    mRefreshEnglish.finishRefreshing();
                } else {
                    mRefreshEnglish.finishLoadmore();
                }
                if (bean.resultStatus) {
                    if (isRefresh) {
                        // Replace mode swaps in the new data and then switches to append mode;
                        // load-more relies on this because it never clears isRefresh itself.
                        mAdapter.setNewInstance(bean.resultData);
                        isRefresh = false;
                    } else {
                        mAdapter.addData(bean.resultData);
                    }
                    // A full page means more may exist: with pageSize 20, a page of 20 items keeps
                    // load-more on, while 13 items turn it off.
                    if (bean.resultData.size() >= pageSize) {
                        mRefreshEnglish.setEnableLoadmore(true);
                    } else {
                        mRefreshEnglish.setEnableLoadmore(false);
                    }
                } else if (pageNo > 1) {
                    // A failed page is undone so the next load-more asks for the same page again;
                    // page one is never decremented.
                    pageNo = pageNo - 1;
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors roll back the page the same way before the superclass runs its default
                // error handling.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
                super.onError(e);
            }
        });
    }
}
