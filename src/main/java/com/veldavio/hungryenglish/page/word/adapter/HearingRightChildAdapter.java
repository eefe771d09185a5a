/*
 * Binds one practice group per row of a listening list: its name, how many people practised it,
 * the average correct rate as a percentage, and a status cell. The text, colour and weight of the
 * status cell depend on practiceStatus. Only a finished group shows the user's own rate, and the
 * other states hide it.
 */
package com.veldavio.hungryenglish.page.word.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.HearingBean;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.List;

public class HearingRightChildAdapter extends BaseQuickAdapter<HearingBean.HearingRightBean.GroupsBean, BaseViewHolder> {

    public HearingRightChildAdapter(List<HearingBean.HearingRightBean.GroupsBean> groups) {
        super(R.layout.recycle_item_hearing_word_right_child, groups);
    }

    @Override
    protected void convert(BaseViewHolder helper, HearingBean.HearingRightBean.GroupsBean item) {
        // The rate is passed as a string with "100" to BigDecimalUtil.mul and printed with two
        // decimals, so a rate of 0.8567 scaled by 100 shows as 85.67. String.format uses the
        // default locale, so some locales print a comma as the decimal separator.
        String point = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.correctRate), "100"));
        helper.setText(R.id.tv_name, item.groupName)
                .setText(R.id.tv_count, String.format("%s人练习", String.valueOf(item.practiceNum)))
                .setVisible(R.id.tv_probability, false)
                .setText(R.id.tv_average_probability, String.format("平均正确率：%s%%", point));
        TextView tvStatus = helper.getView(R.id.tv_status);
        switch (item.practiceStatus) {
            // 正在练习 - 显示已答题数/总题数
            case "IN_PRACTICE":
                helper.setText(R.id.tv_status,
                        String.format("%s/%s", String.valueOf(item.answerNum), String.valueOf(item.questionNum)))
                .setTextColorRes(R.id.tv_status, R.color.color33);
                // Bold is set on the paint directly, and each branch sets it explicitly because
                // recycled rows keep the last value.
                tvStatus.getPaint().setFakeBoldText(true);
                break;
            case "FINISHED":
                // 已经练习完成，如果是已经练习完成的主题，那么就显示已练习
                String percent = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.userCorrectRate), "100"));
                helper.setText(R.id.tv_status, "已练习")
                        .setText(R.id.tv_probability, String.format("你的正确率%s%%", percent))
                        .setVisible(R.id.tv_probability, true)
                .setTextColorRes(R.id.tv_status, R.color.color33);
                tvStatus.getPaint().setFakeBoldText(false);
                break;
            case "NOT_PRACTICE":
                // 未开始练习的主题显示未练习
                helper.setText(R.id.tv_status, "未练习")
                        .setTextColorRes(R.id.tv_status, R.color.colorFF);
                tvStatus.getPaint().setFakeBoldText(false);
                break;
        }
    }
}
