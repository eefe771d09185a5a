/*
 * Shows one course order loaded by the presenter and offers actions that depend on the order's
 * status. initData reads the order id and activity type from the intent and asks the presenter for
 * the order. onDataSuccess stores the bean in result, fills the price, course and order views,
 * starts a payment countdown and shows or hides view groups by orderStatus. Click handling reads
 * result, so until the first load only the customer-service icon responds. Payment goes presenter
 * → onPayInfo → WeChat or Alipay, and cancelling goes to the presenter, after which onCancel
 * reloads the same order.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.activity.MyCourseActivity;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderDetailBean;
import com.veldavio.hungryenglish.page.my.presenter.CourseOrderDetailsPresenter;
import com.veldavio.hungryenglish.page.util.CountDownTimeUtil;
import com.veldavio.hungryenglish.page.util.DateUtil;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;

/**
 * getP() returns the CourseOrderDetailsPresenter that newP creates, and every data request in this
 * class goes through it.
 */
public class CourseOrderDetailsActivity extends BaseActivity2<CourseOrderDetailsPresenter> {

    @BindView(R.id.tv_cancel)  TextView mTvCancel;
     
    @BindView(R.id.tv_status)  TextView mTvStatus;
     
    @BindView(R.id.tv_group_num)  TextView mTvGroupNum;
     
    @BindView(R.id.tv_group_difference)  TextView mTvGroupDifference;
     
    @BindView(R.id.tv_time)  TextView mTvTime;
     
    @BindView(R.id.tv_name)  TextView tv_name;
     
    @BindView(R.id.tv_content)  TextView mTvContent;
     
    @BindView(R.id.tv_period)  TextView mTvPeriod;
     
    @BindView(R.id.tv_price)  TextView mTvPrice;
     
    @BindView(R.id.tv_course_time_value)  TextView mTvCourseTimeValue;
     
    @BindView(R.id.tv_we_chat_value)  TextView mTvWeChatValue;
     
    @BindView(R.id.group_course)  Group mGroupCourse;
     
    @BindView(R.id.tv_price_total_value)  TextView mTvPriceTotalValue;
     
    @BindView(R.id.tv_coupon_value)  TextView mTvCouponValue;
     
    @BindView(R.id.tv_real_value)  TextView mTvRealValue;
     
    @BindView(R.id.tv_order_bh_value)  TextView mTvOrderBhValue;
     
    @BindView(R.id.tv_order_time_value)  TextView mTvOrderTimeValue;
     
    @BindView(R.id.tv_order_pay_time_key)  TextView mTvOrderPayTimeKey;
     
    @BindView(R.id.tv_tip)  TextView mTvTip;
     
    @BindView(R.id.group_tip)  Group mGroupTip;
     
    @BindView(R.id.iv_customer)  ImageView mIvCustomer;
     
    @BindView(R.id.tv_send)  TextView mTvSend;
     
    @BindView(R.id.group_group)  Group group_group;
     
    @BindView(R.id.gpFail)  Group gpFail;
     
    @BindView(R.id.gpSuccess)  Group gpSuccess;
     
    @BindView(R.id.gpPay)  Group gpPay;
     
    @BindView(R.id.clView)  ConstraintLayout clView;
     
    @BindView(R.id.iv_url)  ImageView ivImg;
     
    /**
     * This is the view whose drawing cache showShare turns into the shared bitmap.
     */
    @BindView(R.id.root_view)  View rootView;


    /**
     * This is 0 when the intent has no "orderId" extra, and every reload and payment request
     * reuses it.
     */
    private int orderId;


     
    @Override
    public void initData(Bundle savedInstanceState) {

        orderId=getIntent().getIntExtra("orderId",0);
        // This may be null. Only "GROUP_PURCHASE" selects the 24-hour deadline in onDataSuccess,
        // and null or any other value gets 30 minutes.
        activityType=getIntent().getStringExtra("activityType");
         getP().getData(orderId);


    }

    @Override
    public CourseOrderDetailsPresenter newP() {
        return new CourseOrderDetailsPresenter();
    }
    /**
     * Enables and builds the root view's drawing cache and passes that bitmap to ShareDialog, so
     * the shared picture is the order page as it is currently drawn. XPopup then shows the dialog
     * over a shaded background.
     */
    public void showShare(){
        ShareDialog activityShareDialog=new ShareDialog(context);
        View v1 = rootView;
        v1.setDrawingCacheEnabled(true);
        v1.buildDrawingCache();
        activityShareDialog.setBp(v1.getDrawingCache());
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(activityShareDialog)
                .show();
    };

    /**
     * The binding class routes clicks on all five views here.
     */
    @OnClick({R.id.iv_customer, R.id.tvEnterClass, R.id.tv_cancel, R.id.tv_send,R.id.tv_id_value})
    public void onViewClicked(View view) {
        // result stays null until onDataSuccess runs, and every branch except the customer icon
        // reads its fields, so those clicks are ignored before the first load.
        if (result == null && view.getId() != R.id.iv_customer) return;
        switch (view.getId()) {


            case R.id.iv_customer:
                QiYuUtils.startCustomer(this,"www.baidu.com", "七鱼客服");
                break;
            case R.id.tv_send:
            case R.id.tvEnterClass:
                // tv_send and tvEnterClass share this branch. Statuses other than UNPAY, SUCCESS
                // and GROUPING do nothing here.
                switch (result.orderStatus){
                    case "UNPAY":
                        // Each choice asks the presenter for payment info for this orderId with
                        // the chosen pay type. The presenter's answer reaches onPayInfo.
                        ShowPayUtil.showPay(this, new ShowPayUtil.OnPayClick() {
                            @Override
                            public void clickWx() {
                                // 生成微信课程订单
                                getP().getClassOrderPayInfo(orderId, new PayTypeReq("WECHAT_PAY"));
                            }

                            @Override
                            public void clickAli() {
                                // 生成支付宝课程订单
                                getP().getClassOrderPayInfo(orderId, new PayTypeReq("ALIPAY"));
                            }
                        });
                        break;
                    case "SUCCESS":
                        // An id of 0 means the bean had no such id. When both are 0 the course
                        // page is not opened; when either is set, both are passed on together with
                        // courseType and courseName.
                        if (classId==0&&customId==0)
                        {
                            ToastUitl.showShort("fail data");
                        }else {

                        MyCourseActivity.start(this,classId,customId,result.courseType,result.courseName);}
                        break;
                    case "GROUPING":
                       showShare();
                        break;
                }
                break;
            case R.id.tv_cancel:
                // The cancel request uses result.orderNo rather than orderId.
                getP().cancelCourseOrder(result.orderNo);
                break;
                case R.id.tv_id_value:
                    // Copies studentNo to the clipboard as plain text and confirms with a toast.
                    ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", result.studentNo);
                    clipboardManager.setPrimaryClip(clip);
                    ToastUitl.showShort("已复制到剪切板");
                    break;
        }
    }

    /**
     * onDataSuccess copies these from result, and the SUCCESS click reads them.
     */
    private int classId,customId;
    private String activityType;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick from writing into mTvTime after the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_order_details;
    }
    /**
     * Reloads the order by the same orderId, so the status text and view visibility reflect the
     * cancellation.
     */
    public  void onCancel(){

        getP().getData(orderId);
    }
    /**
     * This holds the last loaded order and stays null until the first load.
     */
    private CourseOrderDetailBean result;
    /**
     * This can run more than once, once from initData and again after each onCancel, so every view
     * it touches is overwritten each time.
     */
    public void onDataSuccess(CourseOrderDetailBean  result )
    {   this.result=result;
         classId=result.classId;
         customId=result.customId;
        mTvPriceTotalValue.setText("¥ "+score2yuan(result.totalAmount));
        // The coupon figure is derived, not read. For example, totalAmount 10000 and payAmount
        // 8000 give score2yuan(2000).
        mTvCouponValue.setText("¥ "+score2yuan(result.totalAmount-result.payAmount));
        mTvRealValue.setText("¥ "+score2yuan(result.payAmount));

        setImageUrl(result.courseCoverUrl,R.id.iv_url);
        tv_name.setText(result.courseName);
        mTvContent.setText(result.courseDesc);
        mTvPeriod.setText(result.className);
        mTvPrice.setText("¥" +score2yuan(result.unitPrice) );
        setText(R.id.tv_id_value,result.studentNo);
        // group purchases stay open for 24 hours, other orders for 30 minutes
        String endStr=  TimeUtils.millis2String(  DateUtil.formatTime(result.orderTime,"yyyy-MM-dd HH:mm:ss")+("GROUP_PURCHASE".equals(activityType)?24*3600*1000L:30*60*1000L));
        // The deadline is the parsed orderTime plus 1,800,000 ms, or plus 86,400,000 ms for a
        // group purchase. The countdown runs only while the span returned for that deadline is
        // positive, and otherwise the time shows zeros.
        long delayTime=  CountDownTimeUtil. getTimeSpan(endStr);
        // An older timer is cancelled first, so that after a reload two timers cannot both write
        // mTvTime.
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (delayTime> 0) {
            // The timer ticks every 1000 ms, and onTick receives the remaining milliseconds,
            // formatted by getCountTimeByLong.
            countDownTimer = new CountDownTimer(delayTime,1000) {

                @Override
                public void onTick(long l) {
                    mTvTime.setText("剩余"+CountDownTimeUtil.getCountTimeByLong(l));

                }

                @Override
                public void onFinish() {
                    mTvTime.setText("剩余"+"00:00:00");

                }
            }.start();
        }else {
            mTvTime.setText("剩余"+"00:00:00");
        }
        mTvOrderBhValue.setText(result.orderNo);
        mTvOrderTimeValue.setText(result.orderTime);
        setText(R.id. tv_order_pay_time_value,result.payTime);

        // Each case sets only the views it names. The rest keep their layout or earlier
        // visibility, and an unrecognised status changes no visibility.
        switch (result.orderStatus){
            case   "UNPAY":
                mTvStatus.setText("待支付");
                mGroupCourse.setVisibility(View.GONE);
                mGroupTip.setVisibility(View.GONE);
                gpSuccess.setVisibility(View.GONE);
                gpFail.setVisibility(View.VISIBLE);
                gpPay.setVisibility(View.GONE);
                break;
            case   "CANCEL":
                mTvStatus.setText("订单取消");
                mGroupCourse.setVisibility(View.GONE);
                mGroupTip.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
                gpSuccess.setVisibility(View.GONE);
                gpFail.setVisibility(View.VISIBLE);
                gpPay.setVisibility(View.GONE);
                clView.setVisibility(View.GONE);
                break;
            case   "REFUND":
                mTvStatus.setText("已退款");
                mGroupCourse.setVisibility(View.GONE);
                mGroupTip.setVisibility(View.GONE);
                gpSuccess.setVisibility(View.GONE);
                gpFail.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.GONE);
                clView.setVisibility(View.GONE);
                gpPay.setVisibility(View.VISIBLE);
                break;
                case   "SUCCESS":
                mTvStatus.setText("报名成功");
                mGroupCourse.setVisibility(View.VISIBLE);
                mGroupTip.setVisibility(View.VISIBLE);
                    mTvTime.setVisibility(View.GONE);
                gpSuccess.setVisibility(View.VISIBLE);
                gpPay.setVisibility(View.VISIBLE);
                break;
                case   "OVERTIME":
                mTvStatus.setText("订单超时");
                mGroupCourse.setVisibility(View.GONE);
                mGroupTip.setVisibility(View.GONE);
                mTvTime.setVisibility(View.GONE);
                gpSuccess.setVisibility(View.GONE);
                gpFail.setVisibility(View.VISIBLE);
                    gpPay.setVisibility(View.GONE);
                clView.setVisibility(View.GONE);
                break;
            case   "GROUPING":
                group_group.setVisibility(View.VISIBLE);
                mTvStatus.setText("待成团");
                mGroupCourse.setVisibility(View.GONE);
                mGroupTip.setVisibility(View.GONE);
                gpFail.setVisibility(View.GONE);
                gpSuccess.setVisibility(View.VISIBLE);
                gpPay.setVisibility(View.VISIBLE);
                setText(R.id.tv_group_num,result.groupLimitNum+"人团");
                // The number shown comes from the intent's "groupHaveNum" extra, which defaults to
                // 1, not from result.
                setText(R.id. tv_group_difference          ,"还差"+getIntent().getIntExtra("groupHaveNum",1)+"人" );
                // Relabels tvEnterClass, whose click in GROUPING status runs showShare.
                setText(R.id. tvEnterClass          ,"转发拼团");
                break;
        }
    }

    /**
     * This stays null until a load produces a positive span, which is why onDestroy and
     * onDataSuccess check for null.
     */
    CountDownTimer countDownTimer ;

    /**
     * Before either payment starts, the result-page data is stored in MyApplication. Its amount is
     * mTvRealValue's text with every "¥" removed, so any space after the symbol stays.
     */
    public void onPayInfo(PayResultBean bean) {
        MyApplication.payResultShowData =new PayResultActivity.PayResultShowData( mTvRealValue.getText().toString().replace("¥",""), TimeUtils.getNowString(), bean.getOrderId(), PayResultActivity.PAY_TYPE.COURSE);
        // An empty orderString selects WeChat. Otherwise the string is an Alipay order passed to
        // payV2, whose boolean callback opens PayResultActivity on success or shows a failure
        // toast.
        if (TextUtils.isEmpty(bean.getOrderString())) {
            wxPay(bean);
        } else {
            new PayUtils(this, (code) -> {
                if (code) {
                    startActivity(new Intent(this, PayResultActivity.class));
                } else {
                    ToastUitl.showShort("支付失败");
                }
            }).payV2(bean.getOrderString());
        }
    }
    /**
     * This is recreated on each wxPay call with the app id of that payment.
     */
    private IWXAPI api;
    /**
     * Registers the bean's app id with the WeChat SDK and sends a PayReq filled from the bean.
     * packageValue is the fixed "Sign=WXPay" value that WeChat's app payment request expects.
     */
    private void wxPay(PayResultBean bean) {
        api = WXAPIFactory.createWXAPI(context, bean.getAppId());
        api.registerApp(bean .getAppId());
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getPaySign();
        api.sendReq(req);
    }
}
