/*
 * Shows a user's past answer records for one section as a list, with one row per record giving the
 * answer time and an accuracy percentage. The section id and type travel in the fragment
 * arguments, and initData reads them back, builds the list, then asks the presenter for data. It
 * calls getTopicListenDetail when the type is an empty string and getDetailData otherwise. The
 * presenter delivers results through onDataSuccess, which refills the shared mDatas list the
 * adapter reads from. Tapping a row opens QuestionRecordDetailFragment with the section id, the
 * record's answer id and a flag of 0 or 1 that follows the same empty-type test.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.EmptyListView;
import com.veldavio.hungryenglish.page.listening.data.bean.UserAnswer;
import com.veldavio.hungryenglish.page.listening.presenter.QuestionRecordFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecordFragment extends BaseFragment2<QuestionRecordFragmentPresenter> {

    /**
     * Set by the two-argument constructor and overwritten from the arguments in initData; an empty
     * sectionType selects the topic path at every branch in this class.
     */
    public String sectionId;
    public String sectionType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private BaseQuickAdapter<UserAnswer, BaseViewHolder> mAdapter;
    /**
     * Handed to the adapter by reference, so changing this list and calling notifyDataSetChanged
     * updates the rows.
     */
    private ArrayList<UserAnswer> mDatas = new ArrayList<>();

    public QuestionRecordFragment() {
    }

    public QuestionRecordFragment(String id, String type) {
        sectionId = id;
        sectionType = type;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putString("sectionId", id);
        args.putString("sectionType", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quest_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read from the arguments rather than from the fields, since a fragment built through the
        // no-argument constructor has the fields unset.
        sectionId = getArguments().getString("sectionId");
        sectionType = getArguments().getString("sectionType");
        // The adapter must exist before a request goes out, because onDataSuccess calls
        // notifyDataSetChanged on it.
        initRV();
        if (sectionType.isEmpty()) {
            getP().getTopicListenDetail(sectionId);
        } else {
            getP().getDetailData(sectionId, sectionType);
        }
    }

    @Override
    public QuestionRecordFragmentPresenter newP() {
        return new QuestionRecordFragmentPresenter();
    }

    public void onDataSuccess(List<UserAnswer> list) {
        // Clears and refills rather than swapping the list, so the adapter's reference to mDatas
        // stays valid.
        mDatas.clear();
        mDatas.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void initRV() {
        mAdapter = new BaseQuickAdapter<UserAnswer, BaseViewHolder>(R.layout.item_question_record, mDatas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, UserAnswer singleData) {
                // Topic records carry a ready-made rate between 0 and 1: a correctRate of 0.8567
                // shows as 85.67%.
                if (sectionType.isEmpty()) {
                    baseViewHolder.setText(R.id.m_time, singleData.answerTime)
                            .setText(R.id.m_right, "正确率:" + String.format("%.2f", singleData.correctRate * 100) + "%");
                } else {
                    // Other records compute the rate from counts: correctNum 7 and questionNum 9
                    // give 7 / 9.0 * 100 = 77.78%. The double cast prevents integer division,
                    // which would show 0 for any score below full marks.
                    baseViewHolder.setText(R.id.m_time, singleData.answerTime)
                            .setText(R.id.m_right, "正确率:" + String.format("%.2f", singleData.correctNum / (double) (singleData.questionNum) * 100) + "%");

                }


            }
        };
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Shown by the adapter while mDatas holds no records.
        mAdapter.setEmptyView(new EmptyListView(getContext()));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (sectionType.isEmpty()) {
                // sectionId is parsed as an int here, so this path needs a numeric id string; the
                // last argument is 0 for topic records and 1 for the rest.
                QuestionRecordDetailFragment.start(getContext(), Integer.parseInt(sectionId), mDatas.get(position).answerId, 0);
            } else {
                QuestionRecordDetailFragment.start(getContext(), Integer.parseInt(sectionId), mDatas.get(position).answerId, 1);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests the list again each time the page becomes visible, so records added elsewhere
        // appear when the user comes back.
        if (isVisibleToUser) {
            if (sectionType.isEmpty()) {
                getP().getTopicListenDetail(sectionId);
            } else {
                getP().getDetailData(sectionId, sectionType);
            }
        }
    }
}
