/*
 * Binds each topic entry of a LookPointTopicBean list to a row showing its topicName and a fixed
 * Chinese label followed by its examNum.
 */
package com.veldavio.hungryenglish.page.look.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointTopicBean;

import java.util.List;

//相关问题
public class LookPointAdapter extends BaseQuickAdapter<LookPointTopicBean.DataListBean, BaseViewHolder> {

    public LookPointAdapter(List<LookPointTopicBean.DataListBean> data) {
        super(R.layout.recycle_item_look_point, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookPointTopicBean.DataListBean item) {
        // The %d format requires examNum to be an integral number; any other value makes
        // String.format throw.
        helper.setText(R.id.tv_name, item.topicName)
                .setText(R.id.tv_num, String.format("真题出现次数：%d", item.examNum));

    }
}
