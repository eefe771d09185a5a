/*
 * Backs the book order screen through CourseDataManager, with the view passed along on each call.
 * It loads the book's cart entries and its detail, and requests payment info either for a single
 * book or for a cart. Every method follows one pattern: a response with a true status and non-null
 * data goes to a view callback, and anything else shows the response's errorMessage as a short
 * toast. Both payment requests report through the same onPayResult, so that callback alone does
 * not say which request produced the result.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.CommitBookOrderActivity;
import com.veldavio.hungryenglish.page.course.data.BookCartBean;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.request.BookCartPayReq;
import com.veldavio.hungryenglish.page.course.data.request.BookPayReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.List;

public class CommitBookOrderActivityPresenter extends XPresent<CommitBookOrderActivity> {

    public void getData(int bookId) {
        // The book id is sent as its decimal string, so 7 becomes "7"; the cart entries reach the
        // view as a list.
        CourseDataManager.getBookCart("" + bookId,getV(),
                new ApiSubscriber<BaseBean<List<BookCartBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<BookCartBean>> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onDataSuccess(bean.resultData);
                        }else{
                            // This branch also runs when the status is true but the data is null,
                            // and the toast then shows whatever errorMessage holds.
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }

    public void getBookPayInfo(BookPayReq req) {
        // The single-book payment request object is passed on exactly as the caller built it.
        CourseDataManager.getBookPayInfo(req,getV(),
                new ApiSubscriber<BaseBean<PayResultBean>>() {
                    @Override
                    public void onNext(BaseBean<PayResultBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onPayResult(bean.resultData);
                        }else{
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }

    public void getBookCartPayInfo(BookCartPayReq req) {
        // This is the cart variant of getBookPayInfo, with the same success and failure handling
        // and the same view callback.
        CourseDataManager.getBookCartPayInfo(req,getV(),
                new ApiSubscriber<BaseBean<PayResultBean>>() {
                    @Override
                    public void onNext(BaseBean<PayResultBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onPayResult(bean.resultData);
                        }else{
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }

    public void bookDetail(int bookId) {
        // A failed detail lookup toasts the error here, unlike some other detail loaders in this
        // package, which stay silent.
        CourseDataManager.bookDetail("" + bookId,getV(),
                new ApiSubscriber<BaseBean<BookDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<BookDetailBean> bean) {
                        if (bean.resultStatus && bean.resultData != null) {
                            getV().onBookDetail(bean.resultData);
                        }else{
                            ToastUitl.showShort(bean.errorMessage);
                        }
                    }
                });
    }
}
