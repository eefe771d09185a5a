/*
 * Shows a paged list of course questions in a RecyclerView, loading pages through
 * CourseDataManager and opening a detail screen when a row is tapped. initRvView must run before
 * getData, because it stores the refresh layout and creates the adapter that getData's callbacks
 * use. Pull-to-refresh resets pageNo to 1 and replaces the list. Load-more advances pageNo and
 * appends. Both go through getData, which sends the view's classId, customid and pageNo as
 * strings.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.QuestionActivity;
import com.veldavio.hungryenglish.page.course.activity.QuestionDetailActivity;
import com.veldavio.hungryenglish.page.course.data.CourseQuestionBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivityPresenter extends XPresent<QuestionActivity> {
    private TwinklingRefreshLayout twinklingRefreshLayout;
    private BaseQuickAdapter<CourseQuestionBean, BaseViewHolder> adapter;
    /**
     * Backing list handed to the adapter; adapter.setList and addData change which rows are shown.
     */
    private ArrayList<CourseQuestionBean> mDatas = new ArrayList<>();
    /**
     * Page number sent with each request; it starts at 1 and is shared by refresh, load-more and
     * the failure rollback in getData.
     */
    int pageNo = 1;

    public void initRvView(RecyclerView recyclerView, TwinklingRefreshLayout twinklingRefreshLayout) {
        this.twinklingRefreshLayout = twinklingRefreshLayout;
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<CourseQuestionBean, BaseViewHolder>(R.layout.item_text_question, mDatas) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CourseQuestionBean bean) {
                holder.setText(R.id.tvTitle, bean.question)
                        .setText(R.id.tvContent, bean.answer);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getV()));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Opens the detail screen for the bean behind the tapped row.
                QuestionDetailActivity.start(getV(), (CourseQuestionBean) adapter.getItem(position));
            }
        });

        RefreshLoadmoreUtil.setRefreshLayout(getV(), twinklingRefreshLayout, new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh always starts over from the first page, so the next load-more asks for
                // page 2.
                pageNo = 1;
                getData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request so that getData asks for the next page; onFail steps
                // it back if the request fails.
                pageNo += 1;
                getData(false);
            }
        }, true, true);
    }


    public void getData(boolean isRefresh) {
        // A zero classId or customid is sent as an empty string rather than "0", e.g. classId 12
        // with customid 0 sends "12" and "".
        CourseDataManager.myCourseLiveQuestionList(getV().classId == 0 ? "" : getV().classId + "", getV().customid == 0 ? "" : getV().customid + "", pageNo + "", getV(),
                new ApiSubscriber<BaseBean<List<CourseQuestionBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<CourseQuestionBean>> bean) {
                        if (bean == null) {
                            return;
                        }
                        // Refresh replaces the whole list with this page, while load-more appends
                        // to it; each path stops only its own indicator.
                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                            adapter.setList(bean.resultData);
                        } else {
                            twinklingRefreshLayout.finishLoadmore();
                            adapter.addData(bean.resultData);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        if (isRefresh) {
                            twinklingRefreshLayout.finishRefreshing();
                        } else {
                            // Undoes the increment from onLoadMore so the same page is asked for
                            // again: if page 3 fails, pageNo returns to 2 and the next load-more
                            // requests 3.
                            pageNo--;
                            twinklingRefreshLayout.finishLoadmore();
                        }
                    }
                });
    }
}
