/*
 * Fragment for a topic's question list with pull-to-refresh. newInstance puts the topic id in the
 * arguments, and initData passes both the bound RecyclerView and the TwinklingRefreshLayout to
 * QuestionFPresenter.init.
 */
package com.veldavio.hungryenglish.page.look.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.presenter.QuestionFPresenter;
import com.valrovex.common.base.BaseFragment2;

public class QuestionFragment extends BaseFragment2<QuestionFPresenter> {

    @BindView(R.id.rv)
    RecyclerView mRvQuestion;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshQuestion;


    public static QuestionFragment newInstance(int topicId) {
        QuestionFragment f = new QuestionFragment();
        Bundle bundle = new Bundle();
        // This is the same argument key LookPointFragment uses, so code that reads one fragment's
        // topic id by this key works for the other.
        bundle.putInt("extra_look_point_topic_id", topicId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getP().init(mRvQuestion, mRefreshQuestion);
    }

    @Override
    public QuestionFPresenter newP() {
        return new QuestionFPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }
}
