/*
 * Drives the message list. initRV wires the RecyclerView to a MessageListAdapter and opens the
 * detail screen on tap. getDatas loads one page, replacing the rows on refresh or appending them
 * on load-more. The page counter is shared between calls and moves before each request; on error
 * it is rolled back so that the same page is asked for again. initRV must run before getDatas,
 * because the response handler writes into the adapter that initRV creates.
 */
package com.veldavio.hungryenglish.page.message.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.message.adapter.MessageListAdapter;
import com.veldavio.hungryenglish.page.message.data.MessageDataManager;
import com.veldavio.hungryenglish.page.message.data.bean.MessageListBean;
import com.veldavio.hungryenglish.page.message.view.MessageDetailFragment;
import com.veldavio.hungryenglish.page.message.view.MessageListActivity;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivityPresenter extends XPresent<MessageListActivity> {

    private MessageListAdapter mAdapter;
    ArrayList<String> mDatas;

    public void initRV(RecyclerView rv) {
        mDatas = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getV()));
        mAdapter = new MessageListAdapter(null);
        rv.setAdapter(mAdapter);
        // The tapped item is read back from the adapter at the clicked position and passed to the
        // detail screen.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            MessageDetailFragment.start(getV(), (MessageListBean.DataBean) adapter.getItem(i));
        });
    }

    /**
     * Last page requested; it starts at 1 and is reset to 1 on every refresh.
     */
    int page = 1;

    public void getDatas(boolean isRefresh) {
        // Kept so onError can undo the change: with page 3, a load-more asks for 4; if that fails,
        // page returns to 3, so the next load-more asks for 4 again.
        final int prevPage = page;
        page = isRefresh ? 1 : page + 1;
        MessageDataManager.getMessageList(page + "", (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<List<MessageListBean.DataBean>>>() {
            @Override
            public void onNext(BaseBean<List<MessageListBean.DataBean>> listBaseBean) {
                // A null body or null resultData leaves the rows untouched, but the refresh or
                // load-more indicator is still stopped.
                if (isRefresh) {
                    if (listBaseBean != null && listBaseBean.resultData != null)
                        mAdapter.setList(listBaseBean.resultData);
                    getV().refreshLayout.finishRefreshing();
                } else {
                    if (listBaseBean != null && listBaseBean.resultData != null)
                        mAdapter.addData(listBaseBean.resultData);
                    getV().refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onError(Throwable e) {
                page = prevPage;
                if (isRefresh) {
                    getV().refreshLayout.finishRefreshing();
                } else {
                    getV().refreshLayout.finishLoadmore();
                }
                // The indicator is stopped and the page restored before the base error handling
                // runs.
                super.onError(e);
            }


        });
    }
}
