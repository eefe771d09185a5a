/*
 * Inflates one recycle_item_course_order row for each CourseOrderBean and keeps a caller-given int
 * type in mType; convert binds no fields from the item.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderBean;

import java.util.List;

public class CourseOrderAdapter extends BaseQuickAdapter<CourseOrderBean, BaseViewHolder> {

    /**
     * Set once from the constructor argument.
     */
    private int mType;

    public CourseOrderAdapter(List<CourseOrderBean> data, int type) {
        super(R.layout.recycle_item_course_order, data);
        this.mType = type;

    }


    @Override
    protected void convert(BaseViewHolder helper, CourseOrderBean item) {

    }
}
