/*
 * Binds word-collection categories to list rows, showing each category's name followed by its word
 * count.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.GlossaryBean;

import java.util.List;

public class GlossaryAdapter extends BaseQuickAdapter<GlossaryBean.WordCollectsBean, BaseViewHolder> {

    public GlossaryAdapter(List<GlossaryBean.WordCollectsBean> data) {
        super(R.layout.recycle_item_glossary, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlossaryBean.WordCollectsBean item) {
        // A null or an empty words list both count as "0"; a category named Food with three words
        // shows "Food (3)".
        String count=(item.words!=null&&item.words.size()!=0)?String.valueOf(item.words.size()):"0";
        helper.setText(R.id.tv_item, String.format("%s (%s)", item.categoryName,count));
    }
}
