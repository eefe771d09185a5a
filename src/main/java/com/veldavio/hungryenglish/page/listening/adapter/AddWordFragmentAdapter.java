/*
 * Shows word categories in a list, one row per category, with the row's w_name text set to the
 * category name followed by its word count in brackets.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;

import java.util.List;

/**
 * 添加到生词
 */
public class AddWordFragmentAdapter extends BaseQuickAdapter<CategoryBean.CategoriesBean, BaseViewHolder> {

    public AddWordFragmentAdapter(int layoutResId, List<CategoryBean.CategoriesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.CategoriesBean item) {
        // A category named "Verbs" with wordNum 12 reads "Verbs (12)". String.valueOf turns the
        // count into text before formatting.
        helper.setText(R.id.w_name,String.format("%s (%s)",item.categoryName,String.valueOf(item.wordNum)));
    }
}
