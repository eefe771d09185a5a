/*
 * Opens the answer-record detail screen inside CommonActivity, passing two ids and a type in the
 * bundle. initData copies them into public fields before the presenter sets up the list and loads
 * the data.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.presenter.QuestionRecordDetailFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class QuestionRecordDetailFragment extends BaseFragment2<QuestionRecordDetailFragmentPresenter> {

    /**
     * type starts at -1, but initData overwrites it with getInt("type"), which yields 0 when the
     * key is absent.
     */
    public int answerId, sectionId, type = -1;
    private static final String SECTION_ID_KEY = "SECTION_ID_KEY", ANSWER_ID_KEY = "ANSWER_ID_KEY";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public static void start(Context mContext, int questionId, int homeworkId, int type) {
        Bundle bundle = new Bundle();
        // homeworkId is stored under ANSWER_ID_KEY and questionId under SECTION_ID_KEY, so they
        // end up in answerId and sectionId.
        bundle.putInt(ANSWER_ID_KEY, homeworkId);
        bundle.putInt(SECTION_ID_KEY, questionId);
        bundle.putInt("type", type);
        CommonActivity.start(mContext, "答题记录详情", true,bundle, QuestionRecordDetailFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_record_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        answerId = getArguments().getInt(ANSWER_ID_KEY);
        sectionId = getArguments().getInt(SECTION_ID_KEY);
        type = getArguments().getInt("type");
        // The ids are read into fields before the presenter runs, so they are already set when the
        // list is set up and the data is loaded.
        getP().initRV(recyclerView);
        getP().getData();
    }

    @Override
    public QuestionRecordDetailFragmentPresenter newP() {
        return new QuestionRecordDetailFragmentPresenter();
    }
}
