/*
 * Sends an UploadExtendAnswerBean through ListenDataManager.bbcKuoZhanAnswer. Once a response
 * arrives, it confirms with a toast and moves the fragment on with toNext().
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.UploadExtendAnswerBean;
import com.veldavio.hungryenglish.page.listening.fragment.ExtendFragment;
import com.valrovex.common.commonutils.ToastUitl;

public class ExtendPresenter extends XPresent<ExtendFragment> {

    public void getTypeDatas(UploadExtendAnswerBean answerBean) {
        ListenDataManager.bbcKuoZhanAnswer(answerBean, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Any delivered response counts as success here: resultStatus and errorMessage are
                // not read, so the fragment advances regardless.
                ToastUitl.showShort("提交成功");
                getV().toNext();
            }

            @Override
            protected void onFail(NetError e) {
                super.onFail(e);
                // A failure toasts the error and leaves the fragment where it is, so the answer
                // can be submitted again.
                ToastUitl.showShort("请求失败" + e.getLocalizedMessage());
            }
        });
    }

}
