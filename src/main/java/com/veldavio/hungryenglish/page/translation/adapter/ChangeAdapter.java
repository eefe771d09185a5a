/*
 * Binds each ChangeBean.GroupsBean to a recycle_item_change row. The row shows the group name, the
 * practice count, and the user's and the average correct rates as two-decimal percentages. The
 * practice status then picks between an answered/total counter and a status icon.
 */
package com.veldavio.hungryenglish.page.translation.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeBean;
import com.veldavio.hungryenglish.page.word.utils.Utils;
import com.valrovex.common.commonutils.StringUtils;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.List;

public class ChangeAdapter extends BaseQuickAdapter<ChangeBean.GroupsBean, BaseViewHolder> {
    public ChangeAdapter(List<ChangeBean.GroupsBean> datas) {
        super(R.layout.recycle_item_change, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeBean.GroupsBean item) {
        // Each rate is passed as a string with "100" to BigDecimalUtil.mul, and the result is
        // formatted with %.2f, so a result of 85.671 reads 85.67; the %% in the label patterns
        // prints a literal percent sign.
        String avgCorrectRate = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.avgCorrectRate), "100"));
        String userCorrectRate = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.userCorrectRate), "100"));
        helper.setText(R.id.tv_name, item.groupName).
                setText(R.id.tv_probability,
                        String.format("你的正确率:%s%%", userCorrectRate))
                .setText(R.id.tv_count, String.format("%s人练习", item.practiceNum))
                .setText(R.id.tv_average_probability, String.format("平均正确率:%s%%", avgCorrectRate));
        // IN_PRACTICE hides the icon and shows answerNum/questionNum, for example 3/10. Any other
        // status hides the counter and shows the drawable that Utils.switchStatus returns for it.
        if (StringUtils.equals(item.practiceStatus, "IN_PRACTICE")) {
            helper.setGone(R.id.iv_yes, true).setGone(R.id.tv_proportion, false)
                    .setText(R.id.tv_proportion, String.format("%d/%d", item.answerNum
                            , item.questionNum));
        } else {
            helper.setGone(R.id.iv_yes, false).setGone(R.id.tv_proportion, true)
                    .setImageResource(R.id.iv_yes, Utils.switchStatus(item.practiceStatus));
        }
    }
}
