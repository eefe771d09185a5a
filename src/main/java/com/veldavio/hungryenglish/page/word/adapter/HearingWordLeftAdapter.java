/*
 * Lists listening topics by name and marks the row at the stored index as selected. The index
 * starts at 0, so the first row is selected until setIndex changes it.
 */
package com.veldavio.hungryenglish.page.word.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.HearingBean;

import java.util.List;

/**
 * 听力记单词的适配器
 */
public class HearingWordLeftAdapter extends BaseQuickAdapter<HearingBean, BaseViewHolder> {

    private int index = 0;

    public HearingWordLeftAdapter(List<HearingBean> data) {
        super(R.layout.recycle_item_hearing_word_left, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HearingBean item) {
        helper.setText(R.id.tv_name, item.topicName);
        // Each bind compares the row's layout position with index to decide whether the row is
        // selected.
        helper.getView(R.id.tv_name).setSelected(helper.getLayoutPosition() == index);
    }

    public void setIndex(int index) {
        this.index = index;
        // All rows are rebound so that the old selection is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }
}
