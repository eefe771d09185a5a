/*
 * Hosts a list screen and hands its RecyclerView, prompt, title, count text and refresh layout to
 * ReadReplacePresenter, which is asked to reload each time the fragment resumes. The page type
 * travels in the arguments bundle built by newInstance and is read back in initData.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.presenter.ReadReplacePresenter;
import com.valrovex.common.base.BaseFragment2;

public class ReadReplaceFragment extends BaseFragment2<ReadReplacePresenter> {

    /**
     * 页面类型
     */
    private static final String PAGE_TYPE_KEY = "PAGE_TYPE_KEY";

    @BindView(R.id.rv)
    RecyclerView mRvReadReplace;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshLayout;

    //  列表类型
    public String type;

    public static ReadReplaceFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(PAGE_TYPE_KEY, type);
        ReadReplaceFragment fragment = new ReadReplaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // The refresh runs on every resume, including a return from another screen, not only the
        // first time the fragment is shown.
        super.onResume();
        getP().refreshData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getString(PAGE_TYPE_KEY);

        // The views are bound before initData runs, so the presenter receives the live views of
        // this layout.
        getP().initRV(mRvReadReplace, mTvPrompt, mTvTitle, mTvNum, mRefreshLayout);
    }

    @Override
    public ReadReplacePresenter newP() {
        return new ReadReplacePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_replace;
    }

}
