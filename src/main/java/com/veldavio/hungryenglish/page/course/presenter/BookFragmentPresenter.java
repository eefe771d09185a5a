/*
 * Loads the list of books for one type and adds books to the cart for BookFragment. Both requests
 * go through CourseDataManager with getV() passed in. The view is called back only on a successful
 * response.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.BookBean;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.course.view.BookFragment;

import java.util.List;

public class BookFragmentPresenter extends XPresent<BookFragment> {

    public void getData(int type) {
        // The type is sent as a string; an empty list still reaches onDataSuccess, and only a null
        // list or a false status is dropped.
        CourseDataManager.bookIndex(type + "",
                getV(), new ApiSubscriber<BaseBean<List<BookBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<BookBean>> data) {
                        if (data.resultStatus && data.resultData != null) {
                            getV().onDataSuccess(data.resultData);
                        }
                    }
                });
    }

    public void addCart(EditBookCartReq editBookCartReq) {
        // Uses the same cart request as BookDetailActivityPresenter with "0" as its first
        // argument, but calls onComment on success and gives no feedback on failure.
        CourseDataManager.editChapterCart("0", editBookCartReq,
                getV(), new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (data.resultStatus) {
                            getV().onComment();
                        }
                    }
                });
    }
}
