/*
 * Hosts the hearing-word screen. The layout's left list, right list and right refresh container
 * are bound on creation and handed together to the presenter's initRv. After that, this fragment
 * only forwards initData and each resume to the presenter.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.presenter.HearingWordPresenter;
import com.valrovex.common.base.BaseFragment2;

public class HearingWordFragment extends BaseFragment2<HearingWordPresenter> {
    @BindView(R.id.rv_hearing_word_left)
    RecyclerView          mRvHearingWordLeft;
    @BindView(R.id.refresh_right)
    TwinklingRefreshLayout mRefreshRight;
    @BindView(R.id.rv_hearing_word_right)
    RecyclerView          mRvHearingWordRight;


    /**
     * The arguments bundle is empty, and nothing is read back from it.
     */
    public static HearingWordFragment newInstance() {
        Bundle bundle = new Bundle();
        HearingWordFragment hearingWordFragment = new HearingWordFragment();
        hearingWordFragment.setArguments(bundle);

        return hearingWordFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hearing_word;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().initRv(mRvHearingWordLeft, mRvHearingWordRight, mRefreshRight);
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().onResume();
    }

    @Override
    public HearingWordPresenter newP() {
        return new HearingWordPresenter();
    }
}
