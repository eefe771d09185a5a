/*
 * Shows the exam list for one PracticeCategoryBean and hands loading and refresh to
 * ShenTiExamListFragmentPresenter. newInstance stores the category in the arguments; initData
 * reads it back, has the presenter set up the RecyclerView and refresh layout, and requests data.
 * The parent calls getDataList to switch category and reload, and getCategoryId gives the current
 * id as text.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeCategoryBean;
import com.veldavio.hungryenglish.page.write.presenter.ShenTiExamListFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * 申体真题 - 列表
 */
public class ShenTiExamListFragment extends BaseFragment2<ShenTiExamListFragmentPresenter> {

    private static String NEW_CATEGORY_KEY = "NEW_CATEGORY_KEY";


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shen_ti_exam_list;
    }

    @Override
    public ShenTiExamListFragmentPresenter newP() {
        return new ShenTiExamListFragmentPresenter();
    }

    /**
     * Set from the arguments in initData and replaced by getDataList. The arguments are not
     * updated, so a later initData returns to the category given to newInstance.
     */
    PracticeCategoryBean categoryBean;


    public static ShenTiExamListFragment newInstance(PracticeCategoryBean categoryBean){
        Bundle args = new Bundle();
        args.putSerializable(NEW_CATEGORY_KEY,categoryBean);
        ShenTiExamListFragment fragment = new ShenTiExamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        categoryBean = (PracticeCategoryBean) getArguments().getSerializable(NEW_CATEGORY_KEY);
        getP().initRV(recyclerView, refreshLayout);
        getP().getDataList(true);
    }

    public String getCategoryId(){
        if(categoryBean == null){
            return "";
        }
        // Concatenation turns a null categoryId into the text "null", which is mapped to "" just
        // like a missing category.
        String categoryId = "" + categoryBean.categoryId;
        if(!"null".equals(categoryId)){
            return categoryId;
        }
        return "";
    }

    public void getDataList(PracticeCategoryBean categoryBean) {
        this.categoryBean = categoryBean;
        getP().getDataList(true);
    }
}
