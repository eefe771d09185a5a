/*
 * Shows one service's details and starts its purchase. initData reads serviceId, serviceStatus and
 * offShelfDesc from the launching Intent and asks the presenter for the service. onDataSuccess
 * fills the name, price, rich-text description and cover image, and keeps the bean in result for
 * the buy button. The buy button shows the off-shelf notice, opens CommitServiceOrderActivity
 * directly for "QTY" services, or first lets the user pick an option in ServiceBuyDialog for
 * "TIME" services. The title bar's right icon shares a snapshot of rootView.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ServiceDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.ServiceDetailActivityPresenter;
import com.veldavio.hungryenglish.page.course.view.ServiceBuyDialog;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseActivity2;

import java.util.ArrayList;

public class ServiceDetailActivity extends BaseActivity2<ServiceDetailActivityPresenter> {

    @BindView(R.id.tvBuy)
    public TextView tvBuy;
    @BindView(R.id.tvClassName)
    public TextView tvClassName;
    @BindView(R.id.tvPeopleNum)
    public TextView tvPeopleNum;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.llView)
    public LinearLayout llView;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvTitle)
    TitleToolBar tvTitle;
    @BindView(R.id.root_view)
    View rootView;
    /**
     * Built by initRvView over mDatas; the size of mDatas decides which row counts as last when
     * drawing the connector lines.
     */
    private BaseQuickAdapter<String,BaseViewHolder> adapter;
    private ArrayList<String> mDatas = new ArrayList<>();
    /**
     * Stays 0 when the Intent has no "serviceId" extra, and that 0 is then sent to the presenter
     * and to the order screen.
     */
    private int serviceId;
    /**
     * Null until onDataSuccess runs; the buy button does nothing while it is null.
     */
    private ServiceDetailBean result;
    /**
     * Defaults to true when the extra is missing; false makes the buy button show offShelfDesc
     * instead of starting an order.
     */
    private boolean serviceStatus;
    private String offShelfDesc;

    @Override
    public void initData(Bundle savedInstanceState) {
        serviceId = getIntent().getIntExtra("serviceId", 0);
        serviceStatus = getIntent().getBooleanExtra("serviceStatus", true);
        offShelfDesc = getIntent().getStringExtra("offShelfDesc");
        // onDataSuccess is the method here that takes a loaded ServiceDetailBean and renders it.
        getP().getData(serviceId);
        tvTitle.setIvRightOnClickListener(v -> showShare());
    }


    /**
     * The drawing cache has to be enabled and built before getDrawingCache returns the bitmap of
     * rootView that ShareDialog receives.
     */
    public void showShare(){
        ShareDialog dialog = new ShareDialog(context);
        rootView.setDrawingCacheEnabled(true);
        rootView.buildDrawingCache();
        dialog.setBp(rootView.getDrawingCache());
        new XPopup.Builder(context).hasShadowBg(true).asCustom(dialog).show();
    }

    @Override
    public ServiceDetailActivityPresenter newP() {
        return new ServiceDetailActivityPresenter();
    }

    /**
     * Attaches an adapter and a vertical LinearLayoutManager; rows only toggle the vLineTop and
     * vLineBtm connectors and never bind the item text.
     */
    public void initRvView(RecyclerView rvView) {
        adapter = new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_classes_detail_classes,mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The first item hides the top connector line, the last one the bottom line
                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.vLineTop, false);
                    helper.setVisible(R.id.vLineBtm, true);
                }
                // With a single item, position 0 is also the last one, so this block runs after
                // the first and wins: top line visible, bottom line hidden.
                if (helper.getLayoutPosition() == mDatas.size() - 1) {
                    helper.setVisible(R.id.vLineTop, true);
                    helper.setVisible(R.id.vLineBtm, false);
                }
            }
        };
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onDataSuccess(ServiceDetailBean result) {
        this.result = result;
        tvClassName.setText(result.serviceName);
        // The people count is always blanked, whatever the bean holds.
        tvPeopleNum.setText("");
        // Base price from the service's own unitPrice; for "TIME" services the block below
        // replaces it with the option range.
        tvPrice.setText(score2yuan(result.unitPrice));
        // Turns newlines into <br> so RichText keeps the line breaks; the bean itself is changed,
        // and the same object is later passed on as the "data" extra.
        result.serviceDetail = result.serviceDetail.replaceAll("\n", "<br>");
        RichText.from(result.serviceDetail).bind(this).into(tvDesc);
        // Example: options priced 300, 100 and 200 give min 100 and max 300, shown as
        // score2yuan(100) + " - " + score2yuan(300); one option shows a single value.
        if (result.optionType.equals("TIME") && result.options.size() >= 1) {
            int minPrice = result.options.get(0).unitPrice;
            int maxPrice = result.options.get(0).unitPrice;

            for (ServiceDetailBean.OptionsBean optionsBean : result.options) {
                if (optionsBean.unitPrice < minPrice)
                    minPrice = optionsBean.unitPrice;
                if (optionsBean.unitPrice > maxPrice)
                    maxPrice = optionsBean.unitPrice;
            }
            tvPrice.setText(result.options.size() == 1?score2yuan(minPrice):score2yuan(minPrice)+" - "+score2yuan(maxPrice));
        }

        Glide.with(this).load(result.serviceCoverUrl).into(ivImage);
    }


    /**
     * tvMore falls through to a break and has no effect.
     */
    @OnClick({R.id.tvBuy, R.id.tvMore, R.id.ivKefu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMore:
                break;
            case R.id.ivKefu:
                QiYuUtils.startCustomer(this,"www.baidu.com","七鱼客服");
                break;
            case R.id.tvBuy:
                // Checked before result, so the off-shelf notice appears even when the details
                // have not loaded.
                if (!serviceStatus){
                    showOkDialog();
                    return;
                }
                if (result == null){
                    return;
                }
                // "QTY" goes straight to the order screen without choosing an option; the two
                // optionType checks compare different strings, so at most one branch runs.
                if (result.optionType.equals("QTY")){
                    startActivity(new Intent(this,CommitServiceOrderActivity.class)
                    .putExtra("data",result)
                    .putExtra("optionType","QTY")
                    .putExtra("serviceId",serviceId)
                    );
                }
                // A "TIME" service with an empty options list does nothing on tap.
                if (result.optionType.equals("TIME")&& !result.options.isEmpty()){
                    new XPopup.Builder(this).asCustom(
                            new ServiceBuyDialog(this, result.options, result.serviceName, result.purchaseNotes,
                                    bean -> {
                                        // bean is the option picked in the dialog; its optionValue
                                        // is sent both inside "options" and separately as "sTime".
                                        startActivity(new Intent(this,CommitServiceOrderActivity.class)
                                        .putExtra("data",result)
                                        .putExtra("optionType","TIME")
                                        .putExtra("options",bean)
                                                .putExtra("sTime",bean.optionValue)
                                        .putExtra("serviceId",serviceId)

                                        );
                                    })
                    ).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Single-button message dialog showing offShelfDesc; its callback is empty, so tapping the
     * button only closes the dialog.
     */
    private void showOkDialog() {
        ListenPopHelper.showMsgDialogView("温馨提示",offShelfDesc,"","","确定",true,"#5CA3E5",true,false,(from) -> {
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_detail;
    }
}
