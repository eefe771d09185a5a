/*
 * Shows one message in full. start packs the record into a Bundle and opens this fragment through
 * CommonActivity with a fixed title. initData then reads the record back from the arguments and
 * fills the title, time and content views bound by ButterKnife.
 */
package com.veldavio.hungryenglish.page.message.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.message.data.bean.MessageListBean;
import com.valrovex.common.base.BaseFragment2;

public class MessageDetailFragment extends BaseFragment2 {
    private static final String ITEM_KEY = "ITEM_KEY";

    public static void start(Context context, MessageListBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ITEM_KEY, dataBean);
        CommonActivity.start(context, "公告详情", true, bundle, MessageDetailFragment.class);

    }

    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_time)
    TextView itemTimeTv;
    @BindView(R.id.item_content)
    TextView itemContent;

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        MessageListBean.DataBean dataBean = (MessageListBean.DataBean) getArguments().getSerializable(ITEM_KEY);
        // An empty or null title hides both the title and the time views, so only the content is
        // shown.
        if (!TextUtils.isEmpty(dataBean.title)) {
            // The time is shown behind a fixed label.
            itemTimeTv.setText(String.format("发布时间：%s", dataBean.createTime));
            itemTitle.setText(dataBean.title + "");
        } else {
            itemTimeTv.setVisibility(View.GONE);
            itemTitle.setVisibility(View.GONE);
        }

        // Appending "" turns a null description into the text "null" instead of passing null to
        // setText.
        itemContent.setText(dataBean.description + "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_detail;
    }

    @Override
    public Object newP() {
        // No presenter is created; the fragment only displays the record it was given.
        return null;
    }
}
