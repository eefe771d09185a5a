/*
 * Shows an order confirmation page for a course class or option and starts its payment. initData
 * reads the ids and purchase type from the launching Intent and asks the presenter for the course
 * detail and the usable coupons. onCourseDetail fills the course card and sets the base price in
 * allMoney, and onCouponResult fills the coupon picker. A buy tap builds a ClassPayReq for the
 * purchase type, asks the user for WeChat or Alipay, and sends the request through the presenter.
 * onDataSuccess then starts the chosen SDK payment.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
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
import com.veldavio.hungryenglish.page.course.data.ClassCouponBean;
import com.veldavio.hungryenglish.page.course.data.ClassesBean;
import com.veldavio.hungryenglish.page.course.data.CouponsBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.ClassPayReq;
import com.veldavio.hungryenglish.page.course.presenter.CommitClassOrderActivityPresenter;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.PickerViewUtil;

import java.util.ArrayList;
import java.util.List;

public class CommitClassOrderActivity extends BaseActivity2<CommitClassOrderActivityPresenter> {

    @BindView(R.id.rlCoupon)
    public RelativeLayout rlCoupon;
    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.ivImg1)
    public ImageView ivImg1;
    @BindView(R.id.tvClassName)
    public TextView tvClassName;
    @BindView(R.id.tvClassContent)
    public TextView tvClassContent;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvTag)
    public TextView tvTag;
    @BindView(R.id.tvAllPrice)
    public TextView tvAllPrice;
    /**
     * These ids come from the launching Intent in initData, where 0 is the default for a missing
     * extra; the REGULAR branch of onClick leaves a 0 classId or optionId out of the request.
     */
    private int courseId = 0;
    private int optionId = 0;
    private int classId = 0;
    private int groupId = 0;
    private int groupSize = 0;
    /**
     * -1 means no coupon is chosen; onClick adds a coupon to the request only when the value
     * differs from -1, and the picker callback overwrites it.
     */
    private int couponId = -1;
    /**
     * Price before any coupon, in the same integer units as unitPrice and minusPrice. Only
     * onCourseDetail sets it, so it stays 0 until a matching class or option is found; with 9900
     * and a coupon of 1000 the total shows score2yuan(8900).
     */
    private int allMoney = 0;
    private IWXAPI api;
    /**
     * Coupon names shown in the picker, built from the same coupons appended to couponsBeans,
     * which the picker callback searches to map a chosen name back to its couponId.
     */
    private List<String> list = new ArrayList<>();

    private Handler handler = new Handler();
    /**
     * Re-enables the buy button three seconds after a purchase tap; tvBuy's selected state is the
     * lock that onClick checks.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            tvBuy.setSelected(false);
        }
    };
    private List<CouponsBean> couponsBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_class_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        courseId = getIntent().getIntExtra("courseId", 0);
        optionId = getIntent().getIntExtra("optionId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        groupSize = getIntent().getIntExtra("groupSize", 0);
        // Both requests are sent together and answer through onCourseDetail and onCouponResult, in
        // whichever order they arrive.
        getP().courseDetail(courseId);
        getP().getClassesCoupon(courseId, classId, optionId, groupId);
        // Appending an empty string turns a missing type extra into the text "null", so the switch
        // matches no case instead of throwing.
        switch (getIntent().getStringExtra("type") + "") {
            case "REGULAR": //普通购买

                break;
            case "TIME_LIMIT"://限时
            case "GROUP_PURCHASE":
            case "GROUP_PURCHASE_SINGLE":
                break;
        }
    }

    @Override
    public CommitClassOrderActivityPresenter newP() {
        return new CommitClassOrderActivityPresenter();
    }

    @OnClick({R.id.rlCoupon, R.id.tvBuy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlCoupon: //优惠券
                // An empty name list means no coupons were returned or the answer has not arrived
                // yet, so only a toast is shown.
                if (list.isEmpty()) {
                    ToastUitl.showShort("暂无可用优惠券");
                } else {
                    PickerViewUtil.getInstance().showSinglePickerView(this, list, new PickerViewUtil.OnSSPickerViewClick() {
                        @Override
                        public void onClick(String s) {
                            // The picked name is matched against each loaded coupon; a match
                            // updates couponId, the coupon and reduction labels, and tvAllPrice,
                            // whose text later feeds the payment summary in onDataSuccess.
                            for (CouponsBean couponsBean : couponsBeans) {
                                if (couponsBean.couponName == s) {
                                    couponId = couponsBean.couponId;
                                    setText(R.id.tvCoupon, s);
                                    setText(R.id.tvReducePrice, "-¥" + score2yuan(couponsBean.minusPrice));
                                    tvAllPrice.setText("¥" + score2yuan(allMoney - couponsBean.minusPrice));
                                }
                            }
                        }

                        @Override
                        public void onClick(String s, String s1) {

                        }

                        @Override
                        public void onClick(String s, String s1, String s2) {

                        }
                    });
                }
                break;
            case R.id.tvBuy: //去购买
                // A selected button means a purchase tap happened less than three seconds ago, so
                // the repeat tap is ignored.
                if (tvBuy.isSelected()) {
                    return;
                }
                ClassPayReq classPayReq = new ClassPayReq();
                // The ids sent depend on the purchase type: REGULAR sends only a non-zero classId
                // and optionId, TIME_LIMIT and GROUP_PURCHASE_SINGLE always send classId, and
                // GROUP_PURCHASE also sends groupId; each type adds the coupon when one was
                // chosen.
                switch (getIntent().getStringExtra("type")) {
                    case "REGULAR": //普通购买
                        if (classId != 0) {
                            classPayReq.setClassId(classId);
                        }
                        if (optionId != 0) {
                            classPayReq.setOptionId(optionId);
                        }
                        if (couponId != -1) {
                            classPayReq.setCouponId(couponId);
                        }
                        break;
                    case "TIME_LIMIT"://限时
                    case "GROUP_PURCHASE_SINGLE":
                        classPayReq.setClassId(classId);
                        if (couponId != -1) {
                            classPayReq.setCouponId(couponId);
                        }
                        break;
                    case "GROUP_PURCHASE":
                        classPayReq.setGroupId(groupId);
                        classPayReq.setClassId(classId);
                        if (couponId != -1) {
                            classPayReq.setCouponId(couponId);
                        }
                        break;
                }
                // Nothing is sent until the user picks a payment method; both choices share this
                // classPayReq and differ only in the pay type string.
                ShowPayUtil.showPay(this, new ShowPayUtil.OnPayClick() {
                    @Override
                    public void clickWx() {
                        classPayReq.setPayType("WECHAT_PAY");
                        getP().getPayInfo(courseId, classPayReq);
                    }

                    @Override
                    public void clickAli() {
                        classPayReq.setPayType("ALIPAY");
                        getP().getPayInfo(courseId, classPayReq);
                    }
                });
                // The lock is set and its reset scheduled as soon as the dialog is shown, without
                // waiting for the payment outcome.
                tvBuy.setSelected(true);
                handler.postDelayed(runnable, 3000);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending reset so it cannot touch tvBuy after the activity is destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * 创建订单成功
     */
    public void onDataSuccess(PayResultBean payResultBean) {
        // The summary is stored in a shared application field before paying, and PayResultActivity
        // is started with no extras, so it relies on this field. The amount is tvAllPrice's text
        // without the ¥ sign, so it includes any coupon reduction.
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(tvAllPrice.getText().toString().replace("¥", ""), TimeUtils.getNowString(), payResultBean.getOrderId(),
                PayResultActivity.PAY_TYPE.CLASS);
        // An empty Alipay order string is treated as a WeChat payment; otherwise the string goes
        // to PayUtils.payV2, whose callback opens the result page on success or shows a failure
        // toast.
        if (TextUtils.isEmpty(payResultBean.getOrderString())) {//微信
            wxPay(payResultBean);
        } else {//支付宝
            new PayUtils(this, isSuccess -> {
                //支付宝支付回调
                if (isSuccess) {
                    startActivity(new Intent(this, PayResultActivity.class));
                } else {
                    ToastUitl.showShort("支付失败");
                }
            }).payV2(payResultBean.getOrderString());
        }

    }


    /**
     * 获取课程详情
     */
    public void onCourseDetail(CourseDetailBean courseDetailBean) {
        // A null detail leaves the page and allMoney unchanged.
        if (courseDetailBean == null) {
            return;
        }
        Glide.with(this).load(courseDetailBean.course.courseCoverUrl).into(ivImg1);
        tvClassName.setText(courseDetailBean.course.courseName);
        tvClassContent.setText(courseDetailBean.course.courseDesc);
        //班级不为空 选择班级 ， 选筛选
        if (courseDetailBean.classes != null && courseDetailBean.classes.size() > 0) {
            for (ClassesBean classesBean : courseDetailBean.classes) {
                if (classId == classesBean.classId) {
                    setText(R.id.tvClass, classesBean.className);
                    // A single purchase of a group class is charged the class unitPrice whatever
                    // its activityType.
                    if (getIntent().getStringExtra("type").equals("GROUP_PURCHASE_SINGLE")) {
                        tvPrice.setText("¥" + score2yuan(classesBean.unitPrice));
                        setText(R.id.tvPrice1, "¥" + score2yuan(classesBean.unitPrice));
                        tvAllPrice.setText("¥" + score2yuan(classesBean.unitPrice));
                        allMoney = classesBean.unitPrice;
                    }
                    // REGULAR classes use unitPrice; TIME_LIMIT and GROUP_PURCHASE classes use
                    // discountPrice unless the purchase type is GROUP_PURCHASE_SINGLE. Any other
                    // activityType keeps whatever the block above set.
                    switch (classesBean.activityType) {
                        case "REGULAR":
                            tvPrice.setText("¥" + score2yuan(classesBean.unitPrice));
                            setText(R.id.tvPrice1, "¥" + score2yuan(classesBean.unitPrice));
                            tvAllPrice.setText("¥" + score2yuan(classesBean.unitPrice));
                            allMoney = classesBean.unitPrice;
                            break;
                        case "TIME_LIMIT":
                        case "GROUP_PURCHASE":
                            if (getIntent().getStringExtra("type").equals("GROUP_PURCHASE_SINGLE")) {
                                tvPrice.setText("¥" + score2yuan(classesBean.unitPrice));
                                setText(R.id.tvPrice1, "¥" + score2yuan(classesBean.unitPrice));
                                tvAllPrice.setText("¥" + score2yuan(classesBean.unitPrice));
                                allMoney = classesBean.unitPrice;
                            } else {
                                setText(R.id.tvPrice1, "¥" + score2yuan(classesBean.discountPrice));
                                tvPrice.setText("¥" + score2yuan(classesBean.discountPrice));
                                tvAllPrice.setText("¥" + score2yuan(classesBean.discountPrice));
                                allMoney = classesBean.discountPrice;
                            }
                            break;
                    }
                }
            }
        } else if (courseDetailBean.options != null) {
            for (CourseDetailBean.OptionsBean optionsBean : courseDetailBean.options) {
                Log.e("devlog1124",optionsBean.optionId+" -- option = "+optionId);
                if (optionsBean.optionId == optionId) {
                    tvPrice.setText("¥" + score2yuan(optionsBean.unitPrice));
                    setText(R.id.tvPrice1, "¥" + score2yuan(optionsBean.unitPrice));
                    tvAllPrice.setText("¥" + score2yuan(optionsBean.unitPrice));
                    allMoney = optionsBean.unitPrice;
                }
            }
        }


    }


    /**
     * 获取优惠券列表
     */
    public void onCouponResult(ClassCouponBean couponsBean) {
        // The picker names are rebuilt from this response; with no coupons the coupon row shows a
        // no-coupon label, and rlCoupon then only shows a toast.
        list.clear();
        couponsBeans.addAll(couponsBean.coupons);
        if (couponsBean.coupons.isEmpty()) {
            setText(R.id.tvCoupon, "暂无可用优惠券");
        }
        for (CouponsBean couponsBean1 : couponsBean.coupons) {
            list.add(couponsBean1.couponName);
        }
    }


    private void wxPay(PayResultBean payResultBean) {
        // The WeChat API object is created and registered with the appId from the order response
        // before the request is sent.
        api = WXAPIFactory.createWXAPI(context, payResultBean.getAppId());
        api.registerApp(payResultBean.getAppId());
        PayReq request = new PayReq();
        request.appId = payResultBean.getAppId();
        request.partnerId = payResultBean.getPartnerId();
        request.prepayId = payResultBean.getPrepayId();
        // Fixed package value the WeChat Open SDK expects for app payments; every other field,
        // including the signature, is copied unchanged from the server response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payResultBean.getNonceStr();
        request.timeStamp = payResultBean.getTimeStamp();
        request.sign = payResultBean.getPaySign();
        api.sendReq(request);
    }
}
