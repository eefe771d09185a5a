/*
 * Shows the check-in centre: a month calendar marking the days that have check-in records, plus
 * text for the plan expiry, the total count and today's status. On start it attaches the calendar
 * listeners and sets the month label, then asks the presenter for the summary and for the calendar
 * records of today's date. showClock and showClockAnnal are the public entry points that render
 * that data. Selecting a day requests records again for that day's date, and each reply clears and
 * replaces every calendar mark. Buttons page the months, expand or shrink the calendar, open the
 * year picker, or start EnglishBurstActivity.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.view.EnglishBurstActivity;
import com.veldavio.hungryenglish.page.my.data.bean.ClockBean;
import com.veldavio.hungryenglish.page.my.presenter.ClockInCenterFormalActivityPresenter;
import com.veldavio.hungryenglish.page.my.widget.ClockSuccessfulTips;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 正式打卡中心
 */
public class ClockInCenterFormalActivity extends BaseActivity2<ClockInCenterFormalActivityPresenter> implements CalendarView.OnCalendarSelectListener,CalendarView.OnYearChangeListener {
    @BindView(R.id.toolbar)
    TitleToolBar mToolBar;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.ibt_scroll_switch)
    ImageView ibtScrollSwitch;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.tv_expiration_date)
    TextView mTvExpirationDate;
    @BindView(R.id.tv_date_num)
    TextView mTvDateNum;
    @BindView(R.id.tv_punch_status)
    TextView mTvPunchStatus;
    @BindView(R.id.tv_day)
    TextView mTvDay;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back-button area by the status bar height so its content sits below the status
        // bar.
        mToolBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Runs before the two requests, so the listeners and the month label are in place before
        // any data is rendered.
        initView();
        //发送打卡页面数据
        getP().sendClock();
        //发送日历打卡数据
        getP().sendClockAnnal(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /**
     * 初始化打卡中心
     */
    private void initClockInCenterData(List<ClockBean.ClockAnnalBean> clockAnnal) {
        // Marks from an earlier reply are removed first, so a null or empty list leaves the
        // calendar with no marks at all.
        mCalendarView.clearSchemeDate();
        Map<String, Calendar> map = new HashMap<>();
        //设置打卡日期，按打卡状态标记颜色
        if (clockAnnal != null && clockAnnal.size() > 0) {
            for (ClockBean.ClockAnnalBean clockAnnalBean : clockAnnal) {
                // totalDate is read by position as yyyy-MM-dd: the year from chars 0 to 3, the
                // month from 5 to 6, and the day from 8 to the end, so a month of "03" parses to
                // 3. A shorter or non-numeric value throws and aborts the whole update.
                int year = Integer.parseInt(clockAnnalBean.totalDate.substring(0,4));//年
                int month =  Integer.parseInt(clockAnnalBean.totalDate.substring(5,7));//月
                int day =  Integer.parseInt(clockAnnalBean.totalDate.substring(8,clockAnnalBean.totalDate.length()));//日
                // Records with newsClockStatus true get the first colour and all others get the
                // second. The map is keyed by the Calendar's toString(), so two records for the
                // same day keep only the later record's colour.
                if (clockAnnalBean.newsClockStatus){
                    map.put(getSchemeCalendar(year, month, day, "#FFFFB83F").toString(),
                            getSchemeCalendar(year, month, day, "#FFFFB83F"));
                }else {
                    map.put(getSchemeCalendar(year, month, day, "#AF8EEB").toString(),
                            getSchemeCalendar(year, month, day,"#AF8EEB"));
                }
            }
        }
        // Hands the whole map to the calendar in one call, replacing its scheme marks.
        mCalendarView.setSchemeDate(map);
    }
    /**
     * Builds one marked day. The colour string must be in a form Color.parseColor accepts, such as
     * #RRGGBB or #AARRGGBB, or it throws IllegalArgumentException.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(Color.parseColor(color));//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Shows the selected year and month, then requests records for the selected day formatted
        // as yyyy-MM-dd. Each selection therefore causes one presenter request and a full redraw
        // of the marks.
        mTvDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        //发送日历打卡数据
        getP().sendClockAnnal(new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis())));
    }

    @Override
    public void onYearChange(int year) {
        // While the year picker is in use, the label shows only the year.
        mTvDay.setText(String.valueOf(year)+"年");
    }


    @Override
    public ClockInCenterFormalActivityPresenter newP() {
        return new ClockInCenterFormalActivityPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_center_formal;
    }

    private void initView() {
        getP().setStatusBarDarkMode(this);
        // Both listeners point at this activity, which handles day selection and year changes.
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);
        //显示当前年月
        mTvDay.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
    }

    @OnClick({R.id.ibt_scroll_switch, R.id.tv_day, R.id.iv_left, R.id.iv_day_right,R.id.v_punch_child_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_punch_child_bg:
                EnglishBurstActivity.start(this);
                break;
            case R.id.ibt_scroll_switch:
                //切换日历展开/收起状态
                if (mCalendarLayout.isExpand()) {
                    mCalendarLayout.shrink();
                } else {
                    mCalendarLayout.expand();
                }
                break;
            case R.id.iv_day_right:
                mCalendarView.scrollToNext();
                break;
            case R.id.iv_left:
                mCalendarView.scrollToPre();
                break;
            case R.id.tv_day:
                // The first tap on a shrunk calendar only expands it. Only a tap on an already
                // expanded calendar opens the year picker at the current year and relabels the
                // header with that year.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                mCalendarView.showYearSelectLayout(mCalendarView.getCurYear());
                mTvDay.setText(String.valueOf(mCalendarView.getCurYear()) + "年");
                break;
            default:
                break;
        }
    }

    //打卡成功提示
    private void showClockSuccessfulPop(){
        new XPopup.Builder(this)
                .asCustom(new ClockSuccessfulTips(this))
                .show();
    }

    public void showClock(ClockBean clockBean) {
        mTvExpirationDate.setText(String.format("套餐有效期至：%s",clockBean.expireDate));
        mTvDateNum.setText(clockBean.totalClockDyas);
        // newsClockStatus sets both the label and its background, so the two always change
        // together.
        mTvPunchStatus.setText(clockBean.newsClockStatus?"已打卡":"去打卡");
        mTvPunchStatus.setBackgroundResource(clockBean.newsClockStatus?R.drawable.punch_in_shape:R.drawable.login_code_bg_shape);
    }
    //日历打卡数据
    public void showClockAnnal(List<ClockBean.ClockAnnalBean> clockAnnal) {
        //设置打卡格式
        initClockInCenterData(clockAnnal);
    }

}
