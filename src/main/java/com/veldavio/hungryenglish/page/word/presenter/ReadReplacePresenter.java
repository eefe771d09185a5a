/*
 * Drives a paged list of word groups for a practice fragment, loaded from the server by the
 * fragment's type. initRV binds the views and adapter, requests the first page, installs the tap
 * and refresh listeners, and only then sets haveLoadPage. Pull-to-refresh, load-more and
 * refreshData all set page and isRefresh before calling sendReadWords, and its response callback
 * reads the same two fields to choose between replacing and appending the list. Tapping a group
 * opens either the answer screen or the word list, depending on the fragment's type.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.word.adapter.ReadWordAdapter;
import com.veldavio.hungryenglish.page.word.contract.ReadReplaceContract;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.WordBean;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordListActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadReplaceAnswerFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadReplaceFragment;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class ReadReplacePresenter extends XPresent<ReadReplaceFragment> implements ReadReplaceContract.Presenter {

    /**
     * Holds WordBean.GroupsBean items and is created only in initRV, so initListener and the
     * response callback depend on initRV having run first.
     */
    private ReadWordAdapter mAdapter;
    private TwinklingRefreshLayout mRefreshLayout;

    // 布局视图
    private TextView mTvTitle;
    private TextView mTvNum;


    // 分页
    private int page = 1;
    /**
     * Page size, and also the end-of-data test: a response with fewer groups than this turns
     * load-more off.
     */
    private int size = 20;
    /**
     * Set by each caller before a request; the response callback uses it to pick setNewInstance
     * plus finishRefreshing, or addData plus finishLoadmore.
     */
    private boolean isRefresh = true;
    /**
     * Guards refreshData so that a call before initRV returns early instead of using the unset
     * adapter and text views.
     */
    private boolean haveLoadPage = false;

    /**
     * 初始化列表
     */
    @Override
    public void initRV(RecyclerView recyclerView, TextView tvExtra, TextView tvTitle, TextView tvNum, TwinklingRefreshLayout refreshLayout) {
        mTvTitle = tvTitle;
        mTvNum = tvNum;
        mRefreshLayout = refreshLayout;
        recyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        // Starts empty; the first successful response fills it through setNewInstance.
        mAdapter = new ReadWordAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // 获取替换练习列表信息
        sendReadWords();
        initListener();
        // Set last, after the views, adapter and listeners exist, so refreshData can go ahead
        // safely from here on.
        haveLoadPage = true;
    }

    /**
     * Goes back to page 1 and replaces the whole list, like a pull-to-refresh but started from
     * code.
     */
    public void refreshData() {
        if (!haveLoadPage) {
            return;
        }
        page = 1;
        isRefresh = true;
        sendReadWords();
    }

    /**
     * Both buttons post the same two events and close every activity except MainActivity, so
     * either choice returns the user to the main screen.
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
     * A group with nothing to review opens straight away with the review flag false. Otherwise a
     * dialog asks first, and the button chosen becomes the flag passed to the answer screen.
     */
    private void showBrushUp(WordBean.GroupsBean item) {
        if (!item.reviewStatus) {
            ReadReplaceAnswerFragment.start(getV().getContext(), item.groupId, item.groupName, false);
            return;
        }
        ListenPopHelper.showMsgDialogView("提示", "您还有待复习单词，是否去复习？", "", "暂不复习", "去复习", true, "#FFB83F", true, isGoReview -> {
            ReadReplaceAnswerFragment.start(getV().getContext(), item.groupId, item.groupName, isGoReview);
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WordBean.GroupsBean item = (WordBean.GroupsBean) adapter.getItem(position);
                // Only the "REPLACEGROUP" type goes to the answer flow; any other type opens the
                // word list and passes the group's practiceStatus along.
                if ("REPLACEGROUP".equals(getV().type)) {
                    showBrushUp(item);
                } else {
                    ReadWordListActivity.start(getV().getContext(), "read_replace_list", -1, item.groupId, item.groupName, item.practiceStatus);
                }
            }
        });

        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), mRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                sendReadWords();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request; a failed response decrements it again, so the next
                // load-more asks for the same page.
                page++;
                isRefresh = false;
                sendReadWords();
            }
        }, true, true);
    }


    private void sendReadWords() {
        // The view's type is sent with each request, so this one presenter serves both kinds of
        // list.
        WordDataManager.sendReadReplaces(getV().type, page, size, getV(), new ApiSubscriber<BaseBean<WordBean>>() {
            @Override
            public void onNext(BaseBean<WordBean> bean) {
                if (bean.resultStatus) {
                    WordBean resultData = bean.resultData;
                    // The header counts are rewritten on every successful page, load-more
                    // included, so they always show the latest server totals.
                    mTvTitle.setText(String.format("材料数量：%d个分组 %d个单词", resultData.groupTotalNum, resultData.wordTotalNum));
                    mTvNum.setText(String.format("已练%d/%d", resultData.groupPracticedNum, resultData.groupTotalNum));

                    if (isRefresh) {
                        mRefreshLayout.finishRefreshing();
                        mAdapter.setNewInstance(resultData.groups);
                    } else {
                        mRefreshLayout.finishLoadmore();
                        mAdapter.addData(resultData.groups);
                    }
                    // With size 20, a page of 13 groups turns load-more off. A full page of 20
                    // leaves it on, and if the next page comes back empty, that response turns it
                    // off.
                    if (resultData.groups.size() < size) {
                        mRefreshLayout.setEnableLoadmore(false);
                    } else {
                        mRefreshLayout.setEnableLoadmore(true);
                    }
                } else if (isRefresh) {
                    mRefreshLayout.finishRefreshing();
                } else {
                    page--;
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }
}
