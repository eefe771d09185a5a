/*
 * Drives the translation group list: initRv gives the list a vertical layout and an empty adapter,
 * loads the groups, then attaches the tap handler. getDatas asks TranslationDataManager for the
 * groups of the activity's categoryId. On success it fills the two header texts and replaces the
 * adapter's items. Tapping a group sends a second request for that group's questions, and the
 * group's practice status picks the next screen: QuestionsListActivity or SentenceAnswerFragment.
 * categoryId, courseType and the header views are all read from the attached activity, so the
 * activity must set them before calling initRv.
 */
package com.veldavio.hungryenglish.page.translation.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.translation.adapter.TranslationListAdapter;
import com.veldavio.hungryenglish.page.translation.contract.TranslationListContract;
import com.veldavio.hungryenglish.page.translation.data.TranslationDataManager;
import com.veldavio.hungryenglish.page.translation.data.bean.QuestionsGroupListBean;
import com.veldavio.hungryenglish.page.translation.data.bean.TranslationBean;
import com.veldavio.hungryenglish.page.translation.view.activity.QuestionsListActivity;
import com.veldavio.hungryenglish.page.translation.view.activity.TranslationListActivity;
import com.veldavio.hungryenglish.page.translation.view.fragment.SentenceAnswerFragment;
import com.trello.rxlifecycle3.LifecycleProvider;

public class TranslationListPresenter extends XPresent<TranslationListActivity> implements TranslationListContract.Presenter {


    /**
     * Created in initRv. getDatas and initListener both dereference it, so neither may run before
     * initRv.
     */
    private TranslationListAdapter mAdapter;


    @Override
    public void initRv(RecyclerView rv, TextView tvTitle, TextView tvNum,int categoryId) {
        rv.setLayoutManager(new LinearLayoutManager(getV().getApplicationContext()));
        // Starts with no items; the list is filled only when the group request returns.
        rv.setAdapter(mAdapter = new TranslationListAdapter(null));
        getDatas();
        initListener();
    }

    public void getDatas() {
        // The activity is passed as a LifecycleProvider so the request is tied to the activity's
        // lifecycle.
        TranslationDataManager.sendGroup(getV().categoryId,(LifecycleProvider) getV(), new ApiSubscriber<BaseBean<TranslationBean>>() {
            @Override
            public void onNext(BaseBean<TranslationBean> bean) {
                // When resultStatus is false nothing is touched, so the headers and list keep what
                // they showed before.
                if (bean.resultStatus) {
                    TranslationBean resultData = bean.resultData;
                    // The title takes the total group count, then the total question count (e.g. 5
                    // and 40). The second line shows practised over total groups (e.g. 2/5).
                    getV().mTvTitle.setText(String.format("材料数量：%d个分组 %d道题",resultData.totalGroupNum,resultData.totalQuestionNum));
                    getV().mTvNum.setText(String.format("已练习%d/%d",resultData.practiceGroupNum,resultData.totalGroupNum));
                    // setNewInstance replaces the whole item list, so a reload from onResume shows
                    // fresh progress instead of appending duplicates.
                    mAdapter.setNewInstance(resultData.groups);
                }
            }
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TranslationBean.GroupsBean item = (TranslationBean.GroupsBean) adapter.getItem(position);
                getQuestionList(item);
            }
        });
    }

    private void getQuestionList(TranslationBean.GroupsBean item) {
        // categoryId is sent as text, e.g. 3 becomes "3".
        TranslationDataManager.sendQuestions(item.groupId,getV().categoryId+"",(LifecycleProvider) getV(), new ApiSubscriber<BaseBean<QuestionsGroupListBean>>() {
            @Override
            public void onNext(BaseBean<QuestionsGroupListBean> bean) {
                if (bean.resultStatus) {
                    QuestionsGroupListBean.GroupDetailBean groupDetail = bean.resultData.getGroupDetail();
                    // An already-practised group opens the question list by group id and name.
                    // Otherwise the questions from this same response go straight to the answer
                    // screen, with the group name and the activity's courseType.
                    if(groupDetail.isPracticeStatus()){
                        QuestionsListActivity.start(getV().mContext,item.groupId,item.groupName,getV().categoryId);
                    }else {
                        SentenceAnswerFragment.start(getV().mContext,bean.resultData.getQuestions(),groupDetail.getGroupName(),getV().courseType);
                    }
                }
            }
        });
    }
}
