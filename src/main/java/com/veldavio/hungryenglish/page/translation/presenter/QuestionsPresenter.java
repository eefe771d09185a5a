/*
 * Fills the question list of one group and opens the answer analysis for a tapped question. init
 * sets up the RecyclerView, divider and click handler. getData fetches the group through one of
 * two endpoints and stores the result in mData. It then sets the next-button label from the
 * group's practice flag and shows the questions. Rows exist only after a successful getData has
 * set mData, so the click handler always finds it filled.
 */
package com.veldavio.hungryenglish.page.translation.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.translation.adapter.GroupListAdapter;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.veldavio.hungryenglish.page.translation.view.activity.QuestionsListActivity;
import com.veldavio.hungryenglish.page.translation.view.fragment.SentenceAnswerAnalysisFragment;
import com.valrovex.common.baseapp.BaseApplication;

public class QuestionsPresenter extends XPresent<QuestionsListActivity> {
    private GroupListAdapter mAdapter;
    /**
     * Last successful response; it stays null until getData succeeds and is replaced on each later
     * success.
     */
    public QuestionsGroupListBean mData;

    public void init(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getV().getApplicationContext()));
        rv.addItemDecoration(new DividerItemMarginHor(getV()));
        mAdapter = new GroupListAdapter(null);
        rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the whole question list with the tapped position, plus the activity's
                // courseType.
                SentenceAnswerAnalysisFragment.start(getV().mContext, mData.getQuestions(), "",
                        position, getV().courseType);
            }
        });
    }

    public void getData() {
        // A non-empty global mHomeWorkId selects the homework endpoint; otherwise the ordinary
        // question endpoint is keyed by categoryId.
        if (!TextUtils.isEmpty(BaseApplication.mHomeWorkId)) {
            // A null or empty courseType falls back to CLASS, since TextUtils.isEmpty treats null
            // as empty.
            TranslationDataManager.sendHomeWorkQuestions(getV().groupId, (TextUtils.isEmpty(getV().courseType) ? "CLASS" : getV().courseType) + "",
                    getV(), new ApiSubscriber<BaseBean<QuestionsGroupListBean>>() {
                        @Override
                        public void onNext(BaseBean<QuestionsGroupListBean> bean) {
                            if (bean.resultStatus) {
                                mData = bean.resultData;
                                QuestionsGroupListBean.GroupDetailBean detailBean = mData.getGroupDetail();
                                // Shows the retry label when the group was practiced before, and
                                // the start label otherwise.
                                getV().updateNextTv(detailBean.isPracticeStatus() ? "重新练习" : "开始练习");

                                mAdapter.setNewInstance(mData.getQuestions());
                            }
                        }
                    });
        } else {
            // Concatenation yields categoryId's string form for the request; a false status is
            // ignored, as in the homework branch.
            TranslationDataManager.sendQuestions(getV().groupId, getV().categoryId + "",
                    getV(), new ApiSubscriber<BaseBean<QuestionsGroupListBean>>() {
                        @Override
                        public void onNext(BaseBean<QuestionsGroupListBean> bean) {
                            if (bean.resultStatus) {
                                mData = bean.resultData;
                                QuestionsGroupListBean.GroupDetailBean detailBean = mData.getGroupDetail();
                                getV().updateNextTv(detailBean.isPracticeStatus() ? "重新练习" : "开始练习");

                                mAdapter.setNewInstance(mData.getQuestions());
                            }
                        }
                    });
        }
    }
}
