/*
 * Shows a sectioned list of CleanBean entries, with a title for each header and, for each child, a
 * name, a size and a check icon that reflects its isCheck flag.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.CleanBean;

import java.util.List;

/**
 * @desc: 清空空闲容量
 */
public class CleanAdapter extends BaseSectionQuickAdapter<CleanBean, BaseViewHolder> {


    /**
     * Header rows reuse recycle_item_clean_head, the same header layout the account list uses.
     */
    public CleanAdapter(List<CleanBean> data) {
        super(R.layout.recycle_item_clean_head, R.layout.recycle_item_clean_child, data);

    }

    @Override
    protected void convertHeader(BaseViewHolder helper, CleanBean item) {
        helper.setText(R.id.tv_title, item.head);
    }

    @Override
    protected void convert(BaseViewHolder helper, CleanBean item) {
        // The check icon is reset to the selected or unselected image on every bind, so toggling
        // isCheck and refreshing the row is enough to update it.
        helper.setText(R.id.tv_name, item.child.name)
                .setImageResource(R.id.iv_check, item.child.isCheck ? R.mipmap.commodity_selected : R.mipmap.commodity_no_select)
                .setText(R.id.tv_size, item.child.size);
        // Same divider rule as the account list: hidden on the last item or before a header, shown
        // otherwise.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.v_line, true);
        } else if (getData().get(helper.getLayoutPosition() + 1).isHead) {
            helper.setGone(R.id.v_line, true);
        } else {
            helper.setGone(R.id.v_line, false);
        }

    }
}
