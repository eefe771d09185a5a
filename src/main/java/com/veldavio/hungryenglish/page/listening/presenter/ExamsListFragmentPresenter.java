/*
 * Drives the past-paper listening list. getTypeDatas loads the categories, reverses them and
 * passes them to showTypes, which picks the first category, starts a refresh and fills the view's
 * type selector; choosing another type swaps categoryId and refreshes again. getListData pages
 * through ListenDataManager.getTopicIeltsList for that category into mDatas, and initRV binds
 * refresh and load-more to it. Tapping a section in a test opens a three-option popup that starts
 * the detail screen in D_QUESTION, D_WORD or D_JUZI mode.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.adapter.ExamsListFragmentAdapter;
import com.veldavio.hungryenglish.page.listening.data.ListenDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicCategoryBean;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicIeltsListBean;
import com.veldavio.hungryenglish.page.listening.fragment.ExamsListFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExamsListFragmentPresenter extends XPresent<ExamsListFragment> {

    private ExamsListFragmentAdapter mAdapter;
    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Each test holds its own sections. A row click is addressed by parentPosition for the test
     * and childPosition for the section.
     */
    ArrayList<TopicIeltsListBean.TestsBean> mDatas = new ArrayList<>();

    public void initRV(RecyclerView rv, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        rv.setLayoutManager(new LinearLayoutManager(getV().getContext())); //  设置为垂直列表
        rv.setAdapter(mAdapter = new ExamsListFragmentAdapter(getV().getContext(), mDatas)); //  设置Adapter
        rv.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 0));
        // The popup entries come from the listen_click_type string array. The chosen index picks
        // the detail type, and an index other than 0, 1 or 2 does nothing.
        mAdapter.setOnChildClickListener((adapter, holder, parentPosition, childPosition) -> {
            ListenPopHelper.showChoosePop(Arrays.asList(getV().getResources().getStringArray(R.array.listen_click_type)),
                    (position, s) -> {
                        switch (position) {
                            case 0:
                                BaseApplication.mHomeWorkId = "";
                                BaseApplication.homeworkEndData = "";
                                // Every case blanks the shared homework fields first and titles
                                // the detail as "testName - sectionName", for example "Test 1 -
                                // Section 2". The whole last-loaded topicIeltsListBean goes along.
                                ListeningDetailActivity.start(getV().getContext(),
                                        ListeningDetailActivity.DETAIL_TYPE.D_QUESTION, mDatas.get(parentPosition).sections.get(childPosition).sectionId,
                                        mDatas.get(parentPosition).testName + " - " + mDatas.get(parentPosition).sections.get(childPosition).sectionName,topicIeltsListBean);
                                break;
                            case 1:
                                BaseApplication.mHomeWorkId = "";
                                BaseApplication.homeworkEndData = "";
                                ListeningDetailActivity.start(getV().getContext(),
                                        ListeningDetailActivity.DETAIL_TYPE.D_WORD, mDatas.get(parentPosition).sections.get(childPosition).sectionId,
                                        mDatas.get(parentPosition).testName + " - " + mDatas.get(parentPosition).sections.get(childPosition).sectionName,topicIeltsListBean);
                                break;
                            case 2:
                                BaseApplication.mHomeWorkId = "";
                                BaseApplication.homeworkEndData = "";
                                ListeningDetailActivity.start(getV().getContext(),
                                        ListeningDetailActivity.DETAIL_TYPE.D_JUZI, mDatas.get(parentPosition).sections.get(childPosition).sectionId,
                                        mDatas.get(parentPosition).testName + " - " + mDatas.get(parentPosition).sections.get(childPosition).sectionName,topicIeltsListBean);
                                break;
                        }
                    });

        });
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), twinklingRefreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getListData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getListData(false);
            }
        }, true, true);
    }

    int pageIndex = 1;
    /**
     * Overwritten by each response whose tests list is non-null, so it holds the latest page, not
     * the merged list.
     */
    private TopicIeltsListBean topicIeltsListBean;

    /**
     * Set by showTypes. It stays null until categories arrive, so a getListData call before that
     * sends a null category.
     */
    public String categoryId;

    public void getListData(boolean isRefresh) {

        // Unlike the BBC list, there is no isRequest flag or search history here. Refresh resets
        // to page 1 and clears the rows, while load-more bumps the page first.
        if (isRefresh) {
            pageIndex = 1;
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            pageIndex++;
        }

        // Pages of 20 are requested for categoryId with the fixed "PAST_PAPER" type.
        ListenDataManager.getTopicIeltsList(pageIndex + "", "20", categoryId, "PAST_PAPER", getV(), new ApiSubscriber<BaseBean<TopicIeltsListBean>>() {
            @Override
            public void onNext(BaseBean<TopicIeltsListBean> bean) {
                // Tests are appended only when present; a null response still reaches the finish
                // calls below.
                if (bean!=null&&bean.resultData != null) {
                    if (bean.resultData.tests != null) {
                        topicIeltsListBean = bean.resultData;
                        mDatas.addAll(bean.resultData.tests);
                    }

                    if (isRefresh) {
                        // Category and test totals are shown only on a refresh.
                        getV().setNoticeTv(bean.resultData.categoryTotalNum,bean.resultData.testTotalNum);
                    }
                }
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(NetError e) {
                super.onFail(e);
                if (isRefresh) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    // A failed load-more steps back so the next one asks for the same page again.
                    pageIndex--;
                    twinklingRefreshLayout.finishLoadmore();
                }
                ToastUitl.showShort("请求失败" + e.getLocalizedMessage());
            }
        });
    }

    public void getTypeDatas() {
        ListenDataManager.getTopicCategory(getV(), new ApiSubscriber<BaseBean<List<TopicCategoryBean>>>() {
            @Override
            public void onNext(BaseBean<List<TopicCategoryBean>> bean) {
                if(bean!=null&&bean.resultData!=null){
                    // The list is reversed in place before use, so the selector shows categories
                    // in the reverse of server order.
                    Collections.reverse(bean.resultData);
                    showTypes(bean.resultData);
                }

            }

            @Override
            protected void onFail(NetError e) {
                super.onFail(e);
                ToastUitl.showShort("请求失败" + e.getLocalizedMessage());
            }
        });
    }

    public void showTypes(List<TopicCategoryBean> list) {
        if (list == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        int type = 0;
        // The counter only marks the first pass, and after reversal the first entry is the
        // server's last. For [A, B, C], the titles become C, B, A and categoryId starts as C's id.
        for (TopicCategoryBean deTypeBean : list) {
            titles.add(deTypeBean.categoryName);
            if (type == 0) {
                categoryId = deTypeBean.ieltsCategoryId + "";
            }
            type++;
        }
        // The first page is requested before the selector gets its titles.
        getListData(true);
        getV().typeSelectView.setTypes(titles);
        getV().typeSelectView.setOnTypeSelectClick((type1, name) -> {
            // type1 indexes the same reversed list the titles came from. In the example above,
            // picking index 2 selects A and refreshes from page 1.
            categoryId = list.get(type1).ieltsCategoryId + "";
            getListData(true);
        });
    }


}
