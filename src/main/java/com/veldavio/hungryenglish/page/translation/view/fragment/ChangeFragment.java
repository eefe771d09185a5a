/*
 * Shows a list in mRvList and a two-line summary of group and question counts, with
 * ChangePresenter doing the loading. initData hands the RecyclerView to the presenter, each lazy
 * resume asks the presenter for data, and showData is the callback that turns a ChangeBean into
 * the two header texts.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeBean;
import com.veldavio.hungryenglish.page.translation.presenter.ChangePresenter;
import com.valrovex.common.base.BaseFragment2;

public class ChangeFragment extends BaseFragment2<ChangePresenter> {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    public static ChangeFragment newInstance() {
        Bundle args = new Bundle();
        ChangeFragment fragment = new ChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change;
    }


    @Override
    public ChangePresenter newP() {
        return new ChangePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().initRv(mRvList);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Data is requested on every lazy resume reported by the base class, so the counts are
        // fetched again each time rather than kept from the first load.
        getP().getDatas();
    }

    /**
     * Example: totalGroupNum 5, totalQuestionNum 40 and practiceGroupNum 2 give "材料数量：5个分组 40道题"
     * and "已练习2/5".
     */
    public void showData(ChangeBean data) {
        mTvTitle.setText(String.format("材料数量：%d个分组 %d道题", data.totalGroupNum, data.totalQuestionNum));
        mTvNum.setText(String.format("已练习%d/%d", data.practiceGroupNum, data.totalGroupNum));
    }
}
