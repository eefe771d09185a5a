/*
 * Shows a paged list of records and opens a detail screen for the tapped one. initData builds the
 * adapter, fetches page 1, and then wires pull-to-refresh and load-more. Both listeners change
 * pageNo and call getData, which asks CourseDataManager.pigaiList for that page. The response
 * replaces the list when pageNo is 1 and appends to it otherwise, so pageNo is the state that
 * links the listeners to the response handler.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.activity.CustomWriteDetaiActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceCheckDetailBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemBaseLine;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;
import com.veldavio.hungryenglish.page.listening.data.bean.PiGaiListBean;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamDetailFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

public class PiGaiListFragment extends BaseFragment2 {

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * 1-based page to request; refresh resets it to 1 and load-more increments it. onNext reads it
     * when the response arrives, not when the request was sent, to choose between replacing and
     * appending.
     */
    int pageNo = 1;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    private BaseQuickAdapter<ServiceCheckDetailBean.UsedStampsBean, BaseViewHolder> adapter1;

    /**
     * Opens this fragment inside CommonActivity with an empty argument bundle, because the
     * fragment reads no arguments.
     */
    public static void start(Context context) {
        CommonActivity.start(context, "我的作文批改列表", true, new Bundle(), PiGaiListFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecyc runs first so adapter1 is set before any response can reach onNext.
        initRecyc();
        getData();
        RefreshLoadmoreUtil.setRefreshLayout(getContext(), refreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh starts again from page 1, so the next response replaces the whole list.
                pageNo = 1;
                getData();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more asks for the following page, and its records are appended to the list.
                pageNo++;
                getData();
            }
        }, true, true);
    }

    private void initRecyc() {
        adapter1 = new BaseQuickAdapter<ServiceCheckDetailBean.UsedStampsBean, BaseViewHolder>(R.layout.item_service_use, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ServiceCheckDetailBean.UsedStampsBean item) {
                helper.setText(R.id.tvLeft, item.dataName)
                        .setVisible(R.id.next_iv, true);
            }
        };
        // Routes by practiceType. Custom compositions and speaking exams go to their own screens,
        // and every other type opens WriteDetailFragment with a type code.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ServiceCheckDetailBean.UsedStampsBean st = (ServiceCheckDetailBean.UsedStampsBean) adapter.getItem(position);
            if (st == null) {
                return;
            }
            // Appending "" turns practiceType into a string whatever its type, and a null becomes
            // "null", which matches none of the cases.
            if ("CUSTOM_COMPOSITION".equals(st.practiceType + "")) {
                CustomWriteDetaiActivity.start(getContext(), st.dataId + "");
            } else if ("SPEAKING_EXAM".equals(st.practiceType + "")) {
                MockExamDetailFragment.start(getContext(), st.dataId + "");
            } else {
                // A practiceType outside the three cases below leaves type as "", and that empty
                // string is passed to WriteDetailFragment.
                String type = "";
                switch (st.practiceType + "") {
                    case "GREAT_COMPOSITION":
                        type = "big";
                        break;
                    case "SHORT_COMPOSITION":
                        type = "small";
                        break;
                    case "PRACTICE_COMPOSITION":
                        type = "shenti";
                        break;
                }
                // These are app-wide static fields, not call arguments, and they are set before
                // start is called for this record.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = st.time;
                WriteDetailFragment.start(getContext(), st.dataName, "" + st.dataId, type);
            }
        });
        recyclerView.setAdapter(adapter1);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemBaseLine(getContext()));
    }

    public void getData() {
        CourseDataManager.pigaiList(pageNo, this, new ApiSubscriber<BaseBean<PiGaiListBean>>() {
            @Override
            public void onNext(BaseBean<PiGaiListBean> baseBean) {

                // Any exception while applying the page, such as a null resultData, is swallowed,
                // and the list is left as it was.
                try {
                    if (pageNo == 1) {
                        adapter1.setList(baseBean.resultData.records);
                    } else {
                        adapter1.addData(baseBean.resultData.records);
                    }
                } catch (Exception e) {

                }

                // Both are called because this handler does not track whether a refresh or a
                // load-more started the request.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pigai_list;
    }

    @Override
    public Object newP() {
        // No presenter; data is fetched directly through CourseDataManager.
        return null;
    }


}
