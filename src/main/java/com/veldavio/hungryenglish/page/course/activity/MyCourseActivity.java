/*
 * Shows a student's course page: a calendar marked with scheduled days, the newest notice, a
 * live-class entry button and a correction-voucher count. initData reads the intent extras and
 * sets up the calendar and notice list. onResume then asks the presenter for class detail, voucher
 * numbers and the index for searchDate, and the presenter answers through onDataSuccess, pigaiNum
 * and onNoteSuccess. Picking a calendar day updates searchDate and fetches that day's index again,
 * while the handler ticks each second toward today's live start and onLiveParamResult opens the
 * classroom.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.data.CourseClassBean;
import com.veldavio.hungryenglish.page.course.data.CourseNoteBean;
import com.veldavio.hungryenglish.page.course.data.MyPiGaiNum;
import com.veldavio.hungryenglish.page.course.presenter.MyCourseActivityPresenter;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.veldavio.onlineclass.ClassRoomActivity;
import com.veldavio.onlineclass.LiveParamBean;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own calendar listener, so the calendar widget calls back into onCalendarSelect and
 * onYearChange.
 */
public class MyCourseActivity extends BaseActivity2<MyCourseActivityPresenter> implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.tvTitle)
    TitleToolBar tvTitle;
    @BindView(R.id.noteRecy)
    RecyclerView noteRecy;
    @BindView(R.id.dyView)
    RecyclerView dyView;
    @BindView(R.id.dpView)
    RecyclerView dpView;
    @BindView(R.id.rvView)
    public RecyclerView rvView1;
    @BindView(R.id.rvVideo)
    public RecyclerView rvView2;
    @BindView(R.id.rvView1)
    public RecyclerView rvView3;
    @BindView(R.id.rvDownload)
    public RecyclerView rvView4;
    @BindView(R.id.rvQuestion)
    public RecyclerView rvView5;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.note_lin)
    LinearLayout note_lin;
    @BindView(R.id.tvYear)
    public TextView tvYear;
    @BindView(R.id.tvEntry)
    TextView tvEntry;
    @BindView(R.id.myNum)
    TextView myNum;
    @BindView(R.id.zhiboTv)
    TextView zhiboTv;

    /**
     * Falls back to 0 when the extra is missing, as does customId.
     */
    public int classId;
    public int customId;
    public String courseType;
    private String courseName;
    /**
     * Last class detail from onDataSuccess; it stays null until the first reply arrives, and the
     * countdown handler reads todayLive from it.
     */
    CourseClassBean result;
    private BaseQuickAdapter<CourseNoteBean.NoticeBean, BaseViewHolder> adapter1;
    /**
     * Latest notice payload; the entry button uses its lives entry to choose between a live
     * session and the video list.
     */
    private CourseNoteBean courseNoteBean;

    /**
     * Each argument travels as an extra under the same key that initData reads back.
     */
    public static void start(Context context, int classId, int customId, String courseType, String courseName) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("customId", customId);
        intent.putExtra("courseType", courseType);
        intent.putExtra("courseName", courseName);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        classId = getIntent().getIntExtra("classId", 0);
        customId = getIntent().getIntExtra("customId", 0);
        courseType = getIntent().getStringExtra("courseType");
        courseName = getIntent().getStringExtra("courseName");
        tvYear.setText(new SimpleDateFormat("yyyy年MM月").format(new Date(System.currentTimeMillis())));
        Calendar c = Calendar.getInstance();
        // The selectable range runs from 1 Jan 2000 up to today. Calendar.MONTH counts from zero,
        // so +1 gives the 1 to 12 month the widget takes; for example 4 becomes 5 for May.
        calendarView.setRange(2000, 1, 1, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);

        tvTitle.setCenterTitle(courseName);
        // The presenter sets up all seven lists passed here; this activity keeps only the notice
        // list adapter.
        getP().initRvView(dyView, dpView, rvView1, rvView2, rvView3, rvView4, rvView5);
        adapter1 = new BaseQuickAdapter<CourseNoteBean.NoticeBean, BaseViewHolder>(R.layout.item_note, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseNoteBean.NoticeBean item) {
                // Line breaks are stripped so the notice reads as one paragraph, capped at two
                // lines below.
                String content = item.noticeContent.replaceAll("\n", "").replaceAll("\r", "");
                TextView tvTitle = helper.getView(R.id.tvTitle);
                tvTitle.setMaxLines(2);
                tvTitle.setText(content);
            }
        };
        noteRecy.setAdapter(adapter1);
        noteRecy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // searchDate survives pauses, so returning to the page fetches the day last picked; only
        // the first resume defaults it to today as yyyy-MM-dd.
        if (TextUtils.isEmpty(searchDate)) {
            searchDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        }
        // All three requests run again on every resume, so changes made on pages opened from here
        // show on return.
        getP().myCourseClassDetail(classId, customId);
        getP().myPiGaiNum();
        getP().myCourseIndex(classId, customId, searchDate);
    }

    @Override
    public MyCourseActivityPresenter newP() {
        return new MyCourseActivityPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }


    /**
     * pageType, commentStatus and the time window pass through unchanged for the Q&A list page to
     * read.
     */
    public void openQaListPage(Integer classQaId, String qaStartTime, String qsEndTime, int pageType, boolean commentStatus, String webUrl) {
        startActivity(new Intent(this, CourseQaListActivity.class)
                .putExtra("classId", classId)
                .putExtra("commentStatus", commentStatus)
                .putExtra("pageType", pageType)
                .putExtra("startDate", qaStartTime)
                .putExtra("endDate", qsEndTime)
                .putExtra("detail", webUrl)
                .putExtra("classQaId", classQaId));
    }

    /**
     * Day whose index is shown, as yyyy-MM-dd; set by onResume or onCalendarSelect.
     */
    String searchDate;

    /**
     * One handler serves every listed view; the switch picks the action by view id.
     */
    @OnClick({R.id.tvYear,  R.id.tvEntry, R.id.tvWorkMore,
            R.id.tvVideoMore, R.id.tvDocumentMore, R.id.tvDownloadMore,  R.id.ibt_scroll_switch, R.id.ivCopy,
            R.id.ivLastMouth, R.id.ivNextMouth, R.id.tvNoteMore, R.id.tvQuestionMore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvYear:
                // Opens the year picker at 2020 whatever month is shown.
                calendarView.showYearSelectLayout(2020);
                break;
            //月份跳转
            case R.id.ivLastMouth:
                calendarView.scrollToPre();
                break;
            case R.id.ivNextMouth:
                calendarView.scrollToNext();
                break;
            case R.id.ibt_scroll_switch:
                // Toggles the calendar between its expanded month view and the shrunk view.
                if (calendarLayout.isExpand()) {
                    calendarLayout.shrink();//收缩
                } else {
                    calendarLayout.expand();//展开
                }
                break;

            case R.id.tvEntry:
                // With live info in the latest notice, the presenter fetches live parameters and
                // replies through onLiveParamResult. Otherwise the class video list opens, with a
                // 0 id sent as an empty string: classId 0 gives "" and 42 gives "42".
                if (courseNoteBean != null && courseNoteBean.lives != null) {
                    getP().myCourseLiveDetail(courseNoteBean.lives.liveId, classId, customId);
                } else {
                    ClassVideoListActivity.start(this, classId == 0 ? "" : classId + "", customId == 0 ? "" : customId + "");
                }
                break;
            case R.id.tvWorkMore://工作完成情况
                startActivity(new Intent(this, HomeWorkActivity.class)
                        .putExtra("classId", classId)
                        .putExtra("customId", customId));
                break;
            case R.id.tvVideoMore:  //更多视频
                startActivity(new Intent(this, CourseVideoActivity.class)
                        .putExtra("classId", classId)
                        .putExtra("customId", customId));
                break;
            case R.id.tvDocumentMore: //更多文件
                // The file list comes from result, so a click before the first class detail
                // arrives does nothing.
                if (result == null) {
                    break;
                }
                startActivity(new Intent(this, DocumentActivity.class)
                        .putExtra("files", result.files)
                        .putExtra("classid", classId)
                        .putExtra("customId", customId));
                break;
            case R.id.tvDownloadMore: //更多下载
                startActivity(new Intent(this, DownloadActivity.class)
                        .putExtra("classId", classId)
                        .putExtra("customId", customId));
                break;
            case R.id.tvNoteMore:
                // Unlike the entry button, a 0 id is sent here as "0".
                NoteListActivity.start(this, classId + "", customId + "");
                break;
            case R.id.tvQuestionMore:
                QuestionActivity.start(this, classId, customId);
                break;
        }
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        tvYear.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        searchDate=new SimpleDateFormat("yyyy-MM-dd").format(new Date(calendar.getTimeInMillis()));
        getP().myCourseIndex(classId, customId, searchDate);
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    @Override
    public void onYearChange(int year) {
        // While the year picker is open the header shows only the year.
        tvYear.setText(year + "年");
    }

    /**
     * Countdown loop: each message recomputes the spans to today's live start and end. It posts
     * itself again one second later only while the start is still ahead, so it stops by itself
     * once the live has begun or ended.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            long span = TimeUtils.getTimeSpanByNow(result.todayLive.liveStartTime, 1000);
            long span2 = TimeUtils.getTimeSpanByNow(result.todayLive.liveEndTime, 1000);
            // End is checked first, so a finished live shows the replay label whatever the start
            // span is.
            if (span2 <= 0) {
                tvEntry.setText("查看回放");
            } else {
                if (span <= 0) {
                    tvEntry.setText("进入直播");
                } else {
                    // For example, a start span of 125 goes to getMinuteDetail for the
                    // remaining-time text, and the next tick is queued 1000 ms later.
                    tvEntry.setText(String.format("距离直播开始还有%s", DateUtil.getMinuteDetail((int) span)));
                    sendEmptyMessageDelayed(0, 1000);
                }
            }

        }
    };

    /**
     * Stores the detail for later clicks and the countdown, fills the check-in count and student
     * number, marks the schedule on the calendar and sets the entry button for today's live.
     */
    public void onDataSuccess(CourseClassBean result) {
        if (result == null) return;
        this.result = result;
        if (!TextUtils.isEmpty(result.clockNum)) {
            setText(R.id.daka, "累计打卡次数：" + result.clockNum + "\n");
        } else {
            setText(R.id.daka, "");
        }
        setText(R.id.tvStuId, result.studentNo);
        try {
            // courseSchedule is read as a JSON object from date keys to schedule types; keys and
            // values go into two lists in the same order, so index i of one matches index i of the
            // other. A parse failure is only logged and leaves the calendar marks as they were.
            JSONObject jsonObject = new JSONObject(result.courseSchedule);
            Iterator iterator = jsonObject.keys();
            List<String> dates = new ArrayList<>();
            List<String> types = new ArrayList<>();
            while (iterator.hasNext()) {
                String day31 = (String) iterator.next();
                dates.add(day31);
                Object value = jsonObject.get(day31);
                types.add(String.valueOf(value));
            }
            initClockInCenterData(dates, types);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any countdown from an earlier reply is cancelled before deciding again, so repeated
        // resumes never run two loops at once.
        handler.removeCallbacksAndMessages(null);
        if (result.todayLive != null) {
            long span = TimeUtils.getTimeSpanByNow(result.todayLive.liveStartTime, 1000);
            long span2 = TimeUtils.getTimeSpanByNow(result.todayLive.liveEndTime, 1000);
            if (span2 <= 0) {
                tvEntry.setText("查看回放");
            } else {
                // Live still ahead: the first handler message writes the countdown text and keeps
                // ticking.
                if (span > 0) {
                    handler.sendEmptyMessage(0);
                } else {
                    tvEntry.setText("进入直播");
                }
            }
        } else {
            // With no live today the button shows the replay label.
            tvEntry.setText("查看回放");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the handler no longer writes to views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    public void onNoteSuccess(CourseNoteBean item) {
        courseNoteBean = item;
        List<CourseNoteBean.NoticeBean> list = null;
        // Only the first notice is shown; a null or empty notice list clears the row.
        if (item.notice != null && item.notice.size() > 0) {
            list = new ArrayList<>();
            list.add(item.notice.get(0));
            adapter1.setList(list);
        } else {
            adapter1.setList(null);
        }
        adapter1.notifyDataSetChanged();

        try {
            // Any exception from setting the live text is swallowed, leaving the view as it was.
            zhiboTv.setText(item.liveCurriculum);
        } catch (Exception e) {
        }
    }

    public void onLiveParamResult(LiveParamBean data) {
        // A null reply is shown as a toast saying the live has not started; otherwise the stored
        // user's nickname and avatar go with the live parameters.
        if (data != null) {
            LoginBean userData = DataManager.getUserData();
            startActivity(new Intent(this, ClassRoomActivity.class)
                    .putExtra("data", data)
                    .putExtra("username", userData.nickname)
                    .putExtra("avatar", userData.avatar));

        } else {
            ToastUitl.showShort("当前还未开播");
        }
    }

    /**
     * 按日程类型在日历上标记日期
     */
    private void initClockInCenterData(List<String> map, List<String> mapDy) {
        // Rebuilds every mark: old marks are cleared, then each date key is split at fixed
        // positions, so "2021-03-07" gives year 2021, month 3 and day 7, and mapDy at the same
        // index picks the color.
        calendarView.clearSchemeDate();
        Map<String, com.haibin.calendarview.Calendar> schemeDatas = new HashMap<>();
        if (map != null && map.size() > 0) {
            int i = 0;
            for (String day31 : map) {
                int year = Integer.parseInt(day31.substring(0, 4));
                int mouth = Integer.parseInt(day31.substring(5, 7));
                int day = Integer.parseInt(day31.substring(8));

                String color = "";
                String s = String.valueOf(mapDy.get(i));
                // LIVE and BOTH share one color, HOMEWORK gets another, and any other type gets an
                // ARGB value with the same RGB as the first at full alpha.
                switch (s) {
                    case "LIVE":
                    case "BOTH": {
                        color = "#FFB83F";
                    }
                    break;
                    case "HOMEWORK": {
                        color = "#AF8EEB";
                    }
                    break;
                    default:
                        color = "#FFFFB83F";
                        break;

                }
                // Keyed by the calendar's toString, so a date listed twice keeps only its last
                // type.
                schemeDatas.put(getSchemeCalendar(year, mouth,
                        day, color).toString(), getSchemeCalendar(year, mouth,
                        day, color));
                i++;
            }
        }

        calendarView.setSchemeDate(schemeDatas);
    }

    /**
     * Takes the month from 1 to 12 as parsed from the schedule key.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String color) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(Color.parseColor(color));

        return calendar;
    }

    public void pigaiNum(MyPiGaiNum myPiGaiNum) {
        String word = "剩余";
        // WRITING is checked before SPEAK, so a type containing both shows the writing count; any
        // other type shows only the default word.
        if (courseType.contains("WRITING")) {
            word = "写作批改券：" + myPiGaiNum.composition;
        } else if (courseType.contains("SPEAK")) {
            word = "口语批改券：" + myPiGaiNum.speaking;
        }
        myNum.setText(word);
    }
}
