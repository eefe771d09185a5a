/*
 * Shows a paged list of course files. initData reads classId and customId, builds the adapter,
 * fills the category selector with five fixed labels, wires pull-to-refresh and load-more, and
 * then requests page 1. Every request goes through the presenter's getData with a refresh flag, a
 * page number and "PRIMARY". onDataSuccess takes that flag and either replaces the list or appends
 * to it. pageNo is the shared page counter: refresh resets it to 1, and load-more increments it
 * before asking.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseFileBean;
import com.veldavio.hungryenglish.page.course.presenter.DownloadActivityPresenter;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：<下载资料 >
 */
public class DownloadActivity extends BaseActivity2<DownloadActivityPresenter> {


    @BindView(R.id.tv_discover_title)
    TextView tv_discover_title;
    @BindView(R.id.stView)
    WidgetTypeSelectView stView;
    @BindView(R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.rlView)
    TwinklingRefreshLayout rlView;

    private BaseQuickAdapter<CourseFileBean, BaseViewHolder> adapter;
    /**
     * Next page to request. It starts at 1, so the first load-more asks for page 2.
     */
    private int pageNo = 1;
    /**
     * Backing list handed to the adapter when it is built.
     */
    private ArrayList<CourseFileBean> mDatas = new ArrayList<>();
    private List<String> list = new ArrayList<>();


    /**
     * Read from intent extras and default to 0 when absent.
     */
    public int classId;
    public int customId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download;
    }

    @Override
    public DownloadActivityPresenter newP() {
        return new DownloadActivityPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_discover_title.setText("下载区");
        classId = getIntent().getIntExtra("classId", 0);
        customId = getIntent().getIntExtra("customId", 0);

        // The adapter must exist before any request, because onDataSuccess writes into it.
        initView();

        list.add("分类1");
        list.add("分类2");
        list.add("分类3");
        list.add("分类4");
        list.add("分类5");

        stView.setTypes(list);

        // Selecting a category logs its label. The requests below always pass "PRIMARY".
        stView.setOnTypeSelectClick((index, type) -> {
            Log.e("你好", type);
        });
        RefreshLoadmoreUtil.setRefreshLayout(this, rlView, new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getP().getData(true, pageNo, "PRIMARY");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, so a failed page is not retried by the next
                // load-more.
                pageNo++;
                getP().getData(false, pageNo, "PRIMARY");
            }

        }, true, true);

        // The first load counts as a refresh of page 1, so its result replaces whatever the list
        // holds.
        getP().getData(true, pageNo, "PRIMARY");
    }

    /**
     * With isRefresh true, the rows are replaced through setList and the refresh indicator stops.
     * With false, they are appended through addData and the load-more indicator stops.
     */
    public void onDataSuccess(List<CourseFileBean> list, boolean isRefresh) {
        if (isRefresh) {
            rlView.finishRefreshing();
            adapter.setList(list);
        } else {
            rlView.finishLoadmore();
            adapter.addData(list);
        }
    }


    private void initView() {
        adapter = new BaseQuickAdapter<CourseFileBean, BaseViewHolder>(R.layout.item_text_download_time, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CourseFileBean item) {

            }
        };
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
    }
}
