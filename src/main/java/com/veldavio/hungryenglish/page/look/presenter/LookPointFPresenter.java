/*
 * Loads the opinion groups of one topic into a grouped list inside the fragment, and opens the
 * details screen when an opinion is tapped. init reads the topic id from the fragment arguments,
 * sets a vertical linear layout manager and requests the groups. On a successful response it keeps
 * the list, builds the adapter and only then registers the click listener, because the listener is
 * attached to that adapter.
 */
package com.veldavio.hungryenglish.page.look.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.look.adapter.LookPointFAdapter2;
import com.veldavio.hungryenglish.page.look.contract.LookPointFContract;
import com.veldavio.hungryenglish.page.look.data.LookPointDataManage;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointFBean2;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointDetailsActivity;
import com.veldavio.hungryenglish.page.look.view.fragment.LookPointFragment;

import java.util.List;

public class LookPointFPresenter extends XPresent<LookPointFragment> implements LookPointFContract.Presenter {

    private List<LookPointFBean2> mDatas;
    private int mTopicId;

    public void init(RecyclerView rvFLookPoint) {
        rvFLookPoint.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        // Bundle.getInt yields 0 when the argument is missing.
        mTopicId = getV().getArguments().getInt("extra_look_point_topic_id");
        LookPointDataManage.sendLookPoint(mTopicId, getV(), new ApiSubscriber<BaseBean<List<LookPointFBean2>>>() {
            @Override
            public void onNext(BaseBean<List<LookPointFBean2>> listBaseBean) {
                if (listBaseBean.resultStatus) {
                    mDatas = listBaseBean.resultData;
                    adapter2 = new LookPointFAdapter2(getV().getContext(), mDatas);
                    rvFLookPoint.setAdapter(adapter2);
                    initListener();
                }
            }
        });
    }

    private void initListener() {
        adapter2.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {

            // The group and child positions index mDatas and that group's opinons list. The group
            // id, topic id and opinion id are passed on to the details screen.
            LookPointDetailsActivity.start(getV().getContext(), mDatas.get(groupPosition).groupId, mTopicId, mDatas.get(groupPosition).opinons.get(childPosition).opinionId);
        });
    }


    LookPointFAdapter2 adapter2;

}
