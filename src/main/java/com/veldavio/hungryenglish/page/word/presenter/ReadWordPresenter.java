/*
 * Shows a paged list of word groups in a fragment, with pull-to-refresh and load-more through a
 * TwinklingRefreshLayout. initRV stores the views, builds the adapter, wires the listeners and
 * loads the first page; refreshData and toPage only work after that. Each response updates two
 * summary labels and the fragment, then either replaces or appends the groups, depending on the
 * refresh flag captured when the request was sent. A single page counter is shared by every load
 * path, and a failed load-more rolls it back.
 */
package com.veldavio.hungryenglish.page.word.presenter;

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
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.widget.FootLoadingView;
import com.veldavio.hungryenglish.page.word.adapter.ReadWordAdapter;
import com.veldavio.hungryenglish.page.word.contract.ReadWordContract;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.WordBean;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordListActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadWordFragment;
import com.valrovex.common.commonutils.StringUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class ReadWordPresenter extends XPresent<ReadWordFragment> implements ReadWordContract.Presenter {
    private ReadWordAdapter mAdapter;

    /**
     * Pages are numbered from 1, with 20 groups per request.
     */
    private int page = 1;
    private int size = 20;
    private boolean isRefresh = true;
    /**
     * Set once initRV has run, so refreshData and toPage do nothing while the views and adapter
     * are still null.
     */
    private boolean haveLoadPage = false;
    private TextView mTvTitle;
    private TextView mTvNum;
    private TwinklingRefreshLayout mRefreshReadWord;

    @Override
    public void initRV(RecyclerView recyclerView, TextView title,
                       TextView mTvTitle, TextView mTvNum, TwinklingRefreshLayout
                               mRefreshReadWord) {
        this.mTvTitle = mTvTitle;
        this.mTvNum = mTvNum;
        this.mRefreshReadWord = mRefreshReadWord;
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new ReadWordAdapter(null);
        recyclerView.setAdapter(mAdapter);
        mRefreshReadWord.setBottomView(new FootLoadingView(getV().getContext()));
        initListener();
        // The first load runs with isRefresh still true, so it replaces the empty adapter list.
        sendReadWords();
        haveLoadPage = true;
    }

    public void refreshData() {
        if (!haveLoadPage)
            return;
        page = 1;
        isRefresh = true;
        sendReadWords();
    }

    public void toPage(int num) {
        if (!haveLoadPage)
            return;
        page = num;
        // Loads the given page as a refresh, replacing the list instead of appending to it.
        isRefresh = true;
        sendReadWords();
    }

    private void sendReadWords() {
        // Snapshots the mode and page at send time, because another refresh or load-more may
        // change the fields before this callback runs.
        final boolean refresh = isRefresh;
        final int requestPage = page;
        WordDataManager.sendReadWords(page, size, getV(), new ApiSubscriber<BaseBean<WordBean>>() {
            @Override
            public void onNext(BaseBean<WordBean> wordBeanBaseBean) {
                if (wordBeanBaseBean.resultStatus) {
                    WordBean resultData = wordBeanBaseBean.resultData;
                    // With 5 groups, 100 words and 2 groups practiced, this shows "5个分组 100个单词"
                    // and "已练2/5".
                    mTvTitle.setText(String.format("材料数量：%d个分组 %d个单词", resultData.groupTotalNum, resultData.wordTotalNum));
                    mTvNum.setText(String.format("已练%d/%d", resultData.groupPracticedNum, resultData.groupTotalNum));
                    getV().showType(wordBeanBaseBean.resultData);
                    if (refresh) {
                        mRefreshReadWord.finishRefreshing();
                        mAdapter.setNewInstance(resultData.groups);
                    } else {
                        mRefreshReadWord.finishLoadmore();
                        mAdapter.addData(resultData.groups);
                    }
                    // A short page, such as 13 groups when size is 20, marks the end and turns
                    // load-more off. A full page of 20 keeps it on, so the next page may come back
                    // empty.
                    if (resultData.groups.size() < size) {
                        mRefreshReadWord.setEnableLoadmore(false);
                    } else {
                        mRefreshReadWord.setEnableLoadmore(true);
                    }
                } else {
                    // A false resultStatus is handled the same way as a network error.
                    onLoadFailed(refresh, requestPage);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onLoadFailed(refresh, requestPage);
            }
        });
    }

    /**
     * A failed refresh only stops the spinner. A failed load-more undoes the page++ so that a
     * retry asks for the same page again. It does this only if page still equals the requested
     * page, so a refresh that reset it to 1 in the meantime is not undone.
     */
    private void onLoadFailed(boolean refresh, int requestPage) {
        if (refresh) {
            mRefreshReadWord.finishRefreshing();
        } else {
            mRefreshReadWord.finishLoadmore();
            if (page == requestPage)
                page--;
        }
    }


    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WordBean.GroupsBean groupsBean = (WordBean.GroupsBean) adapter.getItem(position);
                // Locked groups show a toast. Any other group opens the list screen in
                // "read_word_list" mode with topic -1.
                if (StringUtils.equals("LOCK", groupsBean.practiceStatus)) {
                    ToastUitl.showShort("还没解锁");
                } else {
                    ReadWordListActivity.start(getV().getContext(), "read_word_list", -1, groupsBean.groupId, groupsBean.groupName, groupsBean.practiceStatus);
                }
            }
        });
        // Pull-down resets to page 1 and replaces the list, while pull-up increments the page
        // before the request and appends the result.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mRefreshReadWord, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                sendReadWords();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                sendReadWords();
            }
        }, true, true);
    }
}
