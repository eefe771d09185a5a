/*
 * Lists collected word groups with their English and Chinese collocations, plus a check icon that
 * setShow shows or hides for all rows together.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.MaterialBean;

import java.util.List;

/**
 * 词组
 */
public class WordGroupCollectionAdapter extends BaseQuickAdapter<MaterialBean.DataListBean, BaseViewHolder> {
    /**
     * Starts false, so check icons stay hidden until setShow(true) is called.
     */
    private boolean isShow = false;

    public WordGroupCollectionAdapter(List<MaterialBean.DataListBean> data) {
        super(R.layout.recycle_item_word_group_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean.DataListBean item) {
       helper.setText(R.id.tv_name,item.enCollocation)
               .setGone(R.id.iv_check, !isShow)
               .setText(R.id.tv_cn_name, item.cnCollocation);
    }

    /**
     * Rebinds every row, so the check icons switch visibility together.
     */
    public void setShow(boolean show){
        this.isShow=show;
        notifyDataSetChanged();
    }
}
