/*
 * Lists the students' posts for one class Q&A in pages, below the Q&A content and its date range.
 * initData reads the extras, sets up the title, the send button and the adapter, and installs
 * pull-to-refresh and load-more. It does not load data itself: onResume reloads page 1 each time
 * the screen is shown, which also refreshes the list after a post is made in SendStuQaActivity.
 * onDataSuccess either replaces the list or appends to it, depending on the refresh flag.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.adapter.StudentQaAdapter;
import com.veldavio.hungryenglish.page.course.data.StudentQaBean;
import com.veldavio.hungryenglish.page.course.presenter.CourseQaListPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.RefreshLoadmoreUtil;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * The students' questions (pageType 1, 答疑) or answers (点评) of one class Q&A, under its content and
 * dates, paged from 1. While "commentStatus" is true the learner can post one through
 * SendStuQaActivity; the list reloads on return.
 */
public class CourseQaListActivity extends BaseActivity2<CourseQaListPresenter> {

    public int classId;
    public int classQaId;
    /**
     * The page last asked for; refresh and onResume reset it to 1, and load-more advances it.
     */
    private int pageNo = 1;
    private StudentQaAdapter adapter;
    private TwinklingRefreshLayout trView;

    @Override
    public void initData(Bundle savedInstanceState) {
        classId = getIntent().getIntExtra("classId", 0);
        classQaId = getIntent().getIntExtra("classQaId", 0);
        // Any value other than 1 gives the 课堂点评 title; the same pageType is passed on to the
        // adapter and to SendStuQaActivity.
        int pageType = getIntent().getIntExtra("pageType", 1);
        ((TitleToolBar) findViewById(R.id.tvTitle)).setCenterTitle(pageType == 1 ? "课堂答疑" : "课堂点评");
        setText(R.id.tvDate, getIntent().getStringExtra("startDate") + " 至 " + getIntent().getStringExtra("endDate"));
        // The + "" makes a missing "detail" extra render as the text "null" instead of passing
        // null to RichText.
        RichText.from(getIntent().getStringExtra("detail") + "").into(findViewById(R.id.tvContent));
        View send = findViewById(R.id.tvSend);
        // Hidden unless the caller passes "commentStatus" true; the click handler below is set
        // either way.
        send.setVisibility(getIntent().getBooleanExtra("commentStatus", false) ? View.VISIBLE : View.GONE);
        send.setOnClickListener(v -> startActivity(new Intent(this, SendStuQaActivity.class)
                .putExtra("classId", classId).putExtra("classQaId", classQaId).putExtra("pageType", pageType)));
        adapter = new StudentQaAdapter();
        // Set before any data arrives, so every row is bound with the right page type.
        adapter.pageType = pageType;
        RecyclerView rvView = findViewById(R.id.rvView);
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        trView = findViewById(R.id.trView);
        RefreshLoadmoreUtil.setRefreshLayout(this, trView, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNo = 1;
                getP().getData(true, pageNo);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The pre-increment means the first load-more asks for page 2 after page 1.
                getP().getData(false, ++pageNo);
            }
        }, true, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show as well as on every return, so the list is loaded here rather
        // than in initData.
        pageNo = 1;
        getP().getData(true, pageNo);
    }

    public void onDataSuccess(List<StudentQaBean> list, boolean isRefresh) {
        // A refresh replaces the rows with the new list; a load-more appends, and a null page adds
        // nothing.
        if (isRefresh) {
            trView.finishRefreshing();
            adapter.setList(list);
        } else {
            trView.finishLoadmore();
            if (list != null) {
                adapter.addData(list);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_qa_list;
    }

    @Override
    public CourseQaListPresenter newP() {
        return new CourseQaListPresenter();
    }
}
