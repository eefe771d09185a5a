/*
 * Builds a book order in one of two modes, picked by whether a nonzero "bookId" extra was passed:
 * one copy of a single book, or a set of cart records. initData chooses the mode and asks the
 * presenter for the book or the cart. The address comes back through onActivityResult, and buy
 * refuses to continue without it. order builds the matching request for the same mode. onPayResult
 * stores the shown price and order id in MyApplication, then hands the server's answer to WeChat
 * or Alipay.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.MyApplication;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
import com.veldavio.hungryenglish.page.course.data.BookCartBean;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.BookCartPayReq;
import com.veldavio.hungryenglish.page.course.data.request.BookPayReq;
import com.veldavio.hungryenglish.page.course.presenter.CommitBookOrderActivityPresenter;
import com.veldavio.hungryenglish.page.my.view.activity.AddressManagementActivity;
import com.veldavio.hungryenglish.page.word.utils.PayUtils;
import com.veldavio.hungryenglish.page.word.utils.ShowPayUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * Book order confirmation. Started with "bookId" (buy one copy of that book) or with "data", the
 * ticked cart record ids as "12,34,", and "price", their total. The delivery address is picked in
 * AddressManagementActivity; without one the order is not sent. Paying goes through WeChat or
 * Alipay like the other order screens.
 */
public class CommitBookOrderActivity extends BaseActivity2<CommitBookOrderActivityPresenter> {

    /**
     * Request code for the address picker; onActivityResult also requires result code 4321 before
     * it accepts the reply.
     */
    private static final int PICK_ADDRESS = 1;

    /**
     * Nonzero selects single-book mode in both initData and order; 0 means cart mode.
     */
    private int bookId;
    /**
     * Filled only in cart mode; it filters the displayed cart and is sent as the cart request's
     * record list.
     */
    private final List<Integer> cartRecordIds = new ArrayList<>();
    /**
     * Total in the unit that score2yuan converts from; it is both displayed and written into the
     * pay result data.
     */
    private int allMoney;
    private AddressBean address;

    @Override
    public void initData(Bundle savedInstanceState) {
        bookId = getIntent().getIntExtra("bookId", 0);
        setOnClick(R.id.rlAddress, v -> startActivityForResult(
                new Intent(this, AddressManagementActivity.class).putExtra("isCheck", true), PICK_ADDRESS));
        setOnClick(R.id.tvBuy, v -> buy());
        if (bookId != 0) {
            getP().bookDetail(bookId);
        } else {
            // The + "" turns a missing extra into "null", which yields no ids. For "12,34," split
            // drops the trailing empty piece, giving 12 and 34.
            for (String id : (getIntent().getStringExtra("data") + "").split(",")) {
                // isDigitsOnly is true for an empty string, so the isEmpty test is what skips
                // blank pieces such as the one before ",12".
                if (TextUtils.isDigitsOnly(id) && !id.isEmpty()) {
                    cartRecordIds.add(Integer.parseInt(id));
                }
            }
            // In cart mode the total comes from the caller's "price" extra and is not recomputed
            // from the cart lines.
            showMoney(getIntent().getIntExtra("price", 0));
            getP().getData(1);
        }
    }

    public void onBookDetail(BookDetailBean bean) {
        // The line says x1 to match the quantity of 1 that order sends for a single book.
        setText(R.id.tvBooks, bean.book.bookName + "  x1  ¥" + score2yuan(bean.book.unitPrice));
        showMoney(bean.book.unitPrice);
    }

    /**
     * The whole cart arrives; only the records passed in "data" are shown.
     */
    public void onDataSuccess(List<BookCartBean> cart) {
        StringBuilder books = new StringBuilder();
        for (BookCartBean bean : cart) {
            // Records whose ids were not passed in are skipped, so an id that is not in the cart
            // simply shows nothing.
            if (cartRecordIds.contains(bean.cartRecordId)) {
                books.append(bean.bookName).append("  x").append(bean.quantity)
                        .append("  ¥").append(score2yuan(bean.unitPrice)).append('\n');
            }
        }
        setText(R.id.tvBooks, books);
    }

    private void showMoney(int money) {
        allMoney = money;
        setText(R.id.tvAllPrice, "¥" + score2yuan(money));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without the 4321 result or without data leaves the previously chosen address in
        // place.
        if (requestCode == PICK_ADDRESS && resultCode == 4321 && data != null) {
            address = (AddressBean) data.getSerializableExtra("addressData");
            setText(R.id.tvName, address.getRecipientName() + "  " + address.getPhoneNumber());
            setText(R.id.tvAddress, address.getProvince() + address.getCity() + address.getDistrict() + address.getDetailAddress());
        }
    }

    private void buy() {
        if (address == null) {
            ToastUitl.showShort("请选择收货地址");
            return;
        }
        ShowPayUtil.showPay(this, new ShowPayUtil.OnPayClick() {
            @Override
            public void clickWx() {
                order("WECHAT_PAY");
            }

            @Override
            public void clickAli() {
                order("ALIPAY");
            }
        });
    }

    /**
     * Both requests carry the picked address id and the chosen pay type; buy has already made sure
     * that address is not null.
     */
    private void order(String payType) {
        if (bookId != 0) {
            BookPayReq req = new BookPayReq();
            req.bookId = bookId;
            req.quantity = 1;
            req.addressId = address.getAddressId();
            req.payType = payType;
            getP().getBookPayInfo(req);
        } else {
            BookCartPayReq req = new BookCartPayReq();
            req.cartRecordIds = cartRecordIds;
            req.addressId = address.getAddressId();
            req.payType = payType;
            getP().getBookCartPayInfo(req);
        }
    }

    /**
     * 创建订单成功: an empty orderString means WeChat fields, anything else an Alipay order.
     */
    public void onPayResult(PayResultBean bean) {
        // This must be set before payment starts, because PayResultActivity reads it on launch and
        // finishes at once if it is null. BOOK routes that screen to the book status query.
        MyApplication.payResultShowData = new PayResultActivity.PayResultShowData(score2yuan(allMoney), TimeUtils.getNowString(),
                bean.getOrderId(), PayResultActivity.PAY_TYPE.BOOK);
        // A successful payment opens the result screen; a failure only shows a toast and leaves
        // this screen open.
        PayUtils payUtils = new PayUtils(this, isSuccess -> {
            if (isSuccess) {
                startActivity(new Intent(this, PayResultActivity.class));
            } else {
                ToastUitl.showShort("支付失败");
            }
        });
        if (TextUtils.isEmpty(bean.getOrderString())) {
            // "Sign=WXPay" is passed as a constant package value; the other fields come straight
            // from the server's order.
            payUtils.wxPay(bean.getAppId(), bean.getPartnerId(), bean.getPrepayId(), "Sign=WXPay", bean.getNonceStr(), bean.getTimeStamp(), bean.getPaySign());
        } else {
            payUtils.payV2(bean.getOrderString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_book_order;
    }

    @Override
    public CommitBookOrderActivityPresenter newP() {
        return new CommitBookOrderActivityPresenter();
    }
}
