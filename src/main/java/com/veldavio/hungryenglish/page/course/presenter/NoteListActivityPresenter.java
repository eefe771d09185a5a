/*
 * Shows a class's notes as a paged list with pull-to-refresh and load-more. The refresh listener
 * and getData share pageNo. A refresh resets it to 1 and replaces the list; a load-more increments
 * it and appends the new page. A failed load-more moves it back, so the next attempt asks for the
 * same page again. initRvView must run before getData, which uses the adapter and refresh layout
 * it stores.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.NoteDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.NoteListActivity;
import com.veldavio.hungryenglish.page.course.data.CourseClassNoteBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class NoteListActivityPresenter extends XPresent<NoteListActivity> {
    /**
     * Note rows; a click opens the note's detail screen.
     */
    private BaseQuickAdapter<CourseClassNoteBean, BaseViewHolder> adapter1;
    private TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Backing list handed to the adapter when it is created.
     */
    private ArrayList<CourseClassNoteBean> mDatas1 = new ArrayList<>();
    /**
     * One-based page number for the next request; after two load-mores it is 3, and if that
     * request fails it drops back to 2.
     */
    int pageNo = 1;

    public void initRvView(RecyclerView recyclerView1, TwinklingRefreshLayout layout){
        this.twinklingRefreshLayout = layout;
        adapter1 = new BaseQuickAdapter<CourseClassNoteBean, BaseViewHolder>(R.layout.item_note, mDatas1) {
            @Override
            protected void convert(BaseViewHolder helper, CourseClassNoteBean item) {
                helper.setText(R.id.tvTitle, item.noticeName);
            }
        };
        recyclerView1.setAdapter(adapter1);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getV()));
        adapter1.setOnItemClickListener((adapter, view, position) -> NoteDetailActivity.start(getV(), (CourseClassNoteBean) adapter.getItem(position)));

        RefreshLoadmoreUtil.setRefreshLayout(getV(), twinklingRefreshLayout,
                new RefreshListenerAdapter() {
                    @Override
                    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        super.onRefresh(refreshLayout);
                        // Pull-to-refresh always restarts from the first page.
                        pageNo = 1;
                        getData(true);
                    }

                    @Override
                    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        super.onLoadMore(refreshLayout);
                        // The page is advanced before the request, so getData fetches the next
                        // page.
                        pageNo++;
                        getData(false);
                    }
                }, true,true);
    }

    /**
     * Requests page pageNo for the view's class and custom ids; isRefresh decides whether the
     * result replaces or extends the list, and which spinner is stopped.
     */
    public void getData(boolean isRefresh) {
        CourseDataManager.myCourseLiveNoteList( getV().classId, getV().customid,pageNo, getV(),new ApiSubscriber<BaseBean<List<CourseClassNoteBean>>>() {

            @Override
            public void onNext(BaseBean<List<CourseClassNoteBean>> listBaseBean) {
                // A null response body is ignored.
                if(listBaseBean == null){
                    return;
                }
                if(isRefresh){
                    twinklingRefreshLayout.finishRefreshing();
                    adapter1.setList(listBaseBean.resultData);
                }else {
                    twinklingRefreshLayout.finishLoadmore();
                    adapter1.addData(listBaseBean.resultData);
                }
            }

            @Override
            protected void onFail(NetError error) {
                super.onFail(error);
                // A failed refresh only stops the spinner, and the current list stays shown.
                if(isRefresh){
                    twinklingRefreshLayout.finishRefreshing();
                }else {
                    // Undo the increment from onLoadMore so the failed page is requested again
                    // next time.
                    pageNo--;
                    twinklingRefreshLayout.finishLoadmore();
                }
            }
        });
    }
}
