/*
 * Lists tests in a grouped recycler view. Each test is a header row with its name, and each of its
 * sections is a child row showing practice record, type, practice count, title, average correct
 * rate and topic label. Groups have headers but no footers. Counts and binds all read the mDatas
 * list given to the constructor. Because the adapter keeps that same list, changes to it appear
 * once the view is refreshed.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;
import android.graphics.Color;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicIeltsListBean;
import com.valrovex.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.valrovex.common.groupedadapter.holder.BaseViewHolder;
import com.valrovex.common.utils.BigDecimalUtil;

import java.util.List;

public class ExamsListFragmentAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The list passed to the constructor; it may be null, and both count methods then report zero
     * rows.
     */
    List<TopicIeltsListBean.TestsBean> mDatas;

    public ExamsListFragmentAdapter(Context context, List<TopicIeltsListBean.TestsBean> datas) {
        super(context);
        this.mDatas = datas;

    }

    @Override
    public int getGroupCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for an index past the end, a null test or a null sections list. For example, a
        // two-test list asked for group 5 gives 0.
        return mDatas != null && mDatas.size() > groupPosition && mDatas.get(groupPosition) != null && mDatas.get(groupPosition).sections != null
                ? mDatas.get(groupPosition).sections.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_exams_fragment_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0, matching hasFooter being false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_exams_fragment;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TopicIeltsListBean.TestsBean item;
        // Any failure reading the group, such as a null list or an out-of-range index, leaves the
        // header unbound instead of throwing.
        try {
            item = mDatas.get(groupPosition);
        } catch (Exception e) {
            item = null;
        }

        if (item == null)
            return;
        holder.setText(R.id.w_title, mDatas.get(groupPosition).testName);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TopicIeltsListBean.TestsBean.SectionsBean item;
        // A null sections list or a bad child index leaves the row unbound instead of throwing.
        try {
            item = mDatas.get(groupPosition).sections.get(childPosition);
        } catch (Exception e) {
            item = null;
        }

        if (item == null)
            return;

        // An unpractised section shows an orange "未练习" label. A practised one shows correct over
        // total in dark grey, e.g. 7 of 10 reads "答对：7/10".
        if (!item.practiceStatus) {
            holder.setText(R.id.e_jilu, "未练习").setTextColor(R.id.e_jilu, Color.parseColor("#FFB83F"));
        } else {
            holder.setText(R.id.e_jilu, "答对：" + item.correctNum + "/" + item.questionNum).setTextColor(R.id.e_jilu, Color.parseColor("#333333"));
        }

        // correctRate is scaled to a percentage with two decimals. For example, 0.856 times 100
        // gives "85.60", shown as "平均正确率：85.60%".
        String s = String.format("%.2f", BigDecimalUtil.mul(String.valueOf(item.correctRate), "100"));

        // The empty-string prefix makes a null sectionName or sectionTitle show as the text "null"
        // rather than passing null.
        holder.setText(R.id.e_title,  "" + item.sectionName)
                .setText(R.id.e_type, item.getShowSubjectType())
                .setText(R.id.e_count, item.practiceNum + "人练习过")
                .setText(R.id.e_des,  "" + item.sectionTitle)
                .setText(R.id.right_ra, "   平均正确率：" + s + "%").
                setText(R.id.type_tt, item.topicName).
                setBackgroundRes(R.id.type_tt,getTypeColor(childPosition));

    }
    /**
     * Alternates the topic label background by child position. Even positions (0, 2, …) get the
     * first drawable, and odd positions get the second.
     */
    private int getTypeColor(int pos) {
        if(pos%2 ==0) return R.drawable.exams_type_one_bg;
        return R.drawable.exams_type_two_bg;
    }
}
