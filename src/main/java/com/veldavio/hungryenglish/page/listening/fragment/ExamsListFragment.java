/*
 * Hosts the exam list screen: once the views are bound, the presenter gets the list and refresh
 * views and loads the type data. The list is reloaded on every resume. The presenter can push
 * counts back through setNoticeTv, and a close button hides the notice bar.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.presenter.ExamsListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.valrovex.common.base.BaseFragment2;

public class ExamsListFragment extends BaseFragment2<ExamsListFragmentPresenter> {

    /**
     * Public, unlike the other bound fields, so code outside this class can reach the type
     * selector directly.
     */
    @BindView(R.id.type_select)
    public WidgetTypeSelectView typeSelectView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.notice_lin)
    View noticeLin;
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exams_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter receives the list and refresh views before it is asked for the type data.
        getP().initRV(recyclerView, refreshLayout);
        getP().getTypeDatas();
    }

    public void setNoticeTv(int examCount, int sectionCount) {
        // For examCount 3 and sectionCount 12 the text reads " 本分类下有3套题，共有12套真题", with the leading
        // space kept.
        noticeTv.setText(" 本分类下有" + examCount + "套题，共有" + sectionCount + "套真题");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the list with the flag set
        // to true.
        getP().getListData(true);
    }

    @Override
    public ExamsListFragmentPresenter newP() {
        return new ExamsListFragmentPresenter();
    }

    @OnClick({R.id.notice_close})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.notice_close:
                // GONE takes the bar out of the layout, and nothing in this class shows it again.
                noticeLin.setVisibility(View.GONE);
                break;
        }
    }
}
