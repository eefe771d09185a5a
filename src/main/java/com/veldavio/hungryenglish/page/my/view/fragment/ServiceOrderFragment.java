/*
 * Shows a paged, pull-to-refresh list of service orders and lets the user pay an unpaid order or
 * open the service page for a paid one. initData reads the type from the arguments, builds the
 * adapter over the shared mData list and asks the presenter for page 1: type 48 calls
 * getData(pageNo) and type 49 calls getData("UNPAY", pageNo). onDataSuccess appends each returned
 * order except OVERTIME ones to mData. A tap on "pay" records the order total in currentPrice and
 * asks the presenter for payment info for the chosen channel. onPayInfo stores a result summary in
 * MyApplication, then starts WeChat Pay when the order string is empty and Alipay otherwise.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.common.widget.EmptyListView;
import com.veldavio.hungryenglish.page.course.activity.CorrectingServiceActivity;
import com.veldavio.hungryenglish.page.course.activity.MealServiceActivity;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.activity.StudyServiceActivity;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.ServiceOrderBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.my.presenter.ServiceOrderFPresenter;
import com.veldavio.hungryenglish.page.my.view.activity.ServiceOrderDetailsActivity;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders are loaded only when type is 48 or 49; for any other type the list stays empty apart from
 * the empty view.
 */
public class ServiceOrderFragment extends BaseFragment2<ServiceOrderFPresenter> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Backing list shared by the adapter, the refresh handlers and the click handlers; positions
     * from the adapter index straight into it.
     */
    List<ServiceOrderBean> mData=new ArrayList<>();
    private BaseQuickAdapter<ServiceOrderBean, BaseViewHolder> mAdapter;
    /**
     * Stays -1 until initData reads the value from the arguments; -1 matches neither branch, so
     * nothing is requested.
     */
    private int type=-1;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public ServiceOrderFragment() {
    }

    public ServiceOrderFragment(int type) {
        this.type = type;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The value from the arguments replaces whatever the constructor set, so the arguments are
        // the only source of type from here on.
        type = getArguments().getInt("type");
        initView();
        if(type==48){
            getP().getData(pageNo);
        }else if(type==49){
            getP().getData("UNPAY", pageNo);
        }
    }

    @Override
    public ServiceOrderFPresenter newP() {
        return new ServiceOrderFPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_order;
    }
    /**
     * 1-based page counter: refresh sets it back to 1 and load-more adds 1 before each request.
     */
    private int pageNo =1;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;
    private IWXAPI api;

    private void initView() {

        // Each row shows the cover image loaded by Glide, the name, the description, the total,
        // and the unit price times the quantity; for example, unitPrice and quantity 3 render as
        // "¥<yuan>x3次".
        mAdapter = new BaseQuickAdapter<ServiceOrderBean, BaseViewHolder>(R.layout.recycle_item_service_order, mData) {
            @Override
            protected void convert(BaseViewHolder helper, ServiceOrderBean item) {
                ImageView view = helper.getView(R.id.iv_url);
                Glide.with(getContext()).load(item.serviceCoverUrl).into(view);
                helper.setText(R.id.tv_name,item.serviceName)
                        .setText(R.id.tv_time,item.serviceDesc)
                        .setText(R.id.tv_price,"合计: ¥"+score2yuan(item.totalAmount))
                        .setText(R.id.tv_status,"¥"+score2yuan(item.unitPrice)+"x"+item.quantity+"次");
                // Each of the five known statuses makes tv_send visible with its own label, but
                // only UNPAY and SUCCESS are acted on when it is tapped.
                switch (item.orderStatus){
                    case "UNPAY":
                        helper.setText(R.id.tv_send,"立即付款");
                        helper.setVisible(R.id.tv_send,true);
                        break;
                    case "REFUND":
                        helper.setVisible(R.id.tv_send,true);
                        helper.setText(R.id.tv_send,"已退款");
                        break;
                    case "OVERTIME":
                        helper.setVisible(R.id.tv_send,true);
                        helper.setText(R.id.tv_send,"订单超时");
                        break;
                    case "CANCEL":
                        helper.setVisible(R.id.tv_send,true);
                        helper.setText(R.id.tv_send,"已取消");
                        break;
                    case "SUCCESS":
                        helper.setVisible(R.id.tv_send,true);
                        helper.setText(R.id.tv_send,"查看详情");
                        break;
                }
            }

        };
        mRv.setAdapter(mAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registering tv_send routes taps on it to the child listener below instead of the
        // whole-row listener.
        mAdapter.addChildClickViewIds(R.id.tv_send);
        // A tap elsewhere on the row opens the details screen and passes the order under the
        // "data" extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(getActivity(), ServiceOrderDetailsActivity.class).putExtra("data",mData.get(position))));
        //点击立即付款或查看详情
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The total is captured before the payment request so that onPayInfo can put it in the
            // result summary.
            if(mData.get(position).orderStatus.equals("UNPAY")){
                currentPrice=score2yuan(mData.get(position).totalAmount);
                ShowPayUtil.showPay(getContext(), new ShowPayUtil.OnPayClick() {
                    @Override
                    public void clickWx() {
                        // The order id is turned into a string for the request; the WeChat and
                        // Alipay choices differ only in the PayTypeReq value.
                        getP().getMyServiceOrderPayInfo(""+mData.get(position).orderId,new PayTypeReq("WECHAT_PAY"));
                    }

                    @Override
                    public void clickAli() {
                        getP().getMyServiceOrderPayInfo(""+mData.get(position).orderId,new PayTypeReq("ALIPAY"));

                    }
                });
            }else if(mData.get(position).orderStatus.equals("SUCCESS")){
                // A paid order opens the service screen for its category; categories other than
                // SET, OVERSEAS and CORRECTION do nothing.
                switch (mData.get(position).serviceCategory){
                    case "SET":
                        startActivity(new Intent(getActivity(), MealServiceActivity.class));
                        break;
                    case "OVERSEAS":
                        startActivity(new Intent(getActivity(), StudyServiceActivity.class));
                        break;
                    case "CORRECTION":
                        startActivity(new Intent(getActivity(), CorrectingServiceActivity.class));
                        break;
                }
            }


        });
        mAdapter.setEmptyView(new EmptyListView(getContext()));

        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh resets the page to 1 and empties the list before the request, so the new
                // page 1 does not append after the old rows.
                pageNo=1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                if(type==48){
                    getP().getData(pageNo);
                }else if(type==49){
                    getP().getData("UNPAY", pageNo);
                }

            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page number goes up before the request. After a refresh (page 1), two
                // load-mores ask for pages 2 and then 3, and each result is appended by
                // onDataSuccess.
                pageNo++;
                if(type==48){
                    getP().getData(pageNo);
                }else if(type==49){
                    getP().getData("UNPAY", pageNo);
                }
            }
        });
    }

    public void onDataSuccess(List<ServiceOrderBean> data) {
        // Both indicators are stopped because this one callback serves both the refresh request
        // and the load-more request.
        mRefresh.finishRefreshing();
        mRefresh.finishLoadmore();
        for (ServiceOrderBean datum : data) {
            // OVERTIME orders are dropped, so a page can add fewer rows than the server returned,
            // or none at all.
            if(!datum.orderStatus.equals("OVERTIME"))
                mData.add(datum);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Yuan string of the last order the user chose to pay, set in the tap handler and read by
     * onPayInfo.
     */
    private String currentPrice;
    public void onPayInfo(PayResultBean payResultBean) {
        // The summary (price, current time, order id, SERVICE type) is written before payment
        // starts, so it is already in place when PayResultActivity is opened.
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(currentPrice, TimeUtils.getNowString(),payResultBean.getOrderId(), PayResultActivity.PAY_TYPE.SERVICE);

        // An empty order string selects WeChat Pay. Otherwise the string goes to PayUtils.payV2,
        // whose callback opens PayResultActivity on success or shows a failure toast.
        if(TextUtils.isEmpty(payResultBean.getOrderString())){
            wxPay(payResultBean);
        }else {
            //发起支付宝
            PayUtils payUtils = new PayUtils(getContext(), result -> {
                if (result){
                    startActivity(new Intent(getContext(), PayResultActivity.class));
                }else {
                    ToastUitl.showShort("支付失败");
                }
            });
            payUtils.payV2(payResultBean.getOrderString());

        }
    }

    /**
     * Creates and registers the WeChat API with the app id from the response, then sends a PayReq
     * built from the server-signed fields.
     */
    private void wxPay(PayResultBean payResultBean) {
        api = WXAPIFactory.createWXAPI(context, payResultBean.getAppId());
        api.registerApp(payResultBean.getAppId());

        PayReq request = new PayReq();
        request.appId = payResultBean.getAppId();
        request.partnerId = payResultBean.getPartnerId();
        request.prepayId = payResultBean.getPrepayId();
        // Fixed package value that the WeChat app-pay request uses, rather than a value taken from
        // the server response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr =payResultBean.getNonceStr();
        request.timeStamp =payResultBean.getTimeStamp();
        request.sign =  payResultBean.getPaySign();

        api.sendReq(request);
    }
}
