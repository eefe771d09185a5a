/*
 * Shows one service's title, description, buyer count, cover, start time and remaining days.
 * initData reads "accountServiceId" and asks the presenter to load. onDataSuccess fills the screen
 * and leaves it untouched when the data or its recentService is null.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.text.Html;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ServiceSetDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.MealServiceActivityPresenter;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.utils.DateUtil;

public class MealServiceActivity extends BaseActivity2<MealServiceActivityPresenter> {

    public String accountServiceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_meal_service;
    }

    @Override
    public void initData(Bundle bundle) {
        // Null when the extra is absent.
        accountServiceId=getIntent().getStringExtra("accountServiceId");
        getP().getData();
    }


    @Override
    public MealServiceActivityPresenter newP() {
        return new MealServiceActivityPresenter();
    }


    public void onDataSuccess(ServiceSetDetailBean data) {
        if(data!=null) {
            if (data.recentService != null) {
                setText(R.id.tvTitle, data.recentService.serviceName);
                setText(R.id.tvContent, data.recentService.serviceDesc);
                setText(R.id.tvNum, data.recentService.applyNum + "人购买");
                setImageUrl(data.recentService.serviceCoverUrl, R.id.ivImg);
                // The start time is inserted into the HTML as is and shown in color.
                setText(R.id.tvStartTime, Html.fromHtml("开始使用时间：<font color=#FFB83F>" + data.effectiveTime + "</font>"));
                int day = 0;
                try {
                    // getRemainDays gives a string that is parsed here. Any exception leaves 0,
                    // and a negative count is clamped to 0, for example -3 shows as 0.
                    day = Integer.parseInt(DateUtil.getRemainDays(data.expireTime, "yyyy-MM-dd"));
                    if (day < 0) {
                        day = 0;
                    }
                }catch (Exception e){
                    day = 0;
                }
                setText(R.id.tvDays, day+"");
                // This uses the clamped count, so an expired service at 0 also counts as under
                // 10 days.
                setSelect(R.id.tvDays, day<10);
            }
        }
    }
}
