/*
 * Loads one book's detail and adds it to the cart for BookDetailActivity. getData sends the book
 * id as a string and hands the bean to the view only when the response succeeds with non-null
 * data. editChapterCart sends the cart request and calls the view's addCart on success. On failure
 * it shows the server's errorMessage in a toast instead.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.BookDetailActivity;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.commonutils.ToastUitl;

public class BookDetailActivityPresenter extends XPresent<BookDetailActivity> {

    public void getData(int bookID) {
        CourseDataManager.bookDetail(bookID + "",
                getV(), new ApiSubscriber<BaseBean<BookDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<BookDetailBean> data) {
                        if (data.resultStatus && data.resultData != null) {
                            getV().onDataSuccess(data.resultData);
                        }
                    }
                });
    }

    public void editChapterCart(EditBookCartReq editBookCartReq) {
        // The first argument is fixed to "0", the same call that BookFragmentPresenter.addCart
        // makes.
        CourseDataManager.editChapterCart("0", editBookCartReq,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (data.resultStatus) {
                            getV().addCart();
                        } else {
                            // A failed cart edit surfaces the server's errorMessage as a short
                            // toast.
                            ToastUitl.showShort(data.errorMessage);
                        }
                    }
                });
    }
}
