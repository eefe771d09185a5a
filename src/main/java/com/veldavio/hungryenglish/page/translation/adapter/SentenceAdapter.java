/*
 * Renders each sentence category as its name plus a paid or free badge; chargeStatus alone decides
 * the badge.
 */
package com.veldavio.hungryenglish.page.translation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.data.bean.CategoriesBean;

import java.util.List;

public class SentenceAdapter extends BaseQuickAdapter<CategoriesBean.Category, BaseViewHolder> {
    public SentenceAdapter(List<CategoriesBean.Category> datas) {
        super(R.layout.recycle_item_sentence, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesBean.Category item) {
        // One chargeStatus test drives both the background and the text, so true gives the pay
        // drawable with the paid label, and false gives the free pair.
        helper.setText(R.id.tv_name, item.categoryName)
                .setBackgroundResource(R.id.tv_pay,item.chargeStatus?R.drawable.translation_pay_bg:R.drawable.translation_free_bg)
                .setText(R.id.tv_pay,item.chargeStatus?"付费":"免费");

    }
}
