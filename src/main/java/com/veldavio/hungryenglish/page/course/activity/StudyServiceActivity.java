/*
 * Lists the user's study service forms under a header for the most recent service. The presenter
 * is asked for data on every resume. onDataSuccess fills the header and replaces the form list.
 * Each form row shows either its details or a prompt, depending on its status. The row's button
 * opens ServiceFromActivity with that form.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ServiceOverseasDetailBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.course.presenter.StudyServiceActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

public class StudyServiceActivity extends BaseActivity2<StudyServiceActivityPresenter> {

    @BindView(R.id.rvView)
    RecyclerView rvView;
    public int pageNo = 1;
    private BaseQuickAdapter<ServiceOverseasDetailBean.FormsBean, BaseViewHolder> adapter;
    /**
     * Backing list shared with the adapter; onDataSuccess changes it in place so the adapter keeps
     * pointing at the same list.
     */
    private List<ServiceOverseasDetailBean.FormsBean> list = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new BaseQuickAdapter<ServiceOverseasDetailBean.FormsBean, BaseViewHolder>(R.layout.item_service_study, list) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceOverseasDetailBean.FormsBean item) {
                // createTime is shown first but is overwritten with the enrollment date on
                // successful forms.
                holder.setText(R.id.tvTime, item.createTime);
                // Only the exact status "SUCCESS" shows the form details; any other status hides
                // them and shows the warning with the fill-in label.
                if (item.formStatus.equals("SUCCESS")) {
                    holder.setText(R.id.tvCity, "意向留学地区    " + item.overseasArea)
                            .setText(R.id.tvUniversity, "意向留学院校    " + item.college)
                            .setText(R.id.tvTime, "计划入学时间    " + item.enrollmentDate)
                            .setGone(R.id.tvWarn, true)
                            .setVisible(R.id.gpInfo, true);
                    holder.setText(R.id.tvDetail, "详情");
                }else {
                    holder.setGone(R.id.gpInfo,true)
                            .setVisible(R.id.tvWarn,true);
                    holder.setText(R.id.tvDetail, "去填写");
                }

                // The button's selected state mirrors the same status check, so its look follows
                // the two branches above.
                holder.getView(R.id.tvDetail).setSelected(item.formStatus.equals("SUCCESS"));
            }
        };
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.setAdapter(adapter);
        rvView.addItemDecoration(new DividerItemMarginHor(this));

        adapter.addChildClickViewIds(R.id.tvDetail);
        // Any tap on tvDetail, in either state, opens the form screen with that row's bean as the
        // "fromData" extra.
        adapter.setOnItemChildClickListener((adapter, view, i) -> {

            startActivity(new Intent(this, ServiceFromActivity.class).putExtra("fromData",list.get(i)));

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_study_service;
    }

    @Override
    public StudyServiceActivityPresenter newP() {
        return new StudyServiceActivityPresenter();
    }

    /**
     * Called with the loaded service data; fills the header views from recentService, then
     * refreshes the form rows.
     */
    public void onDataSuccess(ServiceOverseasDetailBean bean) {
        setImageUrl(bean.recentService.serviceCoverUrl, R.id.ivImg);
        setText(R.id.tvTitle, bean.recentService.serviceName);
        setText(R.id.tvContent, bean.recentService.serviceDesc);
        setText(R.id.tvNum, bean.recentService.applyNum + "人购买");

        // Clearing first keeps the list from duplicating, since the data is reloaded on every
        // resume.
        list.clear();
        list.addAll(bean.forms);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getP().getData();
    }
}
