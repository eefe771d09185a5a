/*
 * Drives the change-practice group list. initRv sets up the RecyclerView, creates the adapter and
 * registers the click handler. getDatas then requests the group list and, on a successful
 * response, hands the whole result to the fragment and the groups to the adapter. A tapped group
 * opens the answer screen for that group. initRv must run before getDatas, because the response
 * callback writes to the adapter that initRv creates.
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
import com.veldavio.hungryenglish.page.translation.adapter.ChangeAdapter;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.ChangeBean;
import com.veldavio.hungryenglish.page.translation.view.fragment.ChangeFragment;
import com.veldavio.hungryenglish.page.translation.view.fragment.ChineseAnswerFragment;

public class ChangePresenter extends XPresent<ChangeFragment> {

    private ChangeAdapter mAdapter;

    public void initRv(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        // Starts empty; rows arrive only through getDatas.
        mAdapter = new ChangeAdapter(null);
        rv.setAdapter(mAdapter);

        initListener();
    }


    public void getDatas() {
        TranslationDataManager.sendChange(getV(), new ApiSubscriber<BaseBean<ChangeBean>>() {
            @Override
            public void onNext(BaseBean<ChangeBean> listBaseBean) {
                // A response with resultStatus false leaves the screen and list unchanged, with no
                // message.
                if (listBaseBean.resultStatus) {
                    final ChangeBean changeBean = listBaseBean.resultData;
                    getV().showData(changeBean);

                    mAdapter.setNewInstance(listBaseBean.resultData.groups);
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                ChangeBean.GroupsBean bean = (ChangeBean.GroupsBean) adapter.getItem(i);
                // Opens any tapped group whatever its practiceStatus; ChinesePresenter's handler
                // passes true in this last position.
                ChineseAnswerFragment.start(getV().getContext(), bean.groupId, bean.groupName, false);
            }
        });
    }
}
