/*
 * Loads the data for MyFragment. sendMyIndex fetches index data through MyDataManage and shows it
 * only on success; myPiGaiNum fetches a MyPiGaiNum result through CourseDataManager.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.MyPiGaiNum;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.my.data.MyDataManage;
import com.veldavio.hungryenglish.page.my.data.bean.MyBean;
import com.veldavio.hungryenglish.page.my.view.fragment.MyFragment;

public class MyFragmentPresenter extends XPresent<MyFragment> {

    public void sendMyIndex() {
        MyDataManage.sendMyIndex(getV(), new ApiSubscriber<BaseBean<MyBean>>() {
            @Override
            public void onNext(BaseBean<MyBean> m) {
                if (m.resultStatus){
                    getV().showIndex(m.resultData);
                }

            }
        });
    }

    public void myPiGaiNum(){
        CourseDataManager.myPiGaiNum(getV(), new ApiSubscriber<BaseBean<MyPiGaiNum>>() {
            @Override
            public void onNext(BaseBean<MyPiGaiNum> m) {
                // There is no resultStatus check here, so pigaiNum gets resultData whatever the
                // status and must cope with a null value.
                getV().pigaiNum(m.resultData);
            }
        });
    }

}
