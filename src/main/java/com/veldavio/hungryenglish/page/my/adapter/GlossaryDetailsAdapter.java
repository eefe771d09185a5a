/*
 * Lists the words of a glossary, each with its word, pronunciation, translations and a selection
 * icon. The icon's visibility follows a single show flag shared by all rows.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.GlossaryBean;

import java.util.List;

public class GlossaryDetailsAdapter extends BaseQuickAdapter<GlossaryBean.WordCollectsBean.WordsBean, BaseViewHolder> {
    /**
     * When false, every row hides iv_select; the value is changed through setShow.
     */
    private boolean mIsShow;

    public GlossaryDetailsAdapter(List<GlossaryBean.WordCollectsBean.WordsBean> data, boolean isShow) {
        super(R.layout.recycle_item_glossary_details, data);
        this.mIsShow = isShow;
    }


    @Override
    protected void convert(BaseViewHolder helper, GlossaryBean.WordCollectsBean.WordsBean item) {
        // Each translation is followed by a newline, so ["a", "b"] gives "a\nb\n" and an empty
        // list gives "".
        String cn = "";
        for (String translation : item.translation) {
            cn += translation + "\n";
        }
        helper.setGone(R.id.iv_select, !mIsShow)
                .setText(R.id.tv_word, item.word)
                .setText(R.id.tv_symbol, item.pronounce)
                .setText(R.id.tv_cn, cn)
                .setImageResource(R.id.iv_select, item.isSel ? R.mipmap.commodity_selected : R.mipmap.commodity_no_select);
    }


    /**
     * Stores the flag and rebinds every row, so the selection icons appear or disappear together.
     */
    public void setShow(boolean show) {
        this.mIsShow = show;
        notifyDataSetChanged();
    }
}
