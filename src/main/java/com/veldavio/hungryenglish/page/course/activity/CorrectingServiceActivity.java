/*
 * Shows the user's correction vouchers for a service in three lists (used, usable and expired),
 * plus the service's cover, title, description and buyer count. initData builds one empty adapter
 * per list, and the presenter's getData runs on every onResume and delivers onDataSuccess. That
 * callback stores the result in mData and fills the adapters and section headers. Tapping a used
 * voucher opens the matching detail screen by practiceType, and the upload button opens the
 * composition editor only while a usable voucher remains.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ServiceCheckDetailBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemBaseLine;
import com.veldavio.hungryenglish.page.course.presenter.CorrectingServiceActivityPresenter;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamDetailFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

public class CorrectingServiceActivity extends BaseActivity2<CorrectingServiceActivityPresenter> {

    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rvView1)
    public RecyclerView rvView1;
    @BindView(R.id.rvView2)
    public RecyclerView rvView2;
    @BindView(R.id.rvView3)
    public RecyclerView rvView3;
    @BindView(R.id.sy_tv)
    TextView sy_tv;
    /**
     * Public field, set only in initData from the intent.
     */
    public String accountServiceId;
    private BaseQuickAdapter<ServiceCheckDetailBean.UsedStampsBean, BaseViewHolder> adapter1;
    private BaseQuickAdapter<ServiceCheckDetailBean.UsableStampsBean, BaseViewHolder> adapter2;
    private BaseQuickAdapter<ServiceCheckDetailBean.ExpireStampsBean, BaseViewHolder> adapter3;

    /**
     * Loading here rather than in initData refreshes the lists each time the screen returns to the
     * foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getP().getData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        accountServiceId = getIntent().getStringExtra("accountServiceId");

        // Used vouchers show the time on the left and the item name on the right, with the next
        // arrow shown because these rows are clickable.
        adapter1 = new BaseQuickAdapter<ServiceCheckDetailBean.UsedStampsBean, BaseViewHolder>(R.layout.item_service_use, null) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceCheckDetailBean.UsedStampsBean item) {
                holder.setText(R.id.tvLeft, item.useTime)
                        .setText(R.id.tvRight, item.dataName)
                        .setVisible(R.id.next_iv, true);
            }
        };
        // Routes on practiceType compared as text, so a null type becomes "null" and reaches the
        // default branch. Custom compositions and speaking exams have their own screens; every
        // other type opens WriteDetailFragment.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ServiceCheckDetailBean.UsedStampsBean item = (ServiceCheckDetailBean.UsedStampsBean) adapter.getItem(position);
            if (item == null) return;
            if ("CUSTOM_COMPOSITION".equals(item.practiceType + "")) {
                CustomWriteDetaiActivity.start(this, item.dataId + "");
            } else if ("SPEAKING_EXAM".equals(item.practiceType + "")) {
                MockExamDetailFragment.start(this, item.dataId+"");
            } else {
                String type = "";
                // Maps the type to the key WriteDetailFragment takes; any unlisted type passes an
                // empty string.
                switch (item.practiceType + "") {
                    case "SHORT_COMPOSITION":
                        type = "small";
                        break;
                    case "GREAT_COMPOSITION":
                        type = "big";
                        break;
                    case "PRACTICE_COMPOSITION":
                        type = "shenti";
                        break;
                    default:
                        break;
                }
                // These shared statics are reset to empty before opening, so values from an
                // earlier homework flow are not carried over.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                WriteDetailFragment.start(this, item.dataName, item.dataId + "", type);
            }
        });
        rvView1.setAdapter(adapter1);
        rvView1.setLayoutManager(new LinearLayoutManager(this));
        rvView1.addItemDecoration(new DividerItemBaseLine(this));


        // Usable vouchers show the purchase time and the days left until expireTime, parsed as
        // yyyy-MM-dd and wrapped in a colored font tag rendered by Html.fromHtml.
        adapter2 = new BaseQuickAdapter<ServiceCheckDetailBean.UsableStampsBean, BaseViewHolder>(R.layout.item_service_use, null) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceCheckDetailBean.UsableStampsBean item) {
                holder.setText(R.id.tvLeft, "购买时间: " + item.effectiveTime)
                        .setText(R.id.tvRight, Html.fromHtml("剩余天数: <font color=#FFB83F>" + DateUtil.getRemainDays(item.expireTime, "yyyy-MM-dd") + "</font>"));
            }
        };
        rvView2.setLayoutManager(new LinearLayoutManager(this));
        rvView2.setAdapter(adapter2);
        rvView2.addItemDecoration(new DividerItemBaseLine(this));


        // Expired vouchers show purchase and expiry time as plain text; this list has no click
        // handler.
        adapter3 = new BaseQuickAdapter<ServiceCheckDetailBean.ExpireStampsBean, BaseViewHolder>(R.layout.item_service_use, null) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceCheckDetailBean.ExpireStampsBean item) {
                holder.setText(R.id.tvLeft, "购买时间: " + item.effectiveTime)
                        .setText(R.id.tvRight, "失效时间: " + item.expireTime);
            }
        };
        rvView3.setLayoutManager(new LinearLayoutManager(this));
        rvView3.setAdapter(adapter3);
        rvView3.addItemDecoration(new DividerItemBaseLine(this));


    }

    /**
     * Latest presenter result; it is null until the first onDataSuccess, and clickUploadWrite
     * checks for that.
     */
    ServiceCheckDetailBean mData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_correcting_service;
    }

    @Override
    public CorrectingServiceActivityPresenter newP() {
        return new CorrectingServiceActivityPresenter();
    }

    /**
     * A null result leaves the screen unchanged. The voucher count comes from usableStamps, with
     * null counted as 0, so three usable vouchers give 当前剩余3张批改券. Each header tv1 to tv3 shows
     * only when its list is non-null and non-empty.
     */
    public void onDataSuccess(ServiceCheckDetailBean result) {
        if (result == null) return;
        mData = result;
        tvCommit.setVisibility(result.showUpload() ? View.VISIBLE : View.GONE);
        // setImageUrl and setText are helpers from the base class, keyed by view id.
        setImageUrl(result.recentService.serviceCoverUrl, R.id.ivImg);
        setText(R.id.tvTitle, result.recentService.serviceName);
        setText(R.id.tvContent, result.recentService.serviceDesc);
        setText(R.id.tvNum, result.recentService.applyNum + "人购买");
        sy_tv.setText(String.format("当前剩余%d张批改券", result.usableStamps == null ? 0 : result.usableStamps.size()));
        adapter1.setList(result.usedStamps);
        tv1.setVisibility(result.usedStamps != null && result.usedStamps.size() > 0 ? View.VISIBLE : View.GONE);
        adapter2.setList(result.usableStamps);
        tv2.setVisibility(result.usableStamps != null && result.usableStamps.size() > 0 ? View.VISIBLE : View.GONE);
        adapter3.setList(result.expireStamps);
        tv3.setVisibility(result.expireStamps != null && result.expireStamps.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the editor with the recent service's serviceType only when at least one usable voucher
     * exists; otherwise a toast says none are available, and before data arrives it does nothing.
     */
    @OnClick(R.id.tvCommit)
    public void clickUploadWrite() {
        if (mData == null) return;
        if (mData.usableStamps != null && mData.usableStamps.size() > 0) {
            CustomWriteEditActivity.start(this, mData.recentService.serviceType);
        } else {
            ToastUitl.showShort("没有可用的批改券");
        }

    }
}
