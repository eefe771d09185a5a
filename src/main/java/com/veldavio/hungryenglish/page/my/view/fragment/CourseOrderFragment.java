/*
 * Shows a paged list of course orders for one order type and lets the user act on each order by
 * its status: enter the course, share a group-buy, or pay for an unpaid order. Refresh, load-more
 * and each lazy resume call getP().getData with the type and page. onDataSuccess then replaces or
 * extends mData, which backs the adapter and which the click handlers index by position. Paying
 * goes through getClassOrderPayInfo, and onPayInfo takes the returned parameters and starts either
 * wxPay or the order-string flow in PayUtils.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.common.widget.EmptyListView;
import com.veldavio.hungryenglish.page.course.activity.MyCourseActivity;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderBean;
import com.veldavio.hungryenglish.page.my.presenter.CourseOrderFPresenter;
import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderDetailsActivity;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderFragment extends BaseFragment2<CourseOrderFPresenter> {

    @BindView(R.id.rv)
    RecyclerView mRvCourseOrder;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshCourseOrder;

    private BaseQuickAdapter<CourseOrderBean, BaseViewHolder> mAdapter;
    /**
     * Backing list handed to mAdapter, so each change here is followed by notifyDataSetChanged;
     * the click listeners read rows from it by adapter position.
     */
    List<CourseOrderBean> mData = new ArrayList<>();
    /**
     * Order type passed unchanged to every getData call; initData reads it back from the
     * arguments.
     */
    private int type = 0;
    /**
     * 1-based page to request next: reset to 1 on refresh and resume, and raised by one on
     * load-more.
     */
    private int pageNo = 1;

    /**
     * 当前费用
     */
    private String currentPrice;

    private IWXAPI api;

    public CourseOrderFragment() {
    }

    public CourseOrderFragment(int type) {
        this.type = type;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_order;
    }

    @Override
    public void initData(Bundle bundle) {
        // Reads type back from the arguments because a recreated fragment comes through the
        // no-argument constructor, where the field would stay 0.
        type = getArguments().getInt("type");
        initView();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads on every lazy resume and replaces the list (isRefresh true) with page 1, so
        // paging starts over.
        pageNo = 1;
        getP().getData(type, pageNo, true);
    }

    @Override
    public CourseOrderFPresenter newP() {
        return new CourseOrderFPresenter();
    }

    public void showShare() {
        ShareDialog realNameDialog = new ShareDialog(context);
        // Captures the fragment's whole root view as a bitmap through the drawing cache and hands
        // it to ShareDialog, which is shown as an XPopup with a dimmed background.
        View view = rootView;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        realNameDialog.setBp(view.getDrawingCache());
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(realNameDialog)
                .show();
    }

    private void initView() {
        // Each row binds the cover, names and amount, then sets the status text, its color and the
        // action button from orderStatus; a status outside the six cases leaves the recycled
        // holder's previous status and button as they were.
        mAdapter = new BaseQuickAdapter<CourseOrderBean, BaseViewHolder>(R.layout.recycle_item_course_order, mData) {
            @Override
            protected void convert(BaseViewHolder holder, CourseOrderBean item) {
                ImageView img = holder.getView(R.id.iv_url);
                Glide.with(getContext()).load(item.courseCoverUrl).into(img);
                holder.setText(R.id.tv_name, item.courseName)
                        .setText(R.id.tv_time, item.className)
                        .setText(R.id.tv_price, "合计: ¥" + score2yuan(item.payAmount));

                switch (item.orderStatus) {
                    case "SUCCESS":
                        // For paid orders, if the start time has passed, the end time decides
                        // between finished and started; before the start, the text shows the hours
                        // left until the course begins.
                        if (DateUtil.isOverTime(item.courseStartTime)) {
                            if (DateUtil.isOverTime(item.courseEndTime)) {
                                holder.setText(R.id.tv_status, "已结课");
                                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.gray_66));
                            } else {
                                holder.setText(R.id.tv_status, "已开课");
                                holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color72));
                            }
                        } else {
                            holder.setText(R.id.tv_status, "距离开课还有" + DateUtil.getSurplusTime(item.courseStartTime) + "小时");
                            holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.orangeFF));
                        }
                        holder.setText(R.id.tv_send, "进入课程");
                        holder.setVisible(R.id.tv_send, true);
                        break;
                    case "UNPAY":
                        holder.setText(R.id.tv_status, "待付款");
                        holder.setText(R.id.tv_send, "立即付款");
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.gray_99));
                        holder.setVisible(R.id.tv_send, true);
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.orangeFF));
                        break;
                    case "GROUPING":
                        // Remaining places are groupLimitNum minus groupingNum, so a limit of 5
                        // with 3 joined shows 还差2人; the same difference goes to the details page
                        // as groupHaveNum.
                        holder.setText(R.id.tv_status, "待分享，还差" + (item.groupLimitNum - item.groupingNum) + "人");
                        holder.setText(R.id.tv_send, "邀请好友拼团");
                        holder.setVisible(R.id.tv_send, true);
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.orangeFF));
                        break;
                    case "OVERTIME":
                        holder.setText(R.id.tv_status, "订单超时关闭");
                        // Statuses with no action hide the button with setGone, so the row does
                        // not keep an empty slot for it.
                        holder.setGone(R.id.tv_send, true);
                        break;
                    case "REFUND":
                        holder.setText(R.id.tv_status, "退款");
                        holder.setGone(R.id.tv_send, true);
                        holder.setTextColor(R.id.tv_status, getResources().getColor(R.color.color72));
                        break;
                    case "CANCEL":
                        holder.setText(R.id.tv_status, "订单已取消");
                        holder.setGone(R.id.tv_send, true);
                        break;
                }
            }
        };
        // Only tv_send is registered, so the child-click listener below fires only for the action
        // button.
        mAdapter.addChildClickViewIds(R.id.tv_send);
        mAdapter.setEmptyView(new EmptyListView(getContext()));
        mRvCourseOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCourseOrder.setAdapter(mAdapter);
        mRefreshCourseOrder.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clears the list at once so the old rows vanish while page 1 loads; onDataSuccess
                // clears it again because isRefresh is true.
                pageNo = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                getP().getData(type, pageNo, true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advances the page before requesting it; isRefresh false makes onDataSuccess
                // append the rows instead of replacing the list.
                pageNo++;
                getP().getData(type, pageNo, false);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            switch (mData.get(i).orderStatus) {
                case "SUCCESS":
                case "UNPAY":
                case "GROUPING":
                case "OVERTIME":
                case "REFUND":

            }
            // Every row tap opens the details page with the order id, activity type and remaining
            // group places, whatever the status.
            startActivity(new Intent(getActivity(), CourseOrderDetailsActivity.class)
                    .putExtra("orderId", mData.get(i).orderId).putExtra("activityType", mData.get(i).activityType)
                    .putExtra("groupHaveNum", mData.get(i).groupLimitNum - mData.get(i).groupingNum));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // The button follows the same status the row was bound with: SUCCESS opens the course,
            // GROUPING shares a screenshot and UNPAY offers a payment choice; other statuses have
            // no visible button.
            switch (mData.get(i).orderStatus) {
                case "SUCCESS":
                    MyCourseActivity.start(getActivity(), mData.get(i).classId, mData.get(i).customId, mData.get(i).courseType, mData.get(i).courseName);
                    break;
                case "GROUPING":
                    showShare();
                    break;
                case "UNPAY":
                    // Kept here because onPayInfo arrives later without the row and needs the
                    // amount for the pay result data.
                    currentPrice = score2yuan(mData.get(i).payAmount);
                    ShowPayUtil.showPay(getContext(), new ShowPayUtil.OnPayClick() {
                        @Override
                        public void clickWx() {
                            // Both choices send the same request and differ only in the channel
                            // name inside PayTypeReq.
                            getP().getClassOrderPayInfo(mData.get(i).orderId, new PayTypeReq("WECHAT_PAY"));
                        }

                        @Override
                        public void clickAli() {
                            getP().getClassOrderPayInfo(mData.get(i).orderId, new PayTypeReq("ALIPAY"));
                        }
                    });
                    break;
            }
        });

    }

    public void onDataSuccess(List<CourseOrderBean> data, boolean isRefresh) {
        // Stops both indicators because the same callback serves refresh and load-more.
        mRefreshCourseOrder.finishRefreshing();
        mRefreshCourseOrder.finishLoadmore();
        if (isRefresh) {
            mData.clear();
        }
        // OVERTIME orders are dropped, so a page of 10 with 2 timed-out orders adds 8 rows; an
        // empty page leaves the list as it was, or empty after a refresh, where the empty view
        // shows.
        for (CourseOrderBean d : data) {
            if (d.orderStatus.equals("OVERTIME")) {
                continue;
            }
            mData.add(d);
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onPayInfo(PayResultBean data) {
        // Stores the amount from the last tapped unpaid row, the current time and the order id in
        // MyApplication before either payment path starts.
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(currentPrice, TimeUtils.getNowString(), data.getOrderId(), PayResultActivity.PAY_TYPE.COURSE);
        // An empty order string selects WeChat Pay built from the separate fields; otherwise the
        // string goes to PayUtils.payV2, whose callback opens PayResultActivity on success or
        // shows a failure toast.
        if (TextUtils.isEmpty(data.getOrderString())) {
            wxPay(data);
        } else {
            new PayUtils(getContext(), success -> {
                if (success) {
                    startActivity(new Intent(getContext(), PayResultActivity.class));
                } else {
                    ToastUitl.showShort("支付失败");
                }
            }).payV2(data.getOrderString());
        }
    }

    private void wxPay(PayResultBean data) {
        // The API is created and registered with the app id from data before sendReq is called.
        api = WXAPIFactory.createWXAPI(context, data.getAppId());
        api.registerApp(data.getAppId());
        PayReq request = new PayReq();
        request.appId = data.getAppId();
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        // Fixed package value used by WeChat app-payment requests; every other field is copied
        // unchanged from data.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimeStamp();
        request.sign = data.getPaySign();
        api.sendReq(request);
    }
}
