/*
 * Shows the translation-example table, or a purchase notice when the user is locked out. The table
 * has a fixed header row plus one step and sentence-pattern row per example. The layout is
 * inflated into this view itself during construction.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

import java.util.ArrayList;

public class WFanYiFanWenView extends ConsecutiveScrollerLayout {
    public static final String showTitle = "翻译范文";
    WriteDetailBean mData;

    /**
     * Requires a non-empty example list.
     */
    public static boolean shouldShow(WriteDetailBean writeDetailBean) {
        return writeDetailBean != null && writeDetailBean.translationExample != null && writeDetailBean.translationExample.size() != 0;
    }

    public WFanYiFanWenView(Context context, WriteDetailBean m) {
        super(context);
        this.mData = m;
        show(context, null);
    }

    public WFanYiFanWenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WFanYiFanWenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private WTableView tableView;

    private void show(Context mContext, AttributeSet attrs) {
        View root = LayoutInflater.from(mContext).inflate(R.layout.w_fan_yi_fan_wen_view, this, true);
        tableView = root.findViewById(R.id.tab_view);
        View no_per = root.findViewById(R.id.no_per);
        // Content unlocks when a homework id is set or highAuthStatus is true. The lock panel and
        // the table always take opposite visibility.
        no_per.setVisibility(TextUtils.isEmpty(BaseApplication.mHomeWorkId) && !mData.highAuthStatus ? VISIBLE : GONE);
        tableView.setVisibility(TextUtils.isEmpty(BaseApplication.mHomeWorkId) && !mData.highAuthStatus ? GONE : VISIBLE);
        ArrayList<WTableView.TableBean> arrayList = new ArrayList<>();
        arrayList.add(new WTableView.TableBean("步骤", "句型"));
        // With no examples the method returns here, so the table gets no data and the join button
        // gets no listener.
        if(mData.translationExample==null){
            return;
        }
        for (WriteDetailBean.TranslationExampleBean translationExampleBean : mData.translationExample) {
            arrayList.add(new WTableView.TableBean(translationExampleBean.step, translationExampleBean.sentencePattern));
        }
        tableView.setTableDatas(arrayList);
        // Posts MainEvent(2) and CourseEvent(0) on RxBus, then calls
        // ActivityUtils.finishAllOnlyNotActivity with MainActivity.
        root.findViewById(R.id.to_join).setOnClickListener(v -> {
            RxBus.getInstance().post(new MainEvent(2));
            RxBus.getInstance().post(new CourseEvent(0));
            ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
        });
    }
}
