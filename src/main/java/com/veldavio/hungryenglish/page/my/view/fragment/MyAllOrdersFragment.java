/*
 * Shows a paged, pull-to-refresh list of book orders and lets the user act on each one. The status
 * filter arrives through the constructor and is kept in the fragment arguments, and each page
 * loaded through the presenter from newP is appended to the shared list by onDataSuccess. Each
 * row's status decides which action buttons show and what they read, and clickBtn later dispatches
 * on that same text to cancel, request a refund, pay or confirm receipt. onPayResult starts the
 * payment from the returned info and reads currentPrice, which the preceding button click sets.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.presenter.MyAllOrdersFragmentPresenter;
import com.veldavio.hungryenglish.page.my.view.activity.MyOrdersDetailsCompletedActivity;
import com.veldavio.hungryenglish.page.my.view.activity.OrderApplyForRefundActivity;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class MyAllOrdersFragment extends BaseFragment2<MyAllOrdersFragmentPresenter> {

    @BindView(R.id.rv_fragment_my_all_orders_list)
    RecyclerView rvView;
    @BindView(R.id.refreshLayout_fragment_my_all_orders_list)
    TwinklingRefreshLayout rfView;
    /**
     * 1-based page number: reset to 1 on refresh and on resume, and increased by one on each
     * load-more.
     */
    private int pageNo = 1;
    private BaseQuickAdapter<BookOrderBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter by reference, so it is only changed in place and then
     * followed by notifyDataSetChanged.
     */
    public List<BookOrderBean> list = new ArrayList<>();
    public String orderStatus;
    public MyAllOrdersFragment() {
    }

    public MyAllOrdersFragment( String orderStatus) {
        this.orderStatus = orderStatus;
        // Also kept in the arguments, which the system hands back to a fragment it recreates.
        Bundle args = new Bundle();
        args.putString("orderStatus", orderStatus);
        setArguments(args);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_all_orders;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the filter back from the arguments rather than trusting the field, so a fragment
        // recreated through the no-arg constructor still gets its status.
        orderStatus = getArguments().getString("orderStatus");
        adapter = new BaseQuickAdapter<BookOrderBean, BaseViewHolder>(R.layout.item_my_orders_list, list) {
            @Override
            protected void convert(BaseViewHolder holder, BookOrderBean item) {
                // Row header: order number and total paid, formatted with score2yuan, which comes
                // from the base class.
                holder.setText(R.id.item_tv_order_number, "\u8ba2\u5355\u53f7: "+ item.orderNo)
                      .setText(R.id.tv_order_big_total_sum_money,"\u00a5"+ score2yuan(item.payAmount));
                // Each status case sets the visibility of both buttons explicitly, because
                // recycled holders keep whatever the last bound row left them with.
                switch (item.orderStatus) {
                    case "PAY":
                        holder.setText(R.id.item_tv_pending_payment, "\u5f85\u53d1\u8d27")
                              .setText(R.id.tvCancel, "\u7533\u8bf7\u9000\u6b3e");
                        // For PAY only the refund button stays; the second button is removed from
                        // layout, not just hidden.
                        holder.setVisible(R.id.tvCancel, true)
                              .setGone(R.id.tv_order_immediate_payment, true);
                        break;
                    case "SHIPPED":
                        holder.setText(R.id.item_tv_pending_payment, "\u5f85\u6536\u8d27")
                              .setText(R.id.tvCancel, "\u7533\u8bf7\u9000\u6b3e")
                              .setText(R.id.tv_order_immediate_payment, "\u786e\u8ba4\u6536\u8d27");
                        holder.setVisible(R.id.tvCancel, true).
                                setVisible(R.id.tv_order_immediate_payment, true);
                        break;
                    case "REFUND":
                        holder.setText(R.id.item_tv_pending_payment, "\u5df2\u9000\u6b3e");
                        holder.setGone(R.id.tvCancel, true).
                                setGone(R.id.tv_order_immediate_payment, true);
                        break;
                    case "SUCCESS":
                        holder.setText(R.id.item_tv_pending_payment, "\u5df2\u6536\u8d27").setText(R.id
                                .tv_order_immediate_payment, "\u67e5\u770b\u8be6\u60c5");
                        holder.setGone(R.id.tvCancel, true)
                              .setVisible(R.id.tv_order_immediate_payment, true);
                        break;
                    case "UNPAY":
                        holder.setText(R.id.item_tv_pending_payment, "\u672a\u652f\u4ed8")
                              .setText(R.id.tvCancel, "\u53d6\u6d88\u8ba2\u5355")
                              .setText(R.id.tv_order_immediate_payment, "\u7acb\u5373\u652f\u4ed8");
                        holder.setVisible(R.id.tvCancel, true).
                                setVisible(R.id.tv_order_immediate_payment, true);
                        break;
                    case "OVERTIME":
                        holder.setText(R.id.item_tv_pending_payment, "\u5df2\u8d85\u65f6");
                        holder.setGone(R.id.tvCancel, true).
                                setGone(R.id.tv_order_immediate_payment, true);
                        break;
                    case "CANCEL":
                        holder.setText(R.id.item_tv_pending_payment, "\u5df2\u53d6\u6d88");
                        holder.setGone(R.id.tvCancel, true).
                                setGone(R.id.tv_order_immediate_payment, true);
                        break;
                    default:
                }
                // A new nested adapter is built on every bind and shows the order's line items
                // from item.details.
                RecyclerView rvOrders = holder.getView(R.id.ll_content);
                BaseQuickAdapter<BookOrderBean.DetailsBean, BaseViewHolder> adapter2 = new
                        BaseQuickAdapter<BookOrderBean.DetailsBean, BaseViewHolder>(R.layout
                        .item_my_orders_list_content, item.details) {
                            @Override
                            protected void convert(BaseViewHolder holder2, BookOrderBean
                                    .DetailsBean item2) {
                                holder2.setText(R.id.tv_order_name, item2.bookName)
                                       .setText(R.id.tv_order_type, item2.bookDesc)
                                       .setText(R.id.tv_order_content_number, "x" + item2.quantity)
                                       .setText(R.id.refund_status, item2.getRefundStatus())
                                       .setText(R.id.tv_order_total_sum, "\u00a5" + score2yuan(item2
                                               .totalPrice));
                                ImageView imageView = holder2.getView(R.id.iv_orders_icon);
                                setImageUrl(imageView, item2.bookCoverUrl);


                            }
                        };
                rvOrders.setAdapter(adapter2);
                rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
                // Taps on the nested list count as a click on the whole order item
                rvOrders.setOnTouchListener((view, motionEvent) -> {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        holder.itemView.performClick();
                    }
                    // Returning false leaves the event unconsumed, so the nested list still
                    // scrolls while the ACTION_UP also forwards a click to the row.
                    return false;
                });

            }
        };
        adapter.addChildClickViewIds(R.id.tvCancel,R.id.tv_order_immediate_payment);
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row click goes to the refund detail screen when the first line item carries a refund
        // status; otherwise it opens the order detail activity with the whole order.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BookOrderBean item = ((BookOrderBean) adapter.getItem(position));
            // Only details.get(0) is checked, so an order whose refund status is on a later line
            // item still opens the normal detail screen.
            if (item != null && item.details != null && item.details.size() > 0 && !TextUtils
                    .isEmpty(item.details.get(0).getRefundStatus())) {
                RefundDetailFragment.start(getContext(), item.details);
            } else {
                startActivity(new Intent(getActivity(), MyOrdersDetailsCompletedActivity.class)
                        .putExtra("data", list.get(position)));
            }
        });
        // Fires only for the two ids registered with addChildClickViewIds; both are matched by
        // their displayed text, not by id.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if(view instanceof  TextView){
                // The price is captured here, before any payment starts, because onPayResult needs
                // it and receives only the payment info.
                currentPrice =score2yuan(((BookOrderBean) a.getItem(position)).payAmount);
                clickBtn(((TextView)view).getText().toString().trim(),list.get(position));
            }
        });
        rfView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The list is emptied first so the reloaded first page is not appended after the
                // old rows.
                pageNo = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                getP().getData(pageNo);


            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The next page is added to the end of the current rows by onDataSuccess; nothing
                // here checks whether more pages exist.
                pageNo++;
                getP().getData(pageNo);
            }
        });
    }
    private String currentPrice;
    /**
     * trim is the button's visible label, so each case string must stay identical to the text set
     * for that button in convert, or the click falls into the default branch.
     */
    private void clickBtn(String trim,  BookOrderBean item) {
        if(TextUtils.isEmpty(trim)){
            return;
        }
        switch (trim){
            // Matches the tvCancel label set for UNPAY orders; the order id is passed as a string
            // built by concatenation.
            case "\u53d6\u6d88\u8ba2\u5355":
                getP().cancelBookOrder(""+item.orderId);
                break;
            // Matches the tvCancel label set for both PAY and SHIPPED orders.
            case "\u7533\u8bf7\u9000\u6b3e":
                OrderApplyForRefundActivity.start(getContext(),item);
                break;
            // Matches the UNPAY action button; the chooser asks the presenter for payment info for
            // this order, using a different payment type for each option.
            case "\u7acb\u5373\u652f\u4ed8":
                ShowPayUtil.showPay(getContext(), new ShowPayUtil.OnPayClick() {
                    @Override
                    public void clickWx() {
                        getP().getBookOrderPayInfo(item.orderId+"",new PayTypeReq("WECHAT_PAY"));

                    }

                    @Override
                    public void clickAli() {
                        getP().getBookOrderPayInfo(item.orderId+"",new PayTypeReq("ALIPAY"));

                    }
                });
                break;
            // Matches the SHIPPED action button and asks for confirmation before anything is sent.
            case "\u786e\u8ba4\u6536\u8d27":
                String msg = "\u786e\u8ba4\u6536\u8d27\u4f1a\u81ea\u52a8\u53d6\u6d88\u9000\u6b3e\u7533\u8bf7\uff0c\u662f\u5426\u786e\u8ba4\u6536\u8d27";
                ListenPopHelper.showMsgDialogView("\u63d0\u793a", msg, "", "\u53d6\u6d88", "\u786e\u8ba4", true, "",
                        true, true, (isConfirm) -> {
                            if (isConfirm) {
                                // sureOrder runs only when the dialog returns true; choosing
                                // cancel does nothing.
                                getP().sureOrder(""+item.orderId);
                            }
                        }).show();
                break;
            // Any other label, such as the SUCCESS row's button text, opens the order detail
            // screen with this order.
            default:
                startActivity(new Intent(getActivity(),MyOrdersDetailsCompletedActivity.class)
                        .putExtra("data",item));
                break;
        }
    }
    /**
     * Reloads from page 1 on every lazy resume, clearing the list first exactly as a
     * pull-to-refresh does.
     */
    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        pageNo = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        getP().getData(pageNo);
    }

    @Override
    public MyAllOrdersFragmentPresenter newP() {
        return new MyAllOrdersFragmentPresenter();
    }

    /**
     * Both indicators are stopped because this one callback serves refresh and load-more alike.
     */
    public void onDataSuccess(List<BookOrderBean> data) {
        rfView.finishRefreshing();
        rfView.finishLoadmore();
        // Always appends, so page 1 relies on callers having cleared the list beforehand.
        list.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public void onPayResult(PayResultBean bean) {
        // The result screen's data is stored in a shared application field before payment starts,
        // using the price captured at the button click and the current time.
        MyApplication.payResultShowData =
                new PayResultActivity.PayResultShowData(currentPrice, TimeUtils.getNowString(),bean.getOrderId(),PayResultActivity.PAY_TYPE.BOOK);
        // An empty order string selects the WeChat path; otherwise the string goes to PayUtils,
        // which opens PayResultActivity on success and shows a toast on failure.
        if (TextUtils.isEmpty(bean.getOrderString())) {
            //wxpay
            wxPay(bean);
        } else {

            new PayUtils(getContext(), isSuccess -> {
                if (isSuccess) {
                    startActivity(new Intent(getContext(), PayResultActivity.class));
                } else {
                    ToastUitl.showShort("\u652f\u4ed8\u5931\u8d25");
                }
            }).payV2(bean.getOrderString());
        }
    }

    private IWXAPI api;

    /**
     * Builds a WeChat Pay request from the server-supplied fields and registers the app id before
     * sending.
     */
    private void wxPay(PayResultBean bean) {
        api = WXAPIFactory.createWXAPI(context, bean.getAppId());
        api.registerApp(bean.getAppId());
        PayReq payRequest = new PayReq();
        payRequest.appId = bean.getAppId();
        payRequest.partnerId = bean.getPartnerId();
        payRequest.prepayId = bean.getPrepayId();
        // Fixed package value that the WeChat SDK expects for app payments.
        payRequest.packageValue = "Sign=WXPay";
        payRequest.nonceStr = bean.getNonceStr();
        payRequest.timeStamp = bean.getTimeStamp();
        payRequest.sign = bean.getPaySign();
        // Only hands the request to the WeChat app; no payment result is handled in this method.
        api.sendReq(payRequest);
    }
}
