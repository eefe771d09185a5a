/*
 * Shows a grouped list in which each test is a group, with no footer. A header row carries the
 * test name and is followed by one child row for each section of that test. Group and child counts
 * are both derived from mDatas, so they match the list that the bind methods index. Child rows
 * show the practice result, titles, practice count and correct rate. The topic badge background
 * alternates by position inside the group.
 */
package com.veldavio.hungryenglish.page.read.adapter;

import android.content.Context;
import android.graphics.Color;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.read.data.bean.JianYaListBean;
import com.valrovex.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.valrovex.common.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class JianYaListFragmentAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Kept by reference, so changes the caller makes to this list show up on the next count or
     * bind.
     */
    List<JianYaListBean.TestsBean> mDatas;

    public JianYaListFragmentAdapter(Context context, List<JianYaListBean.TestsBean> mDatas) {
        super(context);
        this.mDatas = mDatas;
    }

    @Override
    public int getGroupCount() {
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Returns 0 instead of throwing when the list is null, the index is past the end, or a
        // test or its sections list is null. For example, with 2 tests group index 2 has 0
        // children.
        if (mDatas != null && mDatas.size() > groupPosition && mDatas.get(groupPosition) != null && mDatas.get(groupPosition).sections != null) {
            return mDatas.get(groupPosition).sections.size();
        } else {
            return 0;
        }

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
        return R.layout.item_jian_ya_fragment_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_jian_ya_fragment;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        JianYaListBean.TestsBean testsBeans = null;
        // A null list or an out-of-range index is caught here, so the header is left unbound
        // instead of crashing the bind.
        try {
            testsBeans = mDatas.get(groupPosition);
        } catch (Exception e) {
        }
        if (testsBeans == null) {
            return;
        }
        holder.setText(R.id.w_title, mDatas.get(groupPosition).testName);

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    /**
     * 绑定子布局的holder
     *
     * @param holder
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        JianYaListBean.TestsBean.SectionsBean sectionsBeans = null;
        // A missing level (list, test, sections or child) throws inside the try. That leaves
        // sectionsBeans null, and the row is skipped.
        try {
            sectionsBeans = mDatas.get(groupPosition).sections.get(childPosition);
        } catch (Exception e) {
        }
        if (sectionsBeans == null) {
            return;
        }
        //没有练习过，则提示未练习
        if (sectionsBeans.practiceStatus == false) {
            holder.setText(R.id.e_jilu, "未练习")
                    .setTextColor(R.id.e_jilu, Color.parseColor("#FFB83F"));
        } else {
            // Reads the same element that sectionsBeans holds, so the correctNum/questionNum pair
            // matches the rest of the row.
            holder.setText(R.id.e_jilu, "答对：" + mDatas.get(groupPosition).sections.get(childPosition).correctNum + "/" + mDatas.get(groupPosition).sections.get(childPosition).questionNum)
                    .setTextColor(R.id.e_jilu, Color.parseColor("#333333"));
        }
        // The badge background depends on the child index within the group, not on the adapter
        // position.
        holder.setText(R.id.e_title, sectionsBeans.sectionName + "")
                .setText(R.id.e_type, sectionsBeans.getShowSubjectType())
                .setText(R.id.e_count, sectionsBeans.practiceNum + "人练习过")
                .setText(R.id.e_des, sectionsBeans.sectionTitle + "")
                .setText(R.id.right_ra, "  平均正确率：" + sectionsBeans.correctRate + "%")
                .setText(R.id.type_tt, sectionsBeans.topicName)
                .setBackgroundRes(R.id.type_tt, getTypeColor(childPosition))
        ;

    }

    /*
     * 获取背景，奇偶行交替
     * */
    private int getTypeColor(int childPosition) {
        // Even child positions get the first background and odd ones the second: children 0, 1, 2
        // map to one, two, one. The pattern restarts in every group because childPosition counts
        // from 0 in each group.
        if (childPosition % 2 == 0) {
            return R.drawable.exams_type_one_bg;
        } else {
            return R.drawable.exams_type_two_bg;
        }
    }

}
