/*
 * Lists mock exam entries in a refreshable recycler view driven by MockExamFragmentPresenter, and
 * offers links to the exam explanation and to the purchase route. initData gives the list and
 * refresh layout to the presenter and then loads data. myOnResume reloads only after initData has
 * run.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.speak.presenter.MockExamFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;

public class MockExamFragment extends BaseFragment2<MockExamFragmentPresenter> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.me_num)
    public TextView meNumTv;
    /**
     * Set once initData has handed the views to the presenter, so myOnResume cannot trigger a load
     * on a list that was never set up.
     */
    boolean isShow = false;

    @Override
    public void initData(Bundle bundle) {
        // The presenter receives the views first, and only then is the first load requested.
        getP().initRV(recyclerView,refreshLayout);
        getP().getDataList(true);
        isShow = true;
    }

   public void myOnResume() {
        if (isShow){
            getP().getDataList(true);
        }
    }

    @Override
    public MockExamFragmentPresenter newP() {
        return new MockExamFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mock_exam;
    }

    @OnClick({R.id.start_mock, R.id.mock_notice,R.id.tvBuy})
    public void clickMethod(View view) {
        switch (view.getId()){
            // Both the start button and the notice link open the same explanation page.
            case R.id.start_mock:
            case R.id.mock_notice:
                MockExamExplainFragment.start(getContext());
                break;
            // The screen is closed before MainEvent(2) is posted on RxBus for whatever subscriber
            // handles it.
            case R.id.tvBuy:
                getActivity().finish();
                RxBus.getInstance().post(new MainEvent(2));
                break;
        }
    }
}
