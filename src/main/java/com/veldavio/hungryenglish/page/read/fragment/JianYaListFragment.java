/*
 * Shows the JianYa reading list with a category selector and a notice that can be closed. initData
 * has JianYaListFragmentPresenter set up the list and fetch the categories, and every onResume
 * reloads the list.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.read.presenter.JianYaListFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class JianYaListFragment extends BaseFragment2<JianYaListFragmentPresenter> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.type_select)
    public WidgetTypeSelectView typeSelectView;

    @BindView(R.id.notice_lin)
    View noticeLin;
    @BindView(R.id.notice_tv)
    TextView noticeTv;


    @Override
    public void initData(Bundle savedInstanceState) {
        getP().initRV(recyclerView, refreshLayout);
        getP().getTypeDatas();
    }


    /**
     * Fills the notice with a set count and a total: (3, 40) gives " 本分类下有3套题，共有40套真题".
     */
    public void setNoticeTv(int typeNum, int readExamNum) {
        noticeTv.setText(" 本分类下有" + typeNum + "套题，共有" + readExamNum + "套真题");
    }


    @Override
    public JianYaListFragmentPresenter newP() {
        return new JianYaListFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exams_list;
    }

    /**
     * Closing only hides the notice in this view; nothing records it, so the notice comes back
     * when the layout is built again.
     */
    @OnClick({R.id.notice_close})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.notice_close:
                noticeLin.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getP().getListData(true);
    }
}
