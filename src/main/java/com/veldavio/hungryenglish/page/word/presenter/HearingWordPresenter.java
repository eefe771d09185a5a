/*
 * Runs a two-pane listening word screen: the left list holds topics, and the right list holds the
 * paged, pull-refreshable word groups of the selected topic. Once the topics load, the presenter
 * fetches the first group page for the selected row. Left clicks, pull to refresh, load more and
 * onResume all go through sendRightData, which either requests a page or shows the groups already
 * cached on the topic's HearingBean. The presenter-wide flags isRefresh and isAdd tell the shared
 * response callback whether to replace the right list or append to it.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.word.adapter.HearingRightChildAdapter;
import com.veldavio.hungryenglish.page.word.adapter.HearingWordLeftAdapter;
import com.veldavio.hungryenglish.page.word.contract.HearingWordContract;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.HearingBean;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordListActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.HearingWordFragment;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HearingWordPresenter extends XPresent<HearingWordFragment> implements HearingWordContract.Presenter {


    /**
     * The left adapter's getIndex() is used throughout as the selected topic row, and every
     * right-hand action reads its topic from that position.
     */
    private HearingWordLeftAdapter mLeftAdapter;
    private HearingRightChildAdapter mRightAdapter;
    private int page = 1;
    private int size = 20;
    /**
     * Starts true, so the first sendRightData call sends a request. Refresh, left clicks and
     * onResume set it true again, and only load-more sets it false.
     */
    private boolean isRefresh = true;
    /**
     * True only while a load-more request is pending; it is cleared when the response arrives,
     * whether it succeeds or fails.
     */
    private boolean isAdd = false;
    private TwinklingRefreshLayout mRefreshRight;
    private TextView mTvHead;
    private TextView mTvRight;
    /**
     * Becomes true once any right-hand request has been sent, and gates the refresh in onResume so
     * that it cannot fire before the first load.
     */
    private boolean isRequest = false;

    @Override
    public void initRv(RecyclerView rvLeft, RecyclerView rvRight, TwinklingRefreshLayout refresh) {
        mRefreshRight = refresh;
        initLeft(rvLeft);
        initRight(rvRight);
        initRefresh();
    }

    private void initRefresh() {
        // Both refresh and load more are enabled, and each one does nothing until the topic list
        // holds at least one item.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mRefreshRight, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                //初始化
                if (mLeftAdapter.getData() != null && mLeftAdapter.getData().size() > 0) {
                    final HearingBean bean = mLeftAdapter.getData().get(mLeftAdapter.getIndex());
                    bean.pageNo = 1;
                    // Setting isRefresh makes sendRightData request again even when the topic
                    // already has cached groups.
                    isRefresh = true;
                    sendRightData(bean);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                //加载
                if (mLeftAdapter.getData() != null && mLeftAdapter.getData().size() > 0) {
                    final HearingBean bean = mLeftAdapter.getData().get(mLeftAdapter.getIndex());
                    // Load more advances the topic's own page counter, for example from 1 to 2; a
                    // failed response steps it back.
                    bean.pageNo++;
                    isAdd = true;
                    // isRefresh is cleared so that the response appends instead of replacing, and
                    // isAdd makes sure a request is sent.
                    isRefresh = false;
                    sendRightData(bean);
                }
            }
        }, true, true);
    }

    private void initRight(RecyclerView rvRight) {
        rvRight.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        rvRight.setAdapter(mRightAdapter = new HearingRightChildAdapter(null));
        initRightListener();
        // A header row shows the topic name and the group and word totals. Its two text views are
        // kept so that each successful replace can update them.
        final View inflate = getV().getLayoutInflater().inflate(R.layout.recycle_item_hearing_word_right_head, rvRight, false);
        mTvHead = inflate.findViewById(R.id.tv_head);
        mTvRight = inflate.findViewById(R.id.tv_head_right);
        mRightAdapter.addHeaderView(inflate);
    }

    /**
     * Requests a page when the topic has no cached groups or a refresh or load-more is in
     * progress; otherwise it redisplays bean.right.groups without a network call.
     */
    public void sendRightData(final HearingBean bean) {
        if (bean.right == null || isRefresh || isAdd) {
            isRequest = true;
            LogUtils.d("Hearing", "请求");
            final Map<String, Object> map = new HashMap<>();
            // The paging values come from the topic bean, so each topic keeps its own page
            // position, for example pageNo 2 with pageSize 20.
            map.put("pageNo", bean.pageNo);
            map.put("pageSize", bean.pageSize);
            WordDataManager.sendHearingRight(bean.topicId, map, getV(),
                    new ApiSubscriber<BaseBean<HearingBean.HearingRightBean>>() {
                        @Override
                        public void onNext(BaseBean<HearingBean.HearingRightBean> dataBaseBean) {
                            if (dataBaseBean.resultStatus) {
                                // This is the replace path for a first load or a refresh: the
                                // response becomes the topic's cache, the header is filled from
                                // its totals, and the adapter gets the new list.
                                if (isRefresh || bean.right == null) {
                                    mRefreshRight.finishRefreshing();
                                    bean.right = dataBaseBean.resultData;
                                    mTvHead.setText(bean.topicName);
                                    mTvRight.setText(String.format("共%d组，%d个单词", bean.right.groupTotalNum, bean.right.wordTotalNum));
                                    mRightAdapter.setNewInstance(bean.right.groups);
                                    mRefreshRight.setEnableLoadmore(true);
                                }
                                if (isAdd) {
                                    isAdd = false;
                                    mRefreshRight.finishLoadmore();
                                    // This is the append path: new groups go into both the cached
                                    // list and the adapter, so a later cache redisplay includes
                                    // every loaded page.
                                    bean.right.groups.addAll(dataBaseBean.resultData.groups);
                                    mRightAdapter.addData(dataBaseBean.resultData.groups);
                                }
                                // A short page means there is no more data. With pageSize 20, a
                                // response of 16 groups turns load more off, while a response of
                                // 20 keeps it on.
                                if (dataBaseBean.resultData.groups.size() < bean.pageSize) {
                                    mRefreshRight.setEnableLoadmore(false);
                                } else {
                                    mRefreshRight.setEnableLoadmore(true);
                                }
                            } else {
                                // On failure both indicators are stopped, because either kind of
                                // request may be pending. A failed load-more undoes its page step,
                                // for example from 3 back to 2.
                                mRefreshRight.finishRefreshing();
                                mRefreshRight.finishLoadmore();
                                if (isAdd) {
                                    isAdd = false;
                                    bean.pageNo--;
                                }
                            }
                        }
                    });
        } else {
            LogUtils.d("Hearing", "刷新");
            mRightAdapter.setNewInstance(bean.right.groups);
        }
    }

    private void initRightListener() {
        mRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                final HearingBean.HearingRightBean.GroupsBean groupsBean = (HearingBean.HearingRightBean.GroupsBean) adapter.getItem(position);
                if (groupsBean.authStatus) {
                    HearingBean hearingBean = mLeftAdapter.getData().get(mLeftAdapter.getIndex());

                    // Opens the word list in hearing mode, keyed by the selected topic's id and
                    // the tapped group's id, name and practice state.
                    ReadWordListActivity.start(getV().getContext(), "hearing_word_list", hearingBean.topicId, groupsBean.groupId, groupsBean.groupName, groupsBean.practiceStatus);
                } else {
                    showNoPermissionDialog();
                }
            }
        });
    }

    /**
     * Both dialog buttons do the same thing: they post MainEvent(2) and CourseEvent(0) on RxBus,
     * then close every activity except MainActivity.
     */
    public void showNoPermissionDialog() {
        ListenPopHelper.showReadNoPermission("抱歉，只有报名听力课程的用户或购买听力套餐的用户可进行练习，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }

            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }
        });
    }


    /**
     * Creates the empty topic adapter and starts loading the topics straight away.
     */
    private void initLeft(RecyclerView rvLeft) {
        rvLeft.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        rvLeft.setAdapter(mLeftAdapter = new HearingWordLeftAdapter(null));
        initLeftListener(mLeftAdapter);
        sendLeftData();
    }

    /**
     * On success it replaces the topic list and loads the groups for the row at getIndex(). An
     * empty list or a failed response leaves the right pane untouched.
     */
    private void sendLeftData() {
        WordDataManager.sendHearingLeft(getV(), new ApiSubscriber<BaseBean<List<HearingBean>>>() {
            @Override
            public void onNext(BaseBean<List<HearingBean>> dataBaseBean) {
                if (dataBaseBean.resultStatus) {
                    mLeftAdapter.setNewInstance(dataBaseBean.resultData);
                    if (mLeftAdapter.getData() != null && mLeftAdapter.getData().size() > 0) {
                        sendRightData(mLeftAdapter.getData().get(mLeftAdapter.getIndex()));
                    }
                }
            }
        });
    }

    private void initLeftListener(HearingWordLeftAdapter leftAdapter) {
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the row that is already selected does nothing; a new row has its page
                // reset to 1 and gets a fresh request.
                if (mLeftAdapter.getIndex() != position) {
                    leftAdapter.setIndex(position);
                    ((HearingBean) adapter.getItem(position)).pageNo = 1;
                    isRefresh = true;
                    sendRightData((HearingBean) adapter.getItem(position));
                }
            }
        });
    }

    /**
     * Reloads page 1 of the selected topic's groups when the screen resumes, but only if the
     * adapter exists and a request has already been made.
     */
    public void onResume() {
        if (mLeftAdapter != null && isRequest) {
            if (mLeftAdapter.getData() != null && mLeftAdapter.getData().size() > 0) {
                final HearingBean bean = mLeftAdapter.getData().get(mLeftAdapter.getIndex());
                bean.pageNo = 1;
                isRefresh = true;
                sendRightData(bean);
            }
        }
    }
}
