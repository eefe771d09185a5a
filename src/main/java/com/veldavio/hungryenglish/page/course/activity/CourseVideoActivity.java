/*
 * Lists the course videos of one class or custom course in pages. initData reads the ids, gives
 * the list and refresh views to the presenter, installs refresh and load-more, and asks for the
 * first page. pageNo is changed before each getData call, and the boolean argument is true only
 * for load-more. The presenter also gets the first chance at the back key and is told of onDestroy
 * before the activity's own teardown.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.presenter.CourseVideoActivityPresenter;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

/**
 * All course videos of one class or custom course ("classId"/"customId" int extras), paged from 1.
 * A tap opens the video.
 */
public class CourseVideoActivity extends BaseActivity2<CourseVideoActivityPresenter> {

    public int classId;
    public int customId;
    /**
     * Reset to 1 on refresh and raised by one on load-more before the presenter is called.
     */
    public int pageNo = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        classId = getIntent().getIntExtra("classId", 0);
        customId = getIntent().getIntExtra("customId", 0);
        TwinklingRefreshLayout trView = findViewById(R.id.trView);
        getP().initRvView(findViewById(R.id.rvView), trView);
        RefreshLoadmoreUtil.setRefreshLayout(this, trView, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                getP().getData(false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNo++;
                getP().getData(true);
            }
        }, true, true);
        // The first load uses the refresh flag with pageNo still 1.
        getP().getData(false);
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when the presenter's onBackPressed returns false.
        if (!getP().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter is cleaned up while the activity is
        // still intact.
        getP().onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_video;
    }

    @Override
    public CourseVideoActivityPresenter newP() {
        return new CourseVideoActivityPresenter();
    }
}
