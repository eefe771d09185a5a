/*
 * Hosts the sentence list: its layout holds a RecyclerView, and initData hands that view to
 * SentencePresenter.initRv. newP supplies the presenter that getP returns.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.presenter.SentencePresenter;
import com.valrovex.common.base.BaseFragment2;

public class SentenceFragment extends BaseFragment2<SentencePresenter> {

    @BindView(R.id.rv_sentence)
    RecyclerView mRvSentence;

    /**
     * The arguments bundle is empty; nothing is passed in.
     */
    public static SentenceFragment newInstance() {

        Bundle args = new Bundle();

        SentenceFragment fragment = new SentenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sentence;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the RecyclerView being bound and the presenter from newP being available by
        // the time initData runs.
        getP().initRv(mRvSentence);
    }

    @Override
    public SentencePresenter newP() {
        return new SentencePresenter();
    }
}
