/*
 * Shows one refund: the refunded goods passed in as arguments, plus status, amount, reason, order
 * id, remark and images fetched from the server. start serializes the goods list into the argument
 * bundle, and initData reads it back. getData then requests the refund detail for the refundId of
 * the first item. When the response arrives, showData builds the goods rows from the argument list
 * and fills the text fields and image strip from the response.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.data.bean.RefundDetail;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ScreenUtils;

import java.util.ArrayList;

public class RefundDetailFragment extends BaseFragment2 {


    /**
     * Key shared by start and initData; both must use it for the goods list to arrive.
     */
    private static final String BEAN_KEY = "BEAN_KEY";
    @BindView(R.id.re_2)
    TextView re2;
    @BindView(R.id.re_3)
    TextView re3;
    @BindView(R.id.re_4)
    LinearLayout re4;
    @BindView(R.id.re_5)
    TextView re5;
    @BindView(R.id.re_6)
    TextView re6;
    @BindView(R.id.re_7)
    TextView re7;
    @BindView(R.id.re_8)
    TextView re8;
    @BindView(R.id.re8_lin)
    View re8Lin;
    @BindView(R.id.goods_lin)
    LinearLayout goods_lin;

    /**
     * Goods of the refund as passed to start. Every item gets a row, but only the first item's
     * refundId is used for the request.
     */
    private ArrayList<BookOrderBean.DetailsBean> bean;

    public static void start(Context context, ArrayList<BookOrderBean.DetailsBean> refundBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN_KEY, refundBean);
        CommonActivity.start(context, "退款详情", true, bundle, RefundDetailFragment.class);
    }

    @Override
    public void initData(Bundle bundle) {
        // Unchecked cast: the bundle must hold the ArrayList that start put there. getArguments()
        // must be non-null, so the fragment has to be opened with arguments, as start does.
        bean = (ArrayList<BookOrderBean.DetailsBean>) getArguments().getSerializable(BEAN_KEY);
        getData();
    }

    private void getData() {
        // With a null or empty goods list no request is made, and every view keeps its layout
        // default.
        if (bean == null) {
            return;
        }
        if (bean.size() <= 0) {
            return;
        }
        // Appending "" turns refundId into a string whatever its type.
        MyDataManage.getRefundDetail(bean.get(0).refundId + "", this, new ApiSubscriber<BaseBean<RefundDetail>>() {
            @Override
            public void onNext(BaseBean<RefundDetail> refundDetailBaseBean) {
                // A null body or a null resultData ends the handler here without touching any
                // view.
                if (refundDetailBaseBean == null) return;
                if (refundDetailBaseBean.resultData == null) return;
                showData(refundDetailBaseBean.resultData);

            }
        });
    }

    private void showData(RefundDetail refundDetail) {
        if (bean != null) {
            // Existing goods rows are removed first, so each call rebuilds the rows from bean.
            goods_lin.removeAllViews();
            for (BookOrderBean.DetailsBean rBean : bean) {
                View inflate = View.inflate(getContext(), R.layout.item_refund_goods_item, null);
                ImageView imageView = inflate.findViewById(R.id.iv_orders_icon);
                TextView itemTitle = inflate.findViewById(R.id.item_title);
                TextView itemContent = inflate.findViewById(R.id.item_content);
                TextView itemNum = inflate.findViewById(R.id.item_num);
                TextView itemPrice = inflate.findViewById(R.id.item_price);
                setImageUrl(imageView, rBean.bookCoverUrl);
                itemTitle.setText(rBean.bookName);
                itemContent.setText(rBean.bookDesc);
                // For example, a quantity of 2 is shown as "x2".
                itemNum.setText("x" + rBean.quantity);
                itemPrice.setText("￥" + score2yuan(rBean.totalPrice));
                goods_lin.addView(inflate);
            }

        }
        re7.setText(refundDetail.getRefundStatus());
        re2.setText("￥" + score2yuan(refundDetail.refundAmount));
        re6.setText(refundDetail.createTime);
        re3.setText(refundDetail.refundReason);
        re5.setText(refundDetail.orderId + "");
        re8.setText(refundDetail.refundRemark);
        // The remark row is visible only when refundStatus is exactly "REFUSE"; any other status,
        // including null, hides it.
        re8Lin.setVisibility("REFUSE".equals(refundDetail.refundStatus) ? View.VISIBLE : View.GONE);
        // refundImages is split on semicolons. For example, "a;b" adds two ImageViews, and a null
        // or empty string adds none.
        if (!TextUtils.isEmpty(refundDetail.refundImages)) {
            String[] split = refundDetail.refundImages.split(";");
            for (String s : split) {
                ImageView imageView = new ImageView(getContext());
                // Each image is 74 by 97 dp with a 10 dp right margin, converted to pixels for the
                // current screen.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ScreenUtils.dp2PxInt(getContext(), 74),
                        ScreenUtils.dp2PxInt(getContext(), 97));
                layoutParams.setMargins(0, 0, ScreenUtils.dp2PxInt(getContext(), 10), 0);
                re4.addView(imageView, layoutParams);
                setImageUrl(imageView, s);
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_refund_detail;
    }

    @Override
    public Object newP() {
        // No presenter; the refund detail is fetched directly through MyDataManage.
        return null;
    }


}
