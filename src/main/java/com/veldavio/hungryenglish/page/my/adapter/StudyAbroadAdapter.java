/*
 * Shows labelled input rows, each with a key label, an EditText whose hint comes from the item,
 * and a divider that is hidden after the last row.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.StudyAbroadBean;

import java.util.List;

public class StudyAbroadAdapter extends BaseQuickAdapter<StudyAbroadBean, BaseViewHolder> {
    public StudyAbroadAdapter(List<StudyAbroadBean> data) {
        super(R.layout.recycle_item_study_abroad, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyAbroadBean item) {

        helper.setText(R.id.tv_key, item.key);
        EditText valueView = (EditText) helper.getView(R.id.et_value);
        // The value is shown as a hint rather than as text, so any text the user enters covers it.
        valueView.setHint(item.value);
        // isOnclick decides whether the field accepts input.
        valueView.setEnabled(item.isOnclick);

        helper.setGone(R.id.v_line, helper.getLayoutPosition() == getData().size() - 1);
    }
}
