/*
 * Lists small-scene records, each row showing the small scene title and creation time. It uses the
 * same item_sheng_cun_list layout as ShengCunAdapter and also starts with null data.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.ShengCunXiaoListBean;

public class ShengCunXiaoAdapter extends BaseQuickAdapter<ShengCunXiaoListBean.RecordsBean, BaseViewHolder> {

    public ShengCunXiaoAdapter() {
        super(R.layout.item_sheng_cun_list,  null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShengCunXiaoListBean.RecordsBean item) {
        helper.setText(R.id.b_title, item.smallSceneTitle ).setText(R.id.b_des, item.createTime);
    }
}
