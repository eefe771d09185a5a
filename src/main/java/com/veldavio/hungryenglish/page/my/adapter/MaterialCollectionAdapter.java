/*
 * Displays collected material items in one of three forms chosen by mKey. Each form has a check
 * icon whose visibility follows isShow. The caller supplies the layout, so it must contain the
 * view ids that the chosen key binds.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.MaterialBean;

import java.util.List;

/**
 * 收藏素材
 */
public class MaterialCollectionAdapter extends BaseQuickAdapter<MaterialBean.DataListBean, BaseViewHolder> {
    /**
     * A value of 0 binds collocations to tv_name and tv_cn_name, 1 binds words to tv_cn and tv_en,
     * and 2 binds the title to tv_name; any other value binds nothing.
     */
    private int mKey;
    private boolean isShow = false;

    public MaterialCollectionAdapter(int layoutResId, List<MaterialBean.DataListBean> data, int key, boolean show) {
        super(layoutResId, data);
        this.mKey = key;
        this.isShow = show;

    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialBean.DataListBean item) {
        // Null entries are skipped without binding anything.
        if (item == null) return;
        switch (mKey) {
            case 0:
                // In each case the icon shows the selected image when isCheck is true and the
                // unselected image otherwise.
                helper.setText(R.id.tv_name, item.enCollocation)
                        .setGone(R.id.iv_check, !isShow)
                        .setImageResource(R.id.iv_check, !item.isCheck ? R.mipmap.commodity_no_select : R.mipmap.commodity_selected)
                        .setText(R.id.tv_cn_name, item.cnCollocation);
                break;
            case 1:
                helper
                        .setText(R.id.tv_cn, item.cnWord)
                        .setGone(R.id.iv_check, !isShow)
                        .setImageResource(R.id.iv_check, !item.isCheck ? R.mipmap.commodity_no_select : R.mipmap.commodity_selected)
                        .setText(R.id.tv_en, item.enWords);
                break;
            case 2:
                helper.setGone(R.id.iv_check, !isShow)
                        .setImageResource(R.id.iv_check, !item.isCheck ? R.mipmap.commodity_no_select : R.mipmap.commodity_selected)
                        .setText(R.id.tv_name, item.title);
                break;
        }
    }

    /**
     * Only stores the flag and does not refresh here, so rows show the new visibility once they
     * are bound again.
     */
    public void setShow(boolean s) {
        this.isShow = s;
    }
}
