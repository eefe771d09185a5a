/*
 * Binds LookPointFBean rows in one of two display modes chosen at construction.
 */
package com.veldavio.hungryenglish.page.look.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean;

import java.util.List;

public class LookPointFAdapter extends BaseQuickAdapter<LookPointFBean, BaseViewHolder> {

    private int mType;

    public LookPointFAdapter(List<LookPointFBean> data, int type) {
        super(R.layout.recycle_item_f_look_point, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LookPointFBean item) {
        // Type 0 shows opinionTitle and hides the group_go view; any other type shows
        // greatCompositionTitle and leaves group_go visible.
        helper.setText(R.id.tv_name, mType == 0 ? item.opinionTitle : item.greatCompositionTitle)
                .setGone(R.id.group_go, mType == 0);

    }
}
