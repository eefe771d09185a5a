/*
 * Drives a screen that lists topics grouped by category: init wires the list, a closable header
 * with a count line and the category selector, then fetches the categories, whose names fill the
 * selector before the first page of topics for the selected category is requested. Each category
 * bean keeps its own page number and the pages it has loaded, so switching back to a category
 * shows its cache without a request. The mIndex and isRefresh fields are shared by all categories
 * and decide which category is drawn and whether a response replaces or extends the list.
 */
package com.veldavio.hungryenglish.page.look.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.look.adapter.LookPointAdapter;
import com.veldavio.hungryenglish.page.look.contract.LookPointContract;
import com.veldavio.hungryenglish.page.look.data.LookPointDataManage;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointBean;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointTopicBean;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointActivity;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointListActivity;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * = 开眼界
 */
public class LookPointPresenter extends XPresent<LookPointActivity> implements LookPointContract.Presenter {
    private WidgetTypeSelectView mWidgetLookPoint;
    private TwinklingRefreshLayout mRefreshLookPoint;
    private LookPointAdapter mAdapter;
    /**
     * Categories from the last successful category response; null until then, which the refresh
     * and load-more handlers check before indexing into it.
     */
    private List<LookPointBean> mSortsList;
    /**
     * Position of the selected category in both mSortsList and the selector; starts at 0, so the
     * first category is loaded first.
     */
    private int mIndex = 0;
    /**
     * True while the next topic response should replace the list rather than append to it; the
     * first successful topic response clears it, and only a refresh or a switch to an uncached
     * category sets it again.
     */
    private boolean isRefresh = true;
    private TextView mTvTitle;


    public void init(WidgetTypeSelectView mWidgetLookPoint, RecyclerView mRvLookPoint, TwinklingRefreshLayout mRefreshLookPoint) {
        this.mWidgetLookPoint = mWidgetLookPoint;
        this.mRefreshLookPoint = mRefreshLookPoint;
        mRvLookPoint.setLayoutManager(new LinearLayoutManager(getV().mContext));
        // Starts with no rows; the list is filled when the first topic page arrives.
        mAdapter = new LookPointAdapter(null);
        mRvLookPoint.setAdapter(mAdapter);
        /*head*/
        View head = getV().getLayoutInflater().inflate(R.layout.recycle_item_look_point_head,mRvLookPoint, false);
        View mClose = head.findViewById(R.id.iv_close);
        // Closing removes the header for the life of this adapter, and nothing adds it back.
        mClose.setOnClickListener((view) -> {
            mAdapter.removeHeaderView(head);
        });
        mTvTitle = head.findViewById(R.id.tv_title);
        mAdapter.addHeaderView(head);
        mRvLookPoint.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV(), 15, 15));
        sendLookSorts();
        initListener();
    }

    /*开眼界分类接口*/
    private void sendLookSorts() {
        LookPointDataManage.sendLookSorts(getV(), new ApiSubscriber<BaseBean<List<LookPointBean>>>() {
            @Override
            public void onNext(BaseBean<List<LookPointBean>> listBaseBean) {
                // A failed status leaves mSortsList and the selector unchanged.
                if (listBaseBean.resultStatus) {
                    mSortsList = listBaseBean.resultData;
                    // An empty list stops here with no topic request, and the refresh and
                    // load-more handlers then treat it as nothing to load.
                    if (mSortsList == null || mSortsList.size() == 0) {
                        return;
                    }
                    List<String> titles = new ArrayList<>();
                    for (LookPointBean bean : mSortsList) {
                        titles.add(bean.categoryName);
                    }
                    mWidgetLookPoint.setTypes(titles);
                    // isRefresh is still true from its initial value, so this first topic reply
                    // replaces the empty list.
                    sendLookTopics(mSortsList.get(mIndex));
                }
            }
        });
    }

    /*开眼界分类话题接口*/
    private void sendLookTopics(LookPointBean bean) {
        Map<String, Object> params = new HashMap<>();
        // Page number and size come from the category bean, so each category pages on its own;
        // onRefresh and onLoadMore change pageNo before calling here.
        params.put("categoryId", bean.categoryId);
        params.put("pageNo", bean.pageNo);
        params.put("pageSize", bean.pageSize);
        LookPointDataManage.sendLookTopics(params, getV(), new ApiSubscriber<BaseBean<LookPointTopicBean>>() {
            @Override
            public void onNext(BaseBean<LookPointTopicBean> topicBean) {
                // The indicator is stopped before the status is checked, so a failed response
                // still ends the refresh or load-more animation.
                if (isRefresh) {
                    mRefreshLookPoint.finishRefreshing();
                } else {
                    mRefreshLookPoint.finishLoadmore();
                }
                if (topicBean.resultStatus) {
                    LookPointTopicBean data = topicBean.resultData;
                    // The page is kept on the category that asked for it; only the one on screen
                    // is redrawn.
                    boolean shown = bean == mSortsList.get(mIndex);
                    if (shown && mTvTitle != null) {
                        // Puts four counts into the header line: topics and opinions in this
                        // category, then topics and opinions overall.
                        mTvTitle.setText(String.format("本分类下有%d个话题，%d个观点，共有%d个话题，%d个观点", data.conditionTopicNum, data.conditionOpinionNum, data.topicTotalNum, data.opinionTotalNum));
                    }
                    if (isRefresh) {
                        bean.data = topicBean.resultData;
                        if (shown) {
                            // The adapter gets a copy so its list and bean.data.dataList stay
                            // separate; the append branch adds each new page to both, which would
                            // duplicate rows if they were one list.
                            mAdapter.setNewInstance(new ArrayList<>(topicBean.resultData.dataList));
                        }
                        // Cleared even when the category is not on screen, so the next load-more
                        // on any category appends.
                        isRefresh = false;
                    } else {
                        bean.data.dataList.addAll(topicBean.resultData.dataList);
                        if (shown) {
                            mAdapter.addData(topicBean.resultData.dataList);
                        }
                    }
                    // A full page means more may exist: with a pageSize of 20, a reply of 20 keeps
                    // load-more on and a reply of 7 turns it off. The setting is on the shared
                    // layout, whichever category replied.
                    if (topicBean.resultData.dataList.size() >= bean.pageSize) {
                        mRefreshLookPoint.setEnableLoadmore(true);
                    } else {
                        mRefreshLookPoint.setEnableLoadmore(false);
                    }
                }
            }
        });
    }

    private void initListener() {
        mWidgetLookPoint.setOnTypeSelectClick(new WidgetTypeSelectView.OnTypeSelectClick() {
            @Override
            public void onClick(int index, String msg) {
                mIndex = index;
                // A category with no successful load is fetched as a refresh from its stored
                // pageNo; one with a cache is shown from memory with no request, and its pageNo
                // stays where it was for the next load-more.
                if (mSortsList.get(mIndex).data == null) {
                    isRefresh = true;
                    sendLookTopics(mSortsList.get(mIndex));
                } else {
                    LookPointTopicBean data = mSortsList.get(mIndex).data;
                    if (mTvTitle != null) {
                        mTvTitle.setText(String.format("本分类下有%d个话题，%d个观点，共有%d个话题，%d个观点", data.conditionTopicNum, data.conditionOpinionNum, data.topicTotalNum, data.opinionTotalNum));
                    }
                    // Copied for the same reason as in sendLookTopics, so later appends go to the
                    // cache and the adapter separately.
                    mAdapter.setNewInstance(new ArrayList<>(data.dataList));
                }
            }
        });

        RefreshLoadmoreUtil.setRefreshLayout(getV().mContext, mRefreshLookPoint, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                if (mSortsList == null || mSortsList.size() <= 0) {
                    refreshLayout.finishRefreshing();
                    return;
                }
                // Back to page 1; the reply replaces bean.data, dropping the pages loaded before.
                mSortsList.get(mIndex).pageNo = 1;
                sendLookTopics(mSortsList.get(mIndex));
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mSortsList == null || mSortsList.size() <= 0) {
                    refreshLayout.finishLoadmore();
                    return;
                }
                // Advances only the selected category's page; isRefresh is already false after its
                // first success, so the reply is appended.
                mSortsList.get(mIndex).pageNo++;
                sendLookTopics(mSortsList.get(mIndex));
            }
        }, true, true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LookPointTopicBean.DataListBean item = (LookPointTopicBean.DataListBean) adapter.getItem(position);
                // Opens the list screen for the tapped topic using its id and name.
                LookPointListActivity.start(getV().mContext, item.topicId, item.topicName);
            }
        });
    }
}
