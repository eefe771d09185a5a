/*
 * Runs the Chinese-practice group list. initRv installs a ChangeAdapter and its click handler.
 * getDatas loads groups through sendChinese, passes the whole ChangeBean to the fragment's
 * showDatas and passes the groups to the adapter. Tapping a group either refuses it with a toast,
 * when its practiceStatus is LOCK, or opens the answer screen for it. As in ChangePresenter,
 * initRv must come before getDatas, because the response callback writes to mAdapter.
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
import com.veldavio.hungryenglish.page.translation.view.fragment.ChineseAnswerFragment;
import com.veldavio.hungryenglish.page.translation.view.fragment.ChineseFragment;
import com.valrovex.common.commonutils.StringUtils;
import com.valrovex.common.commonutils.ToastUitl;

public class ChinesePresenter extends XPresent<ChineseFragment> {

    private ChangeAdapter mAdapter;

    public void initRv(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new ChangeAdapter(null);
        rv.setAdapter(mAdapter);

        initListener();
    }


    public void getDatas() {
        TranslationDataManager.sendChinese(getV(), new ApiSubscriber<BaseBean<ChangeBean>>() {
            @Override
            public void onNext(BaseBean<ChangeBean> listBaseBean) {
                // A failed status is ignored: no toast, and the list stays as it was.
                if (listBaseBean.resultStatus) {
                    final ChangeBean changeBean = listBaseBean.resultData;
                    getV().showDatas(changeBean);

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
                // Only a LOCK status blocks the tap; every other status opens the group.
                if (StringUtils.equals("LOCK", bean.practiceStatus)) {
                    ToastUitl.showShort("暂未解锁");
                } else {
                    // Passes true where ChangePresenter passes false.
                    ChineseAnswerFragment.start(getV().getContext(), bean.groupId, bean.groupName, true);
                }
            }
        });
    }
}
