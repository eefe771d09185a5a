/*
 * Hosts the word-group list: a RecyclerView inside a TwinklingRefreshLayout. initData() hands both
 * views to the presenter, which owns list setup, and every onResume asks the presenter to reload
 * the data.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.presenter.WordGroupPresenter;
import com.valrovex.common.base.BaseFragment2;

public class WordGroupFragment extends BaseFragment2<WordGroupPresenter> {

    @BindView(R.id.rv)
    RecyclerView mRvWordGroup;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshWordGroup;

    public static WordGroupFragment newInstance() {
        Bundle args = new Bundle();

        WordGroupFragment fragment = new WordGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The presenter receives both bound views here, so they must already be bound when
        // initData runs.
        getP().initRv(mRvWordGroup, mRefreshWordGroup);
    }

    @Override
    public WordGroupPresenter newP() {
        return new WordGroupPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is also refreshed after returning from a quiz
        // screen.
        getP().refreshData();
    }
}
