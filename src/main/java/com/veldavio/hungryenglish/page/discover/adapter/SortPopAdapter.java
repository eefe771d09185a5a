/*
 * Fills a popup list with plain string sort options, writing each string into the row's tv_value
 * text view.
 */
package com.veldavio.hungryenglish.page.discover.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;

import java.util.List;

public class SortPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SortPopAdapter(List<String> data) {
        super(R.layout.recycle_item_sort_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_value, item);
    }
}
