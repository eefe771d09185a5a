/*
 * Drives the word-group list screen, a paged list of topics shown in a RecyclerView inside a
 * pull-to-refresh layout. initRv must run first: it wires the adapter and listeners, then fires
 * the first request. Pull-down and refreshData reset to page 1 and replace the list. Load-more
 * asks for the next page and appends it. Every request goes through sendWordGroup, whose callback
 * reads the shared page and isRefresh fields to decide which indicator to stop, whether to replace
 * or append, and whether to roll the page back. Tapping a row opens that topic's word list.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.word.adapter.WordGroupAdapter;
import com.veldavio.hungryenglish.page.word.contract.WordGroupContract;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.WordGroupBean;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordListActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.WordGroupFragment;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordGroupPresenter extends XPresent<WordGroupFragment> implements WordGroupContract.Presenter{
    /**
     * Kept so the network callback can stop this layout's refresh or load-more animation.
     */
    private TwinklingRefreshLayout mRefreshWordGroup;
    /**
     * One-based page number sent as pageNo; bumped before a load-more request and rolled back when
     * that request fails.
     */
    private int page = 1;
    private int size = 20;
    /**
     * True for a refresh (replace the rows), false for load-more (append them); it starts false,
     * so the first request from initRv appends.
     */
    private boolean isRefresh;
    private WordGroupAdapter mAdapter;
    /**
     * Guards refreshData so it does nothing until initRv has built the adapter and layout it
     * relies on.
     */
    private boolean haveLoadPage=false;
    @Override
    public void initRv(RecyclerView mRvWordGroup, TwinklingRefreshLayout mRefreshWordGroup) {
        this.mRefreshWordGroup=mRefreshWordGroup;

        mRvWordGroup.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        // The adapter starts with no rows; the first response fills it.
        mAdapter = new WordGroupAdapter(null);
        mRvWordGroup.setAdapter(mAdapter);
        initListener();

        sendWordGroup();

        // Set only after the first request is sent, so a refreshData call that comes earlier
        // returns without requesting.
        haveLoadPage=true;
    }

    //获取单词分组列表
    private void sendWordGroup(){
        // Each request asks for 20 items of the current page.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNo", page);
        paramsMap.put("pageSize", size);
        WordDataManager.sendWordGroups(paramsMap, getV(), new ApiSubscriber<BaseBean<List<WordGroupBean>>>() {
            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // Stops whichever indicator matches the request type. On a failed load-more the
                // page goes back, so the next pull retries it; for example page 3 becomes 4 for
                // the request and returns to 3.
                if (isRefresh){
                    mRefreshWordGroup.finishRefreshing();
                }else {
                    page--;
                    mRefreshWordGroup.finishLoadmore();
                }
            }

            @Override
            public void onNext(BaseBean<List<WordGroupBean>> listBaseBean) {
                if (isRefresh){
                    mRefreshWordGroup.finishRefreshing();
                }else {
                    mRefreshWordGroup.finishLoadmore();
                }

                // When resultStatus is false no rows change, and a load-more also rolls its page
                // number back.
                if (listBaseBean.resultStatus) {
                    if (isRefresh){
                        mAdapter.setNewInstance(listBaseBean.resultData);
                    }else {
                        mAdapter.addData(listBaseBean.resultData);
                    }
                } else if (!isRefresh) {
                    page--;
                }
            }
        });
    }

    private void initListener(){
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped WordGroupBean supplies the topic id, name and practice status passed
                // to ReadWordListActivity.
                WordGroupBean wordGroupBean = (WordGroupBean) adapter.getItem(position);
                ReadWordListActivity.start(getV().getContext(),"word_group_list",-1,wordGroupBean.topicId,wordGroupBean.topicName,wordGroupBean.practiceStatus);
            }
        });

        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mRefreshWordGroup,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        // A pull-down resets paging to the first page and marks the request as a
                        // refresh, so the response replaces all rows.
                        page = 1;
                        isRefresh=true;
                        sendWordGroup();
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        // The page is bumped before sending; sendWordGroup undoes this if the
                        // request fails.
                        page++;
                        isRefresh=false;
                        sendWordGroup();
                    }
                }, true, true);

    }

    public void refreshData() {
        // Does nothing before initRv; after it, this behaves like a pull-down refresh.
        if (!haveLoadPage){
            return;
        }

        page = 1;
        isRefresh=true;
        sendWordGroup();
    }
}
