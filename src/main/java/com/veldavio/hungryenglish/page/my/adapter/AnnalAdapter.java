/*
 * Inflates one recycle_item_annal row for each string in the list; convert sets nothing from the
 * string, so each row shows the layout as inflated.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;

import java.util.List;

public class AnnalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnnalAdapter(List<String> data) {
        super(R.layout.recycle_item_annal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
