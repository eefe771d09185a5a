/*
 * Shows option strings as tags and marks at most one of them through the view's selected state.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;

import java.util.List;

public class OpinionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Layout position of the selected tag; -1 matches no row, so nothing is selected at first.
     */
    private int mPosition = -1;

    public OpinionAdapter(List<String> data) {
        super(R.layout.tag_flow_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_value, item);
        // Both branches set the state, so a recycled view drops the selection from its previous
        // position.
        if (helper.getLayoutPosition() == mPosition) {
            helper.getView(R.id.tv_value).setSelected(true);
        } else {
            helper.getView(R.id.tv_value).setSelected(false);
        }
    }

    /**
     * Selects the given position and rebinds all rows, so the previously selected tag is cleared.
     */
    public void setIndex(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
