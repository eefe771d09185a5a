/*
 * Shows the sentence-translation categories and routes a tap either into a category's group list
 * or to a no-permission dialog. initRv builds the adapter, registers the click handler and
 * immediately requests the categories, so no separate load call is needed. The response is kept in
 * mData because its account-level authStatus decides, together with each category's chargeStatus,
 * whether a tap is allowed.
 */
package com.veldavio.hungryenglish.page.translation.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.translation.adapter.SentenceAdapter;
import com.veldavio.hungryenglish.page.translation.contract.SentenceContract;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.CategoriesBean;
import com.veldavio.hungryenglish.page.translation.view.activity.TranslationActivity;
import com.veldavio.hungryenglish.page.translation.view.activity.TranslationListActivity;
import com.veldavio.hungryenglish.page.translation.view.fragment.SentenceFragment;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

import java.util.List;

public class SentencePresenter extends XPresent<SentenceFragment> implements SentenceContract.Presenter {
    private SentenceAdapter mAdapter;
    /**
     * Assigned before the adapter receives rows, so any tapped item finds it non-null.
     */
    CategoriesBean mData;

    @Override
    public void initRv(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new SentenceAdapter(null);
        rv.setAdapter(mAdapter);

        initListener();

        // Runs last because its callback writes to mAdapter, which must already exist.
        sendData();
    }


    private void sendData() {
        TranslationDataManager.sendCategories(getV(), new ApiSubscriber<BaseBean<CategoriesBean>>() {
            @Override
            public void onNext(BaseBean<CategoriesBean> listBaseBean) {
                // A false status leaves the list empty with no message.
                if (listBaseBean.resultStatus) {
                    List<CategoriesBean.Category> list = listBaseBean.resultData.categories;
                    mData = listBaseBean.resultData;
                    mAdapter.setNewInstance(list);
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items come from the categories list set in sendData, so this cast matches the
                // adapter's contents.
                CategoriesBean.Category category = (CategoriesBean.Category) adapter.getItem(position);

                // Paid categories need an authorized user
                if (category.chargeStatus && !mData.authStatus) {
                    // A free category, or any category when the user is authorized, skips this
                    // dialog and opens directly.
                    ListenPopHelper.showReadNoPermission("抱歉，只有报名写作课程的用户或购买语法套餐的用户可练习，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
                        @Override
                        public void onClickBuy() {
                            // Both buttons close the common and translation screens, then post a
                            // MainEvent and a CourseEvent on RxBus; they differ only in the
                            // CourseEvent value, 1 here and 0 for the sign button.
                            ActivityUtils.finishActivity(CommonActivity.class);
                            ActivityUtils.finishActivity(TranslationActivity.class);
                            RxBus.getInstance().post(new MainEvent(2));
                            RxBus.getInstance().post(new CourseEvent(1));
                        }

                        @Override
                        public void onClickSign() {
                            ActivityUtils.finishActivity(CommonActivity.class);
                            ActivityUtils.finishActivity(TranslationActivity.class);
                            RxBus.getInstance().post(new MainEvent(2));
                            RxBus.getInstance().post(new CourseEvent(0));
                        }
                    });
                } else {
                    // Opens the group list for the tapped category, keyed by its id and carrying
                    // its name.
                    TranslationListActivity.start(getV().getContext(), category.categoryId, category.categoryName);
                }
            }
        });
    }


}
