/*
 * Shows synonym articles grouped under header rows. Each header shows its head text, and each
 * child row shows its article title on a background that depends on where the row sits inside its
 * group.
 */
package com.veldavio.hungryenglish.page.discover.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.SynonymSectionBean;

import java.util.List;

public class ArticleSynonymAdapter extends BaseSectionQuickAdapter<SynonymSectionBean, BaseViewHolder> {

    public ArticleSynonymAdapter(List<SynonymSectionBean> data) {
        super(R.layout.recycle_item_synonym_head, R.layout.recycle_item_synonym_child, data);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder holder, SynonymSectionBean item) {
        holder.setText(R.id.tv_head, item.head);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SynonymSectionBean item) {
        // The neighbouring entries pick the background. A child between a header and the next
        // header (or the end) uses home_area_bg. A first child uses video_bottom_shape, a last
        // child uses home_icon_card_bg, and the rest are white. For example, with [H, c1, c2, c3,
        // H, c4], c1 is first, c2 is white, c3 is last and c4 is alone.
        if (getData().get(holder.getLayoutPosition() - 1).isHeader && (holder.getLayoutPosition() == getData().size() - 1 || getData().get(holder.getLayoutPosition() + 1).isHeader)) {
            holder.itemView.setBackgroundResource(R.drawable.home_area_bg);
        } else if (getData().get(holder.getLayoutPosition() - 1).isHeader) {
            holder.itemView.setBackgroundResource(R.drawable.video_bottom_shape);
        } else if (holder.getLayoutPosition() == getData().size() - 1 || getData().get(holder.getLayoutPosition() + 1).isHeader) {
            holder.itemView.setBackgroundResource(R.drawable.home_icon_card_bg);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }

        holder.setText(R.id.tv_value, item.bean.articleTitle);
    }
}
