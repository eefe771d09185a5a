/*
 * Binds one collocation topic per row: its name, its number of practitioners, how many
 * collocations it holds, and a status area. Depending on practiceStatus, the status area shows
 * either a text counter or label, or a completion icon.
 */
package com.veldavio.hungryenglish.page.word.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.WordGroupBean;
import com.valrovex.common.commonutils.StringUtils;

import java.util.List;

/**
 * 词组主题的适配器
 */
public class WordGroupAdapter extends BaseQuickAdapter<WordGroupBean, BaseViewHolder> {

    public WordGroupAdapter(List<WordGroupBean> datas) {
        super(R.layout.recycle_item_word_group, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, WordGroupBean item) {
        // tv_average_probability is reused here to show the collocation count rather than a rate.
        holder.setText(R.id.tv_name, item.topicName)
                .setText(R.id.tv_count, String.format("%s人练习", String.valueOf(item.practiceNum)))
                .setText(R.id.tv_average_probability, String.format("%s个词伙", String.valueOf(item.collocationNum)));
        StringUtils.equals(item.practiceStatus, "IN_PRACTICE");
        switch (item.practiceStatus) {
            // 正在练习 - 显示已答题数/总题数
            case "IN_PRACTICE":
                // setGone(iv_yes, true) hides the icon and shows the text, so 5 of 12 answered
                // reads "5/12" in color33.
                holder.setGone(R.id.iv_yes, true)
                        .setGone(R.id.tv_status, false)
                        .setTextColorRes(R.id.tv_status, R.color.color33)
                        .setText(R.id.tv_status,
                                String.format("%s/%s", String.valueOf(item.answerNum), String.valueOf(item.questionNum)));
                break;
            case "FINISHED":
                // 已经练习完成的主题显示完成图标
                holder.setGone(R.id.iv_yes, false)
                        .setGone(R.id.tv_status, true)
                        .setImageResource(R.id.iv_yes, R.mipmap.read_word_yes);
                break;
            case "NOT_PRACTICE":
                // 未开始练习的主题显示未练习
                holder.setGone(R.id.iv_yes, true)
                        .setGone(R.id.tv_status, false)
                        .setTextColorRes(R.id.tv_status, R.color.colorFF)
                        .setText(R.id.tv_status, "未练习");
                break;
        }
    }
}
