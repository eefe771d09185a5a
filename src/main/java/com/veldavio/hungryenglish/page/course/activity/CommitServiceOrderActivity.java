/*
 * Builds and submits a purchase order for a service in one of two modes, read from the optionType
 * intent extra: in QTY the user picks a quantity of the service's unitPrice, and in TIME a fixed
 * option passed as the options extra sets the price. initData fills the prices from intent extras
 * and asks the presenter for service details and coupons, which come back through onDataSuccess
 * and onCouponSuccess. Tapping commit builds a ServicePayReq and lets the user choose WeChat or
 * Alipay. The presenter's answer arrives in onPayInfo, which starts the matching payment SDK.
 * allMoney, couponId and req are the shared state these steps read and write.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.data.CouponsBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.ServiceDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.ServicePayReq;
import com.veldavio.hungryenglish.page.course.presenter.CommitServiceOrderActivityPresenter;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.PickerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CommitServiceOrderActivity extends BaseActivity2<CommitServiceOrderActivityPresenter> {

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvNumber)
    public TextView tvNumber;
    @BindView(R.id.tvTotalPrice)
    public TextView tvTotalPrice;
    @BindView(R.id.tvReducePrice)
    public TextView tvReducePrice;
    @BindView(R.id.tvCommit)
    public TextView tvCommit;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvAllPrice)
    public TextView tvAllPrice;
    @BindView(R.id.tvClassName)
    public TextView tvClassName;
    @BindView(R.id.tvClassContent)
    public TextView tvClassContent;
    @BindView(R.id.tvCoupon)
    public TextView tvCoupon;
    @BindView(R.id.ivImg1)
    public ImageView ivImg1;
    /**
     * Number of units ordered in QTY mode; it starts at 1 and the reduce button never takes it
     * below 1.
     */
    private int quantity = 1;
    /**
     * receiveId of the chosen coupon, or -1 for none; with -1, setCouponId is skipped when the
     * request is built.
     */
    private int couponId = -1;
    /**
     * Pre-coupon order amount in the same integer units as unitPrice, before score2yuan
     * formatting; the coupon picker subtracts minusPrice from it.
     */
    private int allMoney = 0;
    /**
     * Coupon names shown in the picker, in the same order as couponsBeans.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public CommitServiceOrderActivityPresenter newP() {
        return new CommitServiceOrderActivityPresenter();
    }

    /**
     * One handler serves the quantity buttons, the coupon row and the commit button, dispatched on
     * the clicked view's id.
     */
    @OnClick({R.id.ivAdd, R.id.ivReduce, R.id.rlCoupon, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each quantity change recomputes both totals from unitPrice and asks the presenter
            // for coupons valid for the new quantity; e.g. unitPrice 1500 and quantity 2 give
            // allMoney 3000.
            case R.id.ivAdd:
                quantity++;
                tvNumber.setText("" + quantity);
                tvAllPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice * quantity));
                tvTotalPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice * quantity));
                allMoney = serviceDetailBean.unitPrice * quantity;
                getP().getServiceCoupon(serviceId, 0, quantity);
                break;
            case R.id.ivReduce:
                if (quantity > 1) {
                    quantity--;
                    tvNumber.setText("" + quantity);
                    tvAllPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice * quantity));
                    tvTotalPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice * quantity));
                    allMoney = serviceDetailBean.unitPrice * quantity;
                    getP().getServiceCoupon(serviceId, 0, quantity);
                }
                break;
            case R.id.rlCoupon:
                // When no coupons are loaded the picker is not shown, and a short toast says there
                // are none.
                if (list.isEmpty()) {
                    ToastUitl.showShort("暂无优惠劵");
                    return;
                }
                PickerViewUtil.getInstance().showSinglePickerView(this, list, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String name) {
                        // Matches the picked name against couponsBeans by couponName; on a match
                        // the discount and payable total are redrawn, e.g. allMoney 3000 minus
                        // minusPrice 500 leaves 2500 to format.
                        for (CouponsBean bean : couponsBeans) {
                            if (TextUtils.equals(name, bean.couponName)) {
                                couponId = bean.receiveId;
                                tvReducePrice.setText("-¥ " + score2yuan(bean.minusPrice));
                                tvTotalPrice.setText("¥ " + score2yuan(allMoney - bean.minusPrice));
                            }
                        }
                        tvCoupon.setText(name);
                    }

                    @Override
                    public void onClick(String first, String second) {

                    }

                    @Override
                    public void onClick(String first, String second, String third) {

                    }
                });
                break;
            case R.id.tvCommit:
                // The selected state is a 3-second lock set further down, so taps within that
                // window do nothing.
                if (tvCommit.isSelected()) {
                    return;
                }
                // QTY orders send the quantity and TIME orders send the option's optionId; in both
                // cases the coupon id is added only when one was picked.
                switch (getIntent().getStringExtra("optionType")) {
                    case "QTY":
                        req = new ServicePayReq();
                        req.setQuantity(quantity);
                        if (couponId != -1) {
                            req.setCouponId(couponId);
                        }
                        break;
                    case "TIME":
                        req = new ServicePayReq();
                        req.setOptionId(result.optionId);
                        if (couponId != -1) {
                            req.setCouponId(couponId);
                        }
                        break;
                }
                // The pay-type dialog only fills in payType; the presenter's getServicePayInfo
                // result comes back through onPayInfo.
                ShowPayUtil.showPay(this, new ShowPayUtil.OnPayClick() {
                    @Override
                    public void clickWx() {
                        req.setPayType("WECHAT_PAY");
                        getP().getServicePayInfo(serviceId, req);
                    }

                    @Override
                    public void clickAli() {
                        req.setPayType("ALIPAY");
                        getP().getServicePayInfo(serviceId, req);
                    }
                });

                // Locks the button; the runnable posted with a 3000 ms delay unlocks it.
                tvCommit.setSelected(true);
                handler.postDelayed(runnable, 3000);
                break;
        }
    }

    private int serviceId;
    private ServicePayReq req;
    private ServiceDetailBean serviceDetailBean;
    @Override
    public void initData(Bundle savedInstanceState) {
        // The data extra supplies unitPrice for QTY mode; serviceDetail is still requested so
        // onDataSuccess can fill in the name, description and cover image.
        serviceDetailBean = (ServiceDetailBean) getIntent().getSerializableExtra("data");
        serviceId = getIntent().getIntExtra("serviceId", 0);
        getP().serviceDetail(serviceId);
        // Only the row for the current mode is made visible, and each branch seeds the three price
        // labels and allMoney with a single unit price and a zero discount before coupons are
        // fetched.
        switch (getIntent().getStringExtra("optionType")){
            case "QTY":
                rlClass.setVisibility(View.VISIBLE);
                tvPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice));
                tvAllPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice));
                tvTotalPrice.setText("¥ " + score2yuan(serviceDetailBean.unitPrice));
                allMoney = serviceDetailBean.unitPrice;
                tvReducePrice.setText("-¥ 0");
                getP().getServiceCoupon(serviceId, 0, quantity);
                break;
            case "TIME":
                rlTime.setVisibility(View.VISIBLE);
                tvSerTime.setText(getIntent().getStringExtra("sTime")+"天");
                result = (ServiceDetailBean.OptionsBean) getIntent().getSerializableExtra("options");
                tvPrice.setText("¥ " + score2yuan(result.unitPrice));
                tvAllPrice.setText("¥ " + score2yuan(result.unitPrice));
                tvTotalPrice.setText("¥ " + score2yuan(result.unitPrice));
                allMoney = result.unitPrice;
                tvReducePrice.setText("-¥ 0");
                // TIME mode asks for coupons by option id with quantity 0, while QTY mode passes
                // option id 0 and the quantity.
                getP().getServiceCoupon(serviceId, result.optionId, 0);
                break;
        }

    }
    /**
     * Option chosen for TIME mode; it is read from the options extra in initData and supplies
     * optionId on commit.
     */
    private ServiceDetailBean.OptionsBean result;

    /**
     * Presenter callback with the service's display data; this parameter is separate from the
     * result field.
     */
    public void onDataSuccess(ServiceDetailBean result) {
        tvClassName.setText(result.serviceName);
        tvClassContent.setText(result.serviceDesc);
        Glide.with(this).load(result.serviceCoverUrl).into(ivImg1);
    }

    private List<CouponsBean> couponsBeans = new ArrayList<>();

    /**
     * Appends the presenter's coupons to couponsBeans and their names to list, keeping both in
     * matching order for the picker lookup.
     */
    public void onCouponSuccess(List<CouponsBean> result) {
        couponsBeans.addAll(result);
        for (CouponsBean bean : result) {
            list.add(bean.couponName);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_service_order;
    }

    /**
     * WeChat API handle, created anew for each payment in wxPay.
     */
    private IWXAPI api;

    @BindView(R.id.rlTime)
    RelativeLayout rlTime;
    @BindView(R.id.tvSerTime)
    TextView tvSerTime;
    @BindView(R.id.rlClass)
    RelativeLayout rlClass;

    /**
     * Saves the amount text (tvAllPrice with the ¥ sign removed), the current time, the order id
     * and the SERVICE type in MyApplication.payResultShowData for PayResultActivity. It then picks
     * a path: an empty orderString means a WeChat prepay answer; otherwise the string goes to
     * PayUtils.payV2, whose callback opens PayResultActivity on success or shows a failure toast.
     */
    public void onPayInfo(PayResultBean bean) {
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(tvAllPrice.getText().toString()
                .replace("¥", "")
                , TimeUtils.getNowString(), bean.getOrderId(), PayResultActivity.PAY_TYPE.SERVICE);

        if (TextUtils.isEmpty(bean.getOrderString())) {
            wxPay(bean);
        } else {
            new PayUtils(this, success -> {
                if (success) {
                    startActivity(new Intent(this, PayResultActivity.class));
                } else {
                    ToastUitl.showShort("支付失败");
                }
            }).payV2(bean.getOrderString());
        }
    }

    /**
     * Builds a WeChat PayReq from the server's appId, partnerId, prepayId, nonce, timestamp and
     * signature; registerApp runs before sendReq, and packageValue is the fixed Sign=WXPay value
     * used by WeChat app payments.
     */
    private void wxPay(PayResultBean bean) {
        api = WXAPIFactory.createWXAPI(context, bean.getAppId());
        api.registerApp(bean.getAppId());
        PayReq request = new PayReq();
        request.appId = bean.getAppId();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimeStamp();
        request.sign = bean.getPaySign();
        api.sendReq(request);
    }



    /**
     * Main-thread handler that runs the commit-unlock runnable.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tvCommit.setSelected(false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps it from touching tvCommit after the activity is
        // gone.
        handler.removeCallbacks(runnable);
    }


}
