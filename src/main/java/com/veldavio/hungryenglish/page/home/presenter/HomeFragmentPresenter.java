/*
 * Loads home-page data for HomeFragment and routes each part of the result to the fragment's show
 * or update methods. The caller's flag chooses between a full rebuild of every section and a
 * count-only refresh of the existing news and video rows. Both the success and the failure
 * callbacks stop the refresh spinner, so pull-to-refresh ends whenever the request ends.
 */
package com.veldavio.hungryenglish.page.home.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.home.data.HomeDataManager;
import com.veldavio.hungryenglish.page.home.data.bean.HomeBean;
import com.veldavio.hungryenglish.page.home.view.HomeFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.commonutils.ToastUitl;

public class HomeFragmentPresenter extends XPresent<HomeFragment> {

    public void getData(boolean isUpdateLikeNum) {
        // getV() is cast to LifecycleProvider and passed on with the request, so the view type
        // must implement it; otherwise the cast throws ClassCastException.
        HomeDataManager.getHomeData((LifecycleProvider) getV(), new ApiSubscriber<BaseBean<HomeBean>>() {
            @Override
            protected void onFail(NetError error) {
                // The base failure handling runs first, and then the spinner is stopped.
                super.onFail(error);
                getV().refreshLayout.finishRefreshing();
            }

            @Override
            public void onNext(BaseBean<HomeBean> response) {
                getV().refreshLayout.finishRefreshing();
                // In count-only mode, a null response or one that fails dataNotNull is ignored
                // silently, with no toast.
                if (isUpdateLikeNum) {
                    if (response != null && response.dataNotNull()) {
                        getV().updateEnglishLin(response.resultData.newsList);
                        getV().updateVideoRecomm(response.resultData.videos);
                    }
                } else {
                    if (response != null && response.dataNotNull()) {

                        getV().showBanner(response.resultData.banners);
                        getV().showEnglishLin(response.resultData.newsList);
                        getV().showVideoRecomm(response.resultData.videos);
                        getV().showYuFaLin(response.resultData.grammarFaqs);
                        getV().showYaSiLin(response.resultData.ieltsFaqs);
                        getV().showOtherData(response.resultData);
                    }else{
                        // Only a full load tells the user that fetching the home data failed.
                        ToastUitl.showShort("获取首页数据失败");
                    }
                }
            }
        });
    }


}
