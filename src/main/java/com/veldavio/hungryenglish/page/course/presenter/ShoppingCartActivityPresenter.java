/*
 * Loads, edits and deletes book cart entries through CourseDataManager, passing each id as a
 * string. A delete chains into a fresh load, so the view's list is rebuilt from the server.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.ShoppingCartActivity;
import com.veldavio.hungryenglish.page.course.data.BookCartBean;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

import java.util.List;

public class ShoppingCartActivityPresenter extends XPresent<ShoppingCartActivity> {

    public void getData(int customId) {
        CourseDataManager.getBookCart(customId+"",getV(),new ApiSubscriber<BaseBean<List<BookCartBean>>>() {
            @Override
            public void onNext(BaseBean<List<BookCartBean>> bean) {
                if(bean.resultStatus&&bean.resultData!=null){
                    getV().onDataSuccess(bean.resultData);
                }
            }
        });
    }

    public void editChapterCart(int chapterId, EditBookCartReq editBookCartReq) {
        // The response is not used, so after an edit the view keeps whatever it already shows.
        CourseDataManager.editChapterCart(chapterId+"",editBookCartReq,getV(),new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
            }
        });
    }


    public void delBookCart(int cartId) {
        CourseDataManager.delBookCart(cartId+"",getV(),new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // The view's list is cleared before the reload so the new result fills it from
                // scratch. This runs for any response, and getData is passed 1.
                getV().mData.clear();
                getData(1);
            }
        });
    }
}
