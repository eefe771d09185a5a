/*
 * Lists collected replacement words with their Chinese and English text, plus a check icon that is
 * shown or hidden for all rows together.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.MaterialBean;

import java.util.List;

/**
 * 替换素材
 */
public class ReplacementCollectionAdapter extends BaseQuickAdapter<MaterialBean.DataListBean, BaseViewHolder> {
    /**
     * Starts false, so check icons stay hidden until setShow(true) is called.
     */
    private boolean mIsShow = false;

    public ReplacementCollectionAdapter(List<MaterialBean.DataListBean> data) {
        super(R.layout.recycle_item_replacement_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean.DataListBean item) {
        helper.setText(R.id.tv_cn, item.cnWord)
                .setGone(R.id.iv_check, !mIsShow)
                .setText(R.id.tv_en, item.enWords);
    }


    /**
     * Rebinds every row, so the change applies to all visible items at once.
     */
    public void setShow(boolean show) {
        this.mIsShow = show;
        notifyDataSetChanged();
    }

}
