/*
 * Shows a list in mRvListChinese and a two-line summary of group and question counts, with
 * ChinesePresenter doing the loading. initData gives the RecyclerView to the presenter, every lazy
 * resume asks it for data, and showDatas is the callback that fills the header from a ChangeBean.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeBean;
import com.veldavio.hungryenglish.page.translation.presenter.ChinesePresenter;
import com.valrovex.common.base.BaseFragment2;

public class ChineseFragment extends BaseFragment2<ChinesePresenter> {

    @BindView(R.id.rv_list)
    RecyclerView mRvListChinese;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;

    public static ChineseFragment newInstance() {
        Bundle args = new Bundle();
        ChineseFragment fragment = new ChineseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chinese;
    }


    @Override
    public ChinesePresenter newP() {
        return new ChinesePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().initRv(mRvListChinese);
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Data is requested again on each lazy resume the base class reports, so the counts are
        // not kept from the first load.
        getP().getDatas();
    }

    /**
     * Example: 3 groups, 24 questions and 1 practiced group give "材料数量：3个分组 24道题" and "已练习1/3".
     */
    public void showDatas(ChangeBean data) {
        mTvTitle.setText(String.format("材料数量：%d个分组 %d道题", data.totalGroupNum, data.totalQuestionNum));
        mTvNum.setText(String.format("已练习%d/%d", data.practiceGroupNum, data.totalGroupNum));
    }
}
