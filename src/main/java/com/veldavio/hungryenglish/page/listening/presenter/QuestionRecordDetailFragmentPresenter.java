/*
 * Shows the per-question answer records of one attempt in a RecyclerView. initRV must run before
 * getData, because it creates the mDatas list and the adapter that the network callbacks fill. The
 * view's type picks the source: 0 requests topic answers from the listening data manager, and 1
 * requests IELTS section answers from the reading data manager. The same value also decides which
 * analysis popup an item opens.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.adapter.QuestionRecordDetailAdapter;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicAnswerListBean;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionRecordDetailFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.valrovex.common.utils.RecyclerViewClickUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecordDetailFragmentPresenter extends XPresent<QuestionRecordDetailFragment> {

    /**
     * Backing list shared with the adapter. Callbacks append to it in place and then notify, so
     * the adapter never needs replacing.
     */
    ArrayList<TopicAnswerListBean> mDatas;
    private QuestionRecordDetailAdapter mAdapter;


    public void initRV(RecyclerView rv) {
        mDatas = new ArrayList<>();
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new QuestionRecordDetailAdapter(getV().getContext(), R.layout.item_question_record_detail, mDatas);
        rv.setAdapter(mAdapter);

        // The click helper reports the item view and its position. The show_jiexi listener is
        // attached only after an item click is reported, and it uses that position to index
        // mDatas.
        RecyclerViewClickUtil.setClickListener(rv, (v, tag) -> {
            View viewByte = v.findViewById(R.id.show_jiexi);
            if (viewByte != null) {
                viewByte.setOnClickListener((view) -> {
                    TopicAnswerListBean mTopicAnswerListBean = mDatas.get(tag);
                    if (mTopicAnswerListBean == null) {
                        return;
                    }
                    if (getV().type == 0) {
                        // Type 0 passes the audio URL (an empty string when null) plus the start
                        // and end times along with the analysis; type 1 passes only the analysis
                        // text.
                        ListenPopHelper.showQuestionAnalysis(mTopicAnswerListBean.answerAnalysis, mTopicAnswerListBean.audioUrl == null ? "" : mTopicAnswerListBean.audioUrl, "0", mTopicAnswerListBean.startTime, mTopicAnswerListBean.endTime);
                    }
                    if (getV().type == 1) {
                        ListenPopHelper.showQuestionAnalysis( mTopicAnswerListBean.answerAnalysis);
                    }
                });
            }

        });

    }


    public void getData() {
        if (getV().type == 0) {
            ListenDataManager.getTopicAnswerList( "" + getV().sectionId, "" + getV().answerId, getV(), new ApiSubscriber<BaseBean<List<TopicAnswerListBean>>>() {
                @Override
                public void onNext(BaseBean<List<TopicAnswerListBean>> body) {
                    if (body != null && body.resultData != null) {
                        mDatas.addAll(body.resultData);
                    }
                    // The adapter is notified even when nothing was added, such as on a null body.
                    // Results are appended rather than replaced, so calling getData twice lists
                    // the rows twice.
                    mAdapter.notifyDataSetChanged();
                }
            });
        } else if (getV().type == 1) {
            ReadDataManager.getSectionAnswerList( "" + getV().sectionId, "" + getV().answerId, "IELTS", getV(), new ApiSubscriber<BaseBean<List<TopicAnswerListBean>>>() {
                @Override
                public void onNext(BaseBean<List<TopicAnswerListBean>> body) {
                    if (body != null && body.resultData != null) {
                        mDatas.addAll(body.resultData);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });

        }
    }


}
