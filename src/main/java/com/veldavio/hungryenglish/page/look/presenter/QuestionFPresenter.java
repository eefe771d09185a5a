/*
 * Loads a paged list of questions for one topic into a fragment's list, with pull-to-refresh and
 * load-more. init sets up the adapter, sends the first request and then attaches the listeners;
 * every request reads the topic id from the fragment's arguments and sends the current pageNo and
 * pageSize. The isRefresh flag decides whether a response replaces or extends the list, and pageNo
 * is stepped back when a load-more fails so the same page is asked for again.
 */
package com.veldavio.hungryenglish.page.look.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.look.adapter.LookPointFAdapter;
import com.veldavio.hungryenglish.page.look.contract.QuestionFContract;
import com.veldavio.hungryenglish.page.look.data.LookPointDataManage;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean;
import com.veldavio.hungryenglish.page.look.view.fragment.QuestionFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 共用
 * ===  问题 课程
 */
public class QuestionFPresenter extends XPresent<QuestionFragment> implements QuestionFContract.Presenter {
    /**
     * pageSize stays 20 and is also the full-page threshold for enabling load-more.
     */
    private int pageNo = 1, pageSize = 20;
    private LookPointFAdapter mAdapter;
    private TwinklingRefreshLayout mRefreshQuestion;
    private boolean isRefresh;
    private int mTopicId;

    {
        // Starts true so the first response after init replaces the empty list.
        isRefresh = true;
    }

    public void init(RecyclerView mRvQuestion, TwinklingRefreshLayout mRefreshQuestion) {
        this.mRefreshQuestion = mRefreshQuestion;
        mRvQuestion.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new LookPointFAdapter(null, 1);
        mRvQuestion.setAdapter(mAdapter);
        sendQuestions();
        initListener();
    }

    private void sendQuestions() {
        // Read on every call, so the id must be in the arguments under this key before init;
        // Bundle.getInt gives 0 when it is missing.
        mTopicId = getV().getArguments().getInt("extra_look_point_topic_id");
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        LookPointDataManage.sendLookQuestions(mTopicId, params, getV(), new ApiSubscriber<BaseBean<List<LookPointFBean>>>() {
            @Override
            public void onNext(BaseBean<List<LookPointFBean>> bean) {
                if (bean.resultStatus) {
                    // A successful response fills the list and finishes the indicators.
                    if (isRefresh) {
                        mAdapter.setNewInstance(bean.resultData);
                        isRefresh = false;
                        mRefreshQuestion.finishRefreshing();
                    } else {
                        mAdapter.addData(bean.resultData);
                        mRefreshQuestion.finishLoadmore();
                    }
                    // With pageSize 20, a page of 20 leaves load-more on and a page of 12 turns it
                    // off.
                    if (bean.resultData.size() >= pageSize) {
                        mRefreshQuestion.setEnableLoadmore(true);
                    } else {
                        mRefreshQuestion.setEnableLoadmore(false);
                    }
                } else if (isRefresh) {
                    mRefreshQuestion.finishRefreshing();
                } else {
                    // Undoes the increment from onLoadMore: after a failed request for page 3,
                    // pageNo goes back to 2 and the next load-more asks for page 3 again.
                    pageNo--;
                    mRefreshQuestion.finishLoadmore();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // Same recovery as a failed status, for requests that fail at the network level.
                if (isRefresh) {
                    mRefreshQuestion.finishRefreshing();
                } else {
                    pageNo--;
                    mRefreshQuestion.finishLoadmore();
                }
            }
        });
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.tv_go);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LookPointFBean item = (LookPointFBean) adapter.getItem(position);
            if (view.getId() == R.id.tv_go) {
                // The two static BaseApplication fields are emptied before the detail screen
                // opens; the composition id is passed as a string.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                WriteDetailFragment.start(getV().getContext(), item.greatCompositionTitle, item.greatCompositionId + "", "big");
            }
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mRefreshQuestion, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                isRefresh = true;
                // Resetting to page 1 with isRefresh set makes the reply replace the list.
                pageNo = 1;
                sendQuestions();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // isRefresh is left as is here; it is false after the first successful reply, so
                // this page is appended.
                pageNo++;
                sendQuestions();
            }
        }, true, true);
    }
}
