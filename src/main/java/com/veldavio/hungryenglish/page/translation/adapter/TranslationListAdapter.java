/*
 * Binds each translation group to a row. The row shows its name, a practiced or not-practiced
 * label whose colour follows the boolean practiceStatus, the practice count, and a flow of tags
 * built from the item's structures list. The tag views are created in code, one TextView per
 * string, rather than inflated from a layout.
 */
package com.veldavio.hungryenglish.page.translation.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.data.bean.TranslationBean;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

import java.util.List;

public class TranslationListAdapter extends BaseQuickAdapter<TranslationBean.GroupsBean, BaseViewHolder> {
    public TranslationListAdapter(List<TranslationBean.GroupsBean> datas) {
        super(R.layout.recycle_item_translation_list, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, TranslationBean.GroupsBean item) {
        helper.setText(R.id.tv_name, item.groupName)
                .setText(R.id.tv_status, item.practiceStatus ? "已练习" : "未练习")
                .setTextColorRes(R.id.tv_status, item.practiceStatus ? R.color.color33 : R.color.colorFF)
                .setText(R.id.tv_content, String.format("%d人已练习", item.practiceNum));
        // A new TagAdapter over this item's structures is attached on every bind, because the row
        // may have been recycled from a different item.
        TagFlowLayout flowLayout = helper.getView(R.id.tg_code);
        flowLayout.setMarginVertical(2);
        flowLayout.setAdapter(new TagAdapter<String>(item.structures) {
            @Override
            public View getView(FlowLayout parent, int position, String model) {
                TextView textView = new TextView(parent.getContext());
                textView.setText(model);
                textView.setBackgroundResource(R.drawable.read_replace_list_core_shape);
                // Padding is converted from dp (4 horizontally, 2 vertically), so tags keep the
                // same proportions on any screen density; setTextSize(10) is taken as scaled
                // pixels.
                textView.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(2), ConvertUtils.dp2px(4), ConvertUtils.dp2px(2));
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(10);
                return textView;
            }
        });

    }
}
