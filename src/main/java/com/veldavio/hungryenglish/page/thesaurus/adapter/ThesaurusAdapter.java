/*
 * Binds each thesaurus DataListBean to the recycle_item_thesaurus_list layout and shows only its
 * categoryName in tv_word. The list passed to the constructor is the data it displays.
 */
package com.veldavio.hungryenglish.page.thesaurus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;

import java.util.List;

public class ThesaurusAdapter extends BaseQuickAdapter<ThesaurusListBean.DataListBean, BaseViewHolder> {

    public ThesaurusAdapter(List<ThesaurusListBean.DataListBean> data) {
        super(R.layout.recycle_item_thesaurus_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThesaurusListBean.DataListBean item) {
        helper.setText(R.id.tv_word, item.categoryName);
    }
}
