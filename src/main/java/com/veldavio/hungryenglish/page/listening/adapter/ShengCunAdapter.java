/*
 * Lists scene records, each row showing the big scene title and creation time. The adapter starts
 * with null data, so items must be supplied later through the base adapter.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunListBean;

public class ShengCunAdapter extends BaseQuickAdapter<ShengCunListBean.RecordsBean, BaseViewHolder> {

    public ShengCunAdapter() {
        super(R.layout.item_sheng_cun_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengCunListBean.RecordsBean item) {
        helper.setText(R.id.b_title, item.bigSceneTitle ).setText(R.id.b_des, item.createTime);
    }
}
