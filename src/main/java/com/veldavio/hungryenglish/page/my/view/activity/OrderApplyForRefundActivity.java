/*
 * Refund request screen for a book order. It lists each book in the order passed in the Intent,
 * lets the user tick which books to refund and keeps a running total of the ticked ones, then
 * collects a refund note and at least one image. The selection lives in selectBookIds as book ids
 * in string form, and both the check toggles and updatePrice read it. Submitting checks the form,
 * shows a loading dialog and hands the images, order, selected ids and note to the presenter's
 * uploadImgs.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.listening.util.SelectImgUtil;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.presenter.OrderApplyForRefundActivityPresenter;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class OrderApplyForRefundActivity extends BaseActivity2<OrderApplyForRefundActivityPresenter> {

    /**
     * Intent extra key under which start stores the order and initData reads it back.
     */
    private static String BOOK_ORDER_KEY = "BOOK_ORDER_KEY";

    @BindView(R.id.ibt_back)
    ImageButton ibtBack;
    @BindView(R.id.tv_discover_title)
    TextView tvOrderApplyForRefundTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.all_price)
    TextView allPriceTv;
    @BindView(R.id.et_order_refund_instruction)
    EditText etInput;
    @BindView(R.id.select_img_view)
    SelectImageView selectImageView;
    BookOrderBean mData;

    /**
     * Book ids of the rows currently ticked, held as strings and rebuilt from scratch by
     * initItemOrder.
     */
    ArrayList<String> selectBookIds = new ArrayList<>();

    public static void start(Context context, BookOrderBean data) {
        Intent intent = new Intent(context, OrderApplyForRefundActivity.class);
        intent.putExtra(BOOK_ORDER_KEY, data);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        selectImageView.setmActivity(this);
        selectImageView.setMaxSelectNum(3);
        tvOrderApplyForRefundTitle.setText("申请退款");
        // Without the extra, mData is null, and the list and the total stay empty.
        mData = (BookOrderBean) getIntent().getSerializableExtra(BOOK_ORDER_KEY);
        initItemOrder();
    }

    private void initItemOrder() {
        // Clearing first keeps the ids and rows from doubling if this method runs again.
        selectBookIds.clear();
        llContent.removeAllViews();
        if (mData != null && mData.details != null) {
            for (BookOrderBean.DetailsBean detailsBean : mData.details) {
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_order_apply_for_refund__content, null);
                TextView tvOrderName = v.findViewById(R.id.tv_order_name);
                ImageView ivOrdersIcon = v.findViewById(R.id.iv_orders_icon);
                TextView tvOrdersDec = v.findViewById(R.id.tv_order_type);
                TextView tvOrdersUnitBrice = v.findViewById(R.id.tv_order_total_sum);
                TextView tvOrdersQuantity = v.findViewById(R.id.tv_order_content_number);
                tvOrdersDec.setText(detailsBean.bookDesc);
                tvOrdersUnitBrice.setText("¥" + score2yuan(detailsBean.unitPrice));
                tvOrdersQuantity.setText("x" + detailsBean.quantity);
                ILFactory.getLoader().loadCorner(detailsBean.bookCoverUrl, ivOrdersIcon, 10, null);
                ImageView ibtCheck = v.findViewById(R.id.ibt_check);


                // The toggle reads the view's tag, which must be no_select or selected; any other
                // tag changes nothing except recomputing the total.
                ibtCheck.setOnClickListener(v1 -> {
                    if (ibtCheck.getTag().equals("no_select")) {
                        ((ImageView) v1).setImageDrawable(mContext.getResources().getDrawable(R.mipmap.commodity_selected));
                        ibtCheck.setTag("selected");
                        selectBookIds.add(detailsBean.bookId + "");

                    } else if (ibtCheck.getTag().equals("selected")) {
                        ((ImageView) v1).setImageDrawable(mContext.getResources().getDrawable(R.mipmap.commodity_no_select));
                        ibtCheck.setTag("no_select");
                        selectBookIds.remove(detailsBean.bookId + "");
                    }
                    //订单总价格
                    updatePrice();
                });

                // Every book starts in the selected set, so the first total covers the whole
                // order.
                selectBookIds.add(detailsBean.bookId + "");

                tvOrderName.setText(detailsBean.bookName);
                llContent.addView(v);
            }
            updatePrice();
        }
    }

    private void updatePrice() {
        if (mData != null && mData.details != null) {
            // Sums unitPrice times quantity for the ticked books, in the same integer units as
            // unitPrice, before converting for display. For example, two books at 1500 and 2500,
            // each with quantity 2, give 8000.
            int price = 0;
            for (BookOrderBean.DetailsBean detailsBean : mData.details) {
                if (selectBookIds.contains(detailsBean.bookId + "")) {
                    price += detailsBean.unitPrice * detailsBean.quantity;
                }
            }
            allPriceTv.setText("¥ " + score2yuan(price));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_applyfor_refund;
    }

    @Override
    public OrderApplyForRefundActivityPresenter newP() {
        return new OrderApplyForRefundActivityPresenter();
    }

    @OnClick({R.id.ibt_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    private void submit() {
        String input = etInput.getText().toString();
        // A note that is empty or only spaces is rejected. The checks run in the order note,
        // books, images, and the first one that fails shows its toast.
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.trim())) {
            showShortToast("请输入退款说明");
            return;
        }

        if (selectBookIds == null || selectBookIds.size() == 0) {
            showShortToast("请选择要退款的书");
            return;
        }
        List<LocalMedia> selList = selectImageView.getSelList();
        if (selList == null || selList.size() == 0) {
            showShortToast("请选择退款图片");
            return;
        }
        //先上传图片
        List<HunOssUtil.UploadFile> list = new ArrayList<>();
        for (LocalMedia media : selList) {
            list.add(new HunOssUtil.UploadFile(SelectImgUtil.getMediaName(media), SelectImgUtil.getMediaPath(media)));
        }
        // The dialog is opened here and is not closed anywhere in this class; uploadImgs receives
        // the note text as already read.
        LoadingDialog.showDialogForLoading(this);
        getP().uploadImgs(list, mData, selectBookIds, input);

    }
}
