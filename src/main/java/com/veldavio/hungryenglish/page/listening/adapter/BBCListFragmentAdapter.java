/*
 * Binds each section to a row showing its English title, a status text and color from SpeakHelper,
 * and how many people practised it. The public isShowTime flag decides whether that line also
 * shows the creation date. The flag is read on every bind, so changing it affects rows bound
 * afterwards.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCListBean;
import com.veldavio.hungryenglish.page.speak.util.SpeakHelper;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;
import com.valrovex.common.commonutils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class BBCListFragmentAdapter extends CommonAdapter<BBCListBean.SectionsBean> {

    public boolean isShowTime = true;
    public BBCListFragmentAdapter(Context context, int layoutId, List<BBCListBean.SectionsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BBCListBean.SectionsBean item, int position) {
        holder.setText(R.id.b_title,item.enTitle)
                .setText(R.id.b_state,SpeakHelper.getShowPracticeStatus(item.practiceStatus))
                .setTextColor(R.id.b_state,SpeakHelper.getShowStatusColor(item.practiceStatus));
        if (isShowTime) {
            // createTime is parsed to milliseconds and re-formatted in the yyyy-MM-dd form, after
            // the count and two spaces, e.g. "12人练习过  " followed by the date. A new
            // SimpleDateFormat is made on each bind.
            holder.setText(R.id.b_des,item.practiceNum + "人练习过  " + TimeUtils.millis2String(TimeUtils.string2Millis(item.createTime),
                    new SimpleDateFormat("yyyy-MM-dd")));
        } else {
            holder.setText(R.id.b_des,item.practiceNum + "人练习过");

        }
    }
}
