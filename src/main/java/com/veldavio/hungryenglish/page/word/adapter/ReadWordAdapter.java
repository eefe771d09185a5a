/*
 * Binds one reading-word group per row: its name, practice count, average rate, and the user's own
 * rate when it is above zero. A group in practice shows answered/total, and any other status shows
 * an icon chosen by Utils.switchStatus.
 */
package com.veldavio.hungryenglish.page.word.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.WordBean;
import com.veldavio.hungryenglish.page.word.utils.Utils;
import com.valrovex.common.commonutils.StringUtils;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.List;

/**
 * 阅读记单词的适配器
 */
public class ReadWordAdapter extends BaseQuickAdapter<WordBean.GroupsBean, BaseViewHolder> {

    public ReadWordAdapter(List<WordBean.GroupsBean>  groups) {
        super(R.layout.recycle_item_read_word, groups);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordBean.GroupsBean item) {
        // Both rates are scaled by 100 with BigDecimalUtil.mul and printed with two decimals; the
        // user's percentage is formatted even when its line ends up hidden.
        String correctRate = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.correctRate), "100"));
        String point = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.userCorrectRate), "100"));
        helper.setText(R.id.tv_name, item.groupName)
                .setGone(R.id.tv_probability, item.userCorrectRate <= 0)
                .setText(R.id.tv_probability, String.format("你的正确率为%s%%", point))
                .setText(R.id.tv_count, String.format("%s人练习", String.valueOf(item.practiceNum)))
                .setText(R.id.tv_average_probability, String.format("平均正确率:%s%%", correctRate));
        if (StringUtils.equals(item.practiceStatus, "IN_PRACTICE")) {
            helper.setGone(R.id.iv_yes, true)
                    .setGone(R.id.tv_proportion, false)
                    .setText(R.id.tv_proportion,
                            String.format("%d/%d", item.answerNum, item.questionNum));

        } else {
            // setGone with false shows the icon and with true hides the counter, the reverse of
            // the branch above.
            helper.setGone(R.id.iv_yes, false)
                    .setGone(R.id.tv_proportion, true)
                    .setImageResource(R.id.iv_yes, Utils.switchStatus(item.practiceStatus));
        }
    }
}
