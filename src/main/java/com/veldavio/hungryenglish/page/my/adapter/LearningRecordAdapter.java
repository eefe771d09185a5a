/*
 * Shows learning statistics, one row per question type, each with a localized type label and its
 * total count.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.LearningBean;

import java.util.List;

public class LearningRecordAdapter extends BaseQuickAdapter<LearningBean.LearningDetailBean.StatisticsBean, BaseViewHolder> {
    public LearningRecordAdapter(List<LearningBean.LearningDetailBean.StatisticsBean> data) {
        super(R.layout.recycle_item_learning_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningBean.LearningDetailBean.StatisticsBean item) {
        // The label comes from brushType, so an unrecognised questionType leaves tv_key empty.
        helper.setText(R.id.tv_key, brushType(item.questionType))
                .setText(R.id.tv_num, item.totalNum);
    }

    /**
     * 刷题类型
     */
    private String brushType(String type) {
        // Maps the upper-case type code to its Chinese label; for example, "READING" gives "阅读".
        // Matching is exact and case-sensitive, and any other code returns "".
        switch (type) {
            case "SPEAKING":
                return "口语";
            case "TRANSLATION":
                return "翻译";
            case "WRITING":
                return "写作";
            case "READING":
                return "阅读";
            case "LISTENING":
                return "听力";
            case "ARTICLE":
                return "文章";
            default:
                return "";

        }
    }
}
