/*
 * Loads one page of collocations for a category and hands it to the activity. getData reads the
 * category id and page number from public fields on the view and sends them with an empty keyword
 * through ThesaurusDataManage. It then passes the response's resultData straight to showData. The
 * request is bound to the activity as a LifecycleProvider.
 */
package com.veldavio.hungryenglish.page.thesaurus.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.thesaurus.data.ThesaurusDataManage;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsHtmlActivity;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

public class ThesaurusDetailsHtmlPresenter extends XPresent<ThesaurusDetailsHtmlActivity> {

    public void getData() {

        Map<String,Object> params = new HashMap<>();
        params.put("categoryId",getV().mId);
        params.put("keyword","");
        params.put("pageNo",getV().pageNo);

        ThesaurusDataManage.sendThesaurusList(params,
                (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<ThesaurusListBean>>() {
                    @Override
                    public void onNext(BaseBean<ThesaurusListBean> bean){
                        getV().showData(bean.resultData);
                    }
        });
    }

}
