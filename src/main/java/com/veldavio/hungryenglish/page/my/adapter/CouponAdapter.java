/*
 * Binds coupons to recycle_item_coupon rows, each showing an icon loaded from the network, the
 * name, an expiry line and a use-status label. Every row sits on a background chosen by the
 * caller.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.CouponsBean, BaseViewHolder> {
    /**
     * Drawable resource applied as the background of every row; it is fixed at construction.
     */
    private int mDrawable;

    public CouponAdapter(List<CouponBean.CouponsBean> data, int drawable) {
        super(R.layout.recycle_item_coupon, data);
        this.mDrawable = drawable;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.CouponsBean item) {
        helper.setBackgroundResource(R.id.layout, mDrawable);
        // loadNet takes the target view first and the URL second, the reverse of loadCircle's
        // argument order.
        ILFactory.getLoader().loadNet(helper.getView(R.id.iv_icon), item.couponIconUrl, ILoader.Options.defaultOptions());
        helper.setText(R.id.tv_name, item.couponName)
                .setText(R.id.tv_time, String.format("有效期至：%s", item.expireTime));
        // A used coupon shows "已使用" in bg_text_CC, and an unused one shows the two-line "立即\n使用"
        // in colorFF. Both branches set text and colour, so a recycled row never keeps the other
        // state.
        if (item.useStatus) {
            helper.setText(R.id.tv_send, "已使用").setTextColorRes(R.id.tv_send, R.color.bg_text_CC);
        } else {
            helper.setText(R.id.tv_send, "立即\n使用").setTextColorRes(R.id.tv_send, R.color.colorFF);
        }
    }
}
