/*
 * Shows a paged homework list for one class, identified by the "classId" and "customId" extras of
 * the launching intent. initData reads the ids and wires the adapter and pull-to-refresh, but
 * loads nothing itself. onResume and pull-down both request page 1 as a reset, and load-more
 * requests the next page as an append. The presenter returns each page through onDataSuccess, and
 * pageNo is the cursor that all three request paths move.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.adapter.HomeWorkAdapter;
import com.veldavio.hungryenglish.page.course.data.HomeWorkBean;
import com.veldavio.hungryenglish.page.course.presenter.HomeWorkActivityPresenter;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseActivity2<HomeWorkActivityPresenter> {

    @BindView(R.id.rfView)
    TwinklingRefreshLayout rfView;
    @BindView(R.id.rvView)
    RecyclerView rvView;

    public int classId;
    public int customId;

    private Context context;
    private ArrayList<HomeWorkBean> mDatas2 = new ArrayList<>();
    private HomeWorkAdapter adapter2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work;
    }

    @Override
    public void initData(Bundle bundle) {
        context = this;
        // Missing extras read as 0. initRvView copies both ids onto the adapter, so they must be
        // read before it runs.
        classId = getIntent().getIntExtra("classId", 0);
        customId = getIntent().getIntExtra("customId",0);
        initRvView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 on every resume is also the first load, and it brings fresh data when
        // the user returns from another screen.
        pageNo = 1;
        getP().getData(true, pageNo);
    }

    @Override
    public HomeWorkActivityPresenter newP() {
        return new HomeWorkActivityPresenter();
    }

    /**
     * Set to 1 on resume and refresh, and incremented before each load-more request.
     */
    int pageNo = 1;

    public void initRvView() {
        adapter2 = new HomeWorkAdapter();
        adapter2.classId = classId;
        adapter2.customId = customId;
        adapter2.setList(mDatas2);
        rvView.setAdapter(adapter2);
        rvView.setLayoutManager(new LinearLayoutManager(this));

        RefreshLoadmoreUtil.setRefreshLayout(this, rfView, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                getP().getData(true, pageNo);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The increment happens before the request, so the first load-more after a reset
                // asks for page 2.
                pageNo++;
                getP().getData(false, pageNo);
            }
        }, true, true);

    }

    public void onDataSuccess(List<HomeWorkBean> list, boolean isReset) {
        // Both spinners are stopped because refresh and load-more share this one callback.
        rfView.finishRefreshing();
        rfView.finishLoadmore();
        if (isReset) {
            adapter2.setList(list);
        } else {
            // Only the append path checks for null; a reset passes the list straight to setList.
            if (list != null) {
                adapter2.addData(list);
            }
        }
    }
}
