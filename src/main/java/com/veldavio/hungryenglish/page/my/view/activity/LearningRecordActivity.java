/*
 * Shows a calendar of the user's study days together with the detail of one selected day. On start
 * it requests today's detail, and each calendar selection requests the detail for that date as a
 * yyyy-MM-dd string through the presenter. showBean applies the result in two parts. The list of
 * dated records becomes colored marks on the calendar, and the day's duration and statistics fill
 * the header and the list. The month or year title in mTvDay is rewritten on selection, on year
 * change and on title clicks; a title click also expands a collapsed calendar or opens year
 * selection.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.adapter.LearningRecordAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.LearningBean;
import com.veldavio.hungryenglish.page.my.presenter.LearningRecordPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningRecordActivity extends BaseActivity2<LearningRecordPresenter> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.rv_learning)
    RecyclerView mRvLearning;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    private LearningRecordAdapter mAdapter;
    /**
     * This view lives in the list header. It is found once in initRv, and showBean writes the
     * duration into it.
     */
    private TextView mTvTime;

    public static void start(Context context){
        context.startActivity(new Intent(context,LearningRecordActivity.class));
    }

    @Override
    public void initData(Bundle extras) {

        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(),0,0);

        initCalendar();
        initRv();
        // The pattern is formatted in the device's default time zone, so "today" means the local
        // date.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        getP().sendLearningDetail(simpleDateFormat.format(new Date()));
    }

    private void initCalendar() {

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        mTvDay.setText(mCalendarView.getCurYear()+"年"+mCalendarView.getCurMonth()+"月");
    }

    private void initRv() {

        mRvLearning.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new LearningRecordAdapter(null);
        mRvLearning.setAdapter(mAdapter);

        // Inflated without attaching it, because the adapter adds it as the list header.
        View headerView = getLayoutInflater().inflate(R.layout.recycle_item_learning_record_head, mRvLearning, false);
        mTvTime = headerView.findViewById(R.id.tv_time);
        mAdapter.setHeaderView(headerView);

    }

    @Override
    public LearningRecordPresenter newP() {
        return new LearningRecordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_learning_record;
    }

    @OnClick({R.id.iv_learning_left, R.id.iv_learning_right, R.id.tv_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_learning_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.iv_learning_right:
                mCalendarView.scrollToNext();
                break;
            case R.id.tv_day:
                // A click while the calendar is collapsed only expands it. A click while it is
                // expanded opens year selection.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mCalendarView.getCurYear());
                mTvDay.setText(String.valueOf(mCalendarView.getCurYear()) + "年");
                break;
        }
    }

    /**
     * Selections outside the calendar's range do nothing.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTvDay.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
        // The selected day's millisecond time is turned back into a Date, so the request uses the
        // same yyyy-MM-dd form as the first load.
        getP().sendLearningDetail(simpleDateFormat.format(new Date(calendar.getTimeInMillis())));
    }

    @Override
    public void onYearChange(int year) {
        mTvDay.setText(String.valueOf(year) + "年");
    }

    private void initClockInCenterData(List<LearningBean.LearningRecordsBean> list) {


        // Old marks are cleared first, so days missing from the new list lose their color.
        mCalendarView.clearSchemeDate();

        Map<String, Calendar> map = new HashMap<>();

        if (list != null && list.size() > 0) {
            for (LearningBean.LearningRecordsBean bean : list) {
                // totalDate is read by position: characters 0 to 3 give the year, 5 to 6 the
                // month, and 8 to the end the day. A shorter or non-numeric string makes substring
                // or parseInt throw.
                int year = Integer.parseInt(bean.totalDate.substring(0, 4));
                int month = Integer.parseInt(bean.totalDate.substring(5, 7));
                int day = Integer.parseInt(bean.totalDate.substring(8, bean.totalDate.length()));

                // learningStatus picks one of two colors. A map entry is keyed by its Calendar's
                // toString, so a later record with the same key replaces an earlier one.
                if (bean.learningStatus) {
                    map.put(getSchemeCalendar(year, month, day, "#FFFFB83F").toString(), getSchemeCalendar(year, month, day, "#FFFFB83F"));
                } else {
                    map.put(getSchemeCalendar(year, month, day, "#AF8EEB").toString(), getSchemeCalendar(year, month, day, "#AF8EEB"));
                }
            }
        }
        mCalendarView.setSchemeDate(map);
    }


    private Calendar getSchemeCalendar(int year, int month, int day, String color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // parseColor accepts both the #AARRGGBB and #RRGGBB forms used by the callers.
        calendar.setSchemeColor(Color.parseColor(color));//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    /**
     * Calendar marks are refreshed even when learningDetail is null. In that case the header time
     * and list keep their previous content.
     */
    public void showBean(LearningBean learningBean) {
        initClockInCenterData(learningBean.learningRecords);

        if (learningBean.learningDetail != null) {
            // The duration is shown with the suffix 分钟 (minutes).
            mTvTime.setText(learningBean.learningDetail.learningDuration+"分钟");

            mAdapter.setNewInstance(learningBean.learningDetail.statistics);
        }
    }
}
