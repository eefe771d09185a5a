/*
 * Lists the account's purchased services and opens the detail screen that matches a tapped
 * service's category. initData wires the title's right button, builds the list adapter over mData
 * and then asks the presenter for the services. The result arrives in onDataSuccess, which saves
 * each service id by category, appends the rows and refreshes the list. The adapter must exist
 * before the request goes out, because onDataSuccess notifies it.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.CorrectingServiceActivity;
import com.veldavio.hungryenglish.page.course.activity.MealServiceActivity;
import com.veldavio.hungryenglish.page.course.activity.StudyServiceActivity;
import com.veldavio.hungryenglish.page.course.data.ServiceTypeBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginHor;
import com.veldavio.hungryenglish.page.my.presenter.MyServicePresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MyServiceActivity extends BaseActivity2<MyServicePresenter> {
    @BindView(R.id.mTitle)
    TitleToolBar mTitle;
    @BindView(R.id.rvView)
    RecyclerView rvView;
    /**
     * Backing list shared by the adapter and the click handler, so a row position picks the same
     * bean in both.
     */
    private List<ServiceTypeBean> mData = new ArrayList<>();
    private BaseQuickAdapter<ServiceTypeBean, BaseViewHolder> adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitle.setTvRightOnClickListener(view -> startActivity(new Intent(this, ServiceOrderActivity.class)));
        adapter = new BaseQuickAdapter<ServiceTypeBean, BaseViewHolder>(R.layout.item_my_service, mData) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceTypeBean bean) {
                holder.setText(R.id.tvName, bean.serviceTypeName)
                        .setText(R.id.tvClass, "剩余批改次数: " + bean.remainNum + "次");
                setImageUrl(bean.serviceCoverUrl, holder.getView(R.id.ivHead));
                // Remaining days come back from DateUtil as text; if that text can't be parsed,
                // day stays 0 and a SET row shows the expired message with the raw expireTime.
                int day = 0;
                try {
                    day = Integer.parseInt(DateUtil.getSurplusTime0(bean.expireTime));
                } catch (Exception e) {
                    // unparsable remaining time counts as expired
                }
                // Rows are recycled, so the label is made visible again before an OVERSEAS row may
                // hide it.
                holder.setGone(R.id.tvClass, false);
                // A category other than these three keeps the remaining-count label set above. For
                // SET, a day value of 5 gives the days-left text with 5, while 0 or less gives the
                // expired text.
                switch (bean.serviceCategory) {
                    case "OVERSEAS":
                        holder.setGone(R.id.tvClass, true);
                        break;
                    case "SET":
                        holder.setText(R.id.tvClass, day > 0 ? "剩余使用天数: " + day + "天" : "服务已到期(到期时间" + bean.expireTime + ")");
                        break;
                    case "CORRECTION":
                        holder.setText(R.id.tvClass, "剩余批改次数: " + bean.remainNum + "次");
                        break;
                }
            }
        };
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        rvView.addItemDecoration(new DividerItemMarginHor(this));
        // A category other than these three opens nothing. The service id is sent as a string
        // extra under accountServiceId.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            switch (mData.get(i).serviceCategory) {
                case "OVERSEAS":
                    startActivity(new Intent(this, StudyServiceActivity.class));
                    break;
                case "SET":
                    startActivity(new Intent(this, MealServiceActivity.class).putExtra("accountServiceId", "" + mData.get(i).accountServiceId));
                    break;
                case "CORRECTION":
                    startActivity(new Intent(this, CorrectingServiceActivity.class).putExtra("accountServiceId", "" + mData.get(i).accountServiceId));
                    break;
            }
        });
        getP().serviceTypeIndex();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_service;
    }

    @Override
    public MyServicePresenter newP() {
        return new MyServicePresenter();
    }

    /**
     * Rows are appended to the ones already shown, and mData is not cleared first. Each service's
     * id is saved in SharedPref under its category name, so when two services share a category,
     * the later one in the list is the one kept.
     */
    public void onDataSuccess(List<ServiceTypeBean> list) {
        for (ServiceTypeBean bean : list)
            SharedPref.getInstance(this).putInt(bean.serviceCategory, bean.accountServiceId);
        mData.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
