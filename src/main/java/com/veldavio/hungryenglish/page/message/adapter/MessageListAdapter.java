/*
 * Binds each message record to one row of item_message_list, copying title, description and
 * createTime into three text views; the presenter creates this adapter and replaces or appends its
 * rows.
 */
package com.veldavio.hungryenglish.page.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.message.data.bean.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {
    /**
     * The presenter passes null here, so the adapter starts empty and rows arrive later through
     * setList or addData.
     */
    public MessageListAdapter(List<MessageListBean.DataBean> data) {
        super(R.layout.item_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {
        helper
                .setText(R.id.item_title,item.title)
                .setText(R.id.item_content,item.description)
                .setText(R.id.item_time,item.createTime)
        ;

    }
}
