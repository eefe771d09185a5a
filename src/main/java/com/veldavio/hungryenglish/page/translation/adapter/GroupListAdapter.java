/*
 * Shows each question of a sentence group as a row with its text; the error marker is visible only
 * for questions where isErrorQuestion() is true.
 */
package com.veldavio.hungryenglish.page.translation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<QuestionsGroupListBean.QuestionsBean, BaseViewHolder> {
    public GroupListAdapter(List<QuestionsGroupListBean.QuestionsBean> datas) {
        super(R.layout.recycle_item_group_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsGroupListBean.QuestionsBean item) {
        // setGone hides the view when given true, so the negated flag keeps tv_error only on
        // flagged questions.
        helper.setText(R.id.tv_name, item.getQuestion())
                .setGone(R.id.tv_error,!item.isErrorQuestion());
    }
}
