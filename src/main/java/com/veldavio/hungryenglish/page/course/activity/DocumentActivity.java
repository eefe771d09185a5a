/*
 * Shows the class material list under the title "资料库", taking the files list, class id and custom
 * id from the intent. The presenter sets up the RecyclerView and loads the data, while this
 * activity keeps the page number. Pull-to-refresh resets pageNo to 1 and calls getData(true),
 * load-more increments it and calls getData(false), and the first load calls getData(false) with
 * pageNo still 1. The back button finishes the activity.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseClassBean;
import com.veldavio.hungryenglish.page.course.presenter.DocumentActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

import java.util.ArrayList;

public class DocumentActivity extends BaseActivity2<DocumentActivityPresenter> {


    @BindView(R.id.rvView)
    RecyclerView rvView;
    @BindView(R.id.tv_discover_title)
    TextView tv_discover_title;
    @BindView(R.id.refresh_layout)
    public TwinklingRefreshLayout refreshLayout;
    public int pageNo = 1;
    public ArrayList<CourseClassBean.FilesBean> files;
    public int classid;
    public int customId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_document;
    }

    @Override
    public void initData(Bundle bundle) {
        tv_discover_title.setText("资料库");
        // Unchecked cast of a serializable extra; files is null if the intent carries no "files"
        // extra.
        files = (ArrayList<CourseClassBean.FilesBean>) getIntent().getSerializableExtra("files");
        classid = getIntent().getIntExtra("classid", 0);
        customId = getIntent().getIntExtra("customId", 0);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The page number is reset before the request, so the presenter sees page 1 for a
                // refresh.
                pageNo = 1;
                getP().getData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, so the load-more call sees the next page number.
                pageNo++;
                getP().getData(false);
            }
        });
        // The list view is set up before the first load, so the first results have a RecyclerView
        // to go into.
        getP().initRvView(rvView);
        getP().getData(false);
    }

    @OnClick(R.id.ibt_back)
    public void click() {
        this.finish();
    }

    @Override
    public DocumentActivityPresenter newP() {
        return new DocumentActivityPresenter();
    }
}
