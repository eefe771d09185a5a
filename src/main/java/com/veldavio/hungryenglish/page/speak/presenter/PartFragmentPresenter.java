/*
 * Drives a speaking-topic list screen. getTypeDatas fetches the categories, showTypes picks the
 * first one and wires the category selector, and getDataList loads pages of 20 topics into mDatas,
 * the list the adapter from initRV displays. initRV must run first, because getDataList and its
 * callbacks use the list, adapter and refresh layout it stores. Pull-to-refresh reloads page 1,
 * load-more asks for the next page, and mRequestSeq discards replies from an earlier refresh.
 * Tapping a row opens a detail page chosen by the fragment's type.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.speak.adapter.PartFragmentAdapter;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.PartCategoryBean;
import com.veldavio.hungryenglish.page.speak.data.bean.PartListBean;
import com.veldavio.hungryenglish.page.speak.fragment.Part13DetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.Part2DetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.PartFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonrvadapter.MultiItemTypeAdapter;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class  PartFragmentPresenter extends XPresent<PartFragment> {

    private PartFragmentAdapter mAdapter;
    /**
     * Shared with the adapter as its backing list, so it is cleared and appended in place and
     * never replaced after initRV.
     */
    private ArrayList<PartListBean> mDatas;


    public void initRV(RecyclerView rv, TwinklingRefreshLayout refreshLayout) {
        mDatas = new ArrayList<>();
        mTwinklingRefreshLayout = refreshLayout;
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        // The fragment's type is passed to the adapter as well as being checked in the click
        // handler below.
        mAdapter = new PartFragmentAdapter(getV().getContext(), R.layout.item_part_fragment, mDatas,getV().type);
        rv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Any type other than "PART1" falls through to the part 2/3 page, e.g. the
                // "PART2_3" fragment created by SpeakActivityPresenter.
                if ("PART1".equals(getV().type)){
                    // Clearing the global homework fields means an answer uploaded later by
                    // RecordResultFragmentPresenter sends an empty homeworkId.
                    BaseApplication.mHomeWorkId = "";
                    BaseApplication.homeworkEndData = "";
                    Part13DetailFragment.start(getV().getContext(),mDatas.get(position).topicName,mDatas.get(position).speakingTopicId+"","PART1");
                }else {
                    BaseApplication.mHomeWorkId = "";
                    BaseApplication.homeworkEndData = "";
                    Part2DetailFragment.start(getV().getContext(),"PART2&3",mDatas.get(position).speakingTopicId+"");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes the long press, so nothing else handles it.
                return true;
            }
        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mTwinklingRefreshLayout, new RefreshListenerAdapter() {
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getDataList(true);
            }

            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getDataList(false);
            }
        }, true, true);
    }

    public void showGrammarPointDialog() {
        // The handler reacts only to the left button; the right button just closes the dialog.
        ListenPopHelper.showMsgDialogView("提示", "抱歉，只有报名写作课程的用户可查看词伙及翻译，您当前无权限", "", "否", "去咨询", true, "#FFB83F", true, new XPopMsgDialogView.OnMsgDialogClick() {
            @Override
            public void onClick(boolean isLeft) {
                if (isLeft){
                    // Posts the same two events as the zero-voucher dialog in
                    // RecordResultFragmentPresenter, then closes this activity.
                    RxBus.getInstance().post(new MainEvent(2));
                    RxBus.getInstance().post(new CourseEvent(1));
                    getV().getActivity().finish();
                }
            }
        });
    }

    private PartCategoryBean.CategoriesBean currentSelectType;
    int pageIndex = 1;
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * Bumped on every refresh; each request captures the value it started with, and a reply whose
     * value no longer matches is dropped.
     */
    private int mRequestSeq;
    public void getDataList(boolean isfresh){
        // Until showTypes has picked a category, refresh and load-more gestures request nothing.
        if (currentSelectType == null){
            return;
        }
        if (isfresh){
            pageIndex = 1;
            mRequestSeq++;
            // Clearing the list at once keeps the old category's rows from showing while the new
            // page loads.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        }else {
            // The page number advances before the reply arrives; onFail rolls it back when the
            // request is still current.
            pageIndex++;
        }
        final int seq = mRequestSeq;
        SpeakDataManager.getPartListData(currentSelectType.spokenCategoryId+"", pageIndex+"", 20 + "",getV().type,getV(), new ApiSubscriber<BaseBean<List<PartListBean>>>() {
            @Override
            public void onNext(BaseBean<List<PartListBean>> bean) {
                // Example: category A's refresh runs with seq 3, the user switches to B (seq 4),
                // and A's late reply fails 3 == 4 and is not added. A load-more started before
                // that switch is dropped the same way.
                if (seq == mRequestSeq && bean != null && bean.resultData != null){
                    mDatas.addAll(bean.resultData);
                }
                // The spinner is stopped even for a dropped or empty reply.
                mAdapter.notifyDataSetChanged();
                if (isfresh){
                    mTwinklingRefreshLayout.finishRefreshing();
                }else {
                    mTwinklingRefreshLayout.finishLoadmore();
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // A failed refresh leaves pageIndex at 1, so no rollback is needed.
                if (isfresh){
                    mTwinklingRefreshLayout.finishRefreshing();
                }else {
                    // A stale page of an earlier category leaves the new category's counter alone.
                    if (seq == mRequestSeq) pageIndex--;
                    mTwinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    public void getTypeDatas(){
        SpeakDataManager.getPartCategory(getV().type,getV(), new ApiSubscriber<BaseBean<PartCategoryBean>>() {
            @Override
            public void onNext(BaseBean<PartCategoryBean> bean) {
                // Only a reply with non-null data and categories reaches showTypes; any other
                // reply leaves the list empty.
                if (bean.dataNotNull() && bean.resultData.categories != null){
                    showTypes(bean.resultData.categories, bean.resultData.totalTopicNum, bean.resultData.totalQuestionNum);
                }
            }
        });
    }

    public void showTypes(List<PartCategoryBean.CategoriesBean> rows, int totalTopicNum, int totalQuestionNum){
        if (rows == null || rows.size() == 0){
            return;
        }
        //init part title with default value
        currentSelectType = rows.get(0);
        getDataList(true);
        // The part counts come from the selected category, and the totals from the whole reply.
        getV().setPartNum(currentSelectType.topicPartNum+"",totalTopicNum+"",currentSelectType.questionPartNum+"",totalQuestionNum+"");
        // for selecting title
        ArrayList<String> showDatas = new ArrayList<>();
        for (PartCategoryBean.CategoriesBean data : rows){
            showDatas.add(data.categoryName);
        }
        getV().typeSelectView.setTypes(showDatas);
        // index is taken as a position in rows, matching the order the names were added to
        // showDatas.
        getV().typeSelectView.setOnTypeSelectClick((index, text) -> {
            currentSelectType = rows.get(index);
            getV().setPartNum(currentSelectType.topicPartNum+"",totalTopicNum+"",currentSelectType.questionPartNum+"",totalQuestionNum+"");
            getDataList(true);
        });
    }


}
