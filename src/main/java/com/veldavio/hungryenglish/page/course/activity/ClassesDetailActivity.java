/*
 * Shows one class of a course and lets the learner start an order for it. initData reads the two
 * ids, disables the sign-up button and asks the presenter for the class. onDataSuccess fills every
 * view, decides whether the button is enabled, and wires it to a notice dialog whose callback
 * opens CommitClassOrderActivity. onGuide stores the course guide, and the dialog shows whatever
 * courseGuide holds when the button is tapped.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ClassDetailBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.ClassesDetailActivityPresenter;
import com.veldavio.hungryenglish.page.course.view.SubmitNoticeDialog;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;

/**
 * One class (班级) of a course, started with the "courseId" and "classId" extras ("applyflag" true
 * when the learner has already applied). Applying shows the course guide, then opens the order
 * screen with the class's activity type; a group-purchase class is bought alone
 * (GROUP_PURCHASE_SINGLE).
 */
public class ClassesDetailActivity extends BaseActivity2<ClassesDetailActivityPresenter> {

    /**
     * Read once in initData and reused both for the presenter query and for the order screen
     * extras.
     */
    private int courseId;
    private int classId;
    /**
     * Stays null until onGuide runs, and is passed as is to SubmitNoticeDialog.
     */
    private String courseGuide;

    @Override
    public void initData(Bundle savedInstanceState) {
        courseId = getIntent().getIntExtra("courseId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        // The button stays disabled until onDataSuccess has checked the class, so a tap before the
        // data arrives does nothing.
        findViewById(R.id.tvCommit).setEnabled(false);
        getP().getData(courseId, classId);
    }

    public void onDataSuccess(ClassDetailBean bean) {
        ((TitleToolBar) findViewById(R.id.tvTitle)).setCenterTitle(bean.className);
        setImageUrl(bean.courseCoverUrl, R.id.ivImage);
        setText(R.id.tvClassName, bean.className);
        setText(R.id.tvCourseName, bean.courseName);
        setText(R.id.tvState, bean.getShowClassState() + "  " + bean.getShowTime());
        setText(R.id.tvTime, "上课时间：" + bean.courseStartTime + " - " + bean.courseEndTime);
        setText(R.id.tvTeacher, "主讲老师：" + bean.teacherName);
        boolean regular = "REGULAR".equals(bean.activityType);
        // REGULAR classes show unitPrice and every other activity type shows discountPrice; both
        // go through score2yuan.
        setText(R.id.tvPrice, "¥ " + score2yuan(regular ? bean.unitPrice : bean.discountPrice));
        StringBuilder lives = new StringBuilder();
        // A null lives list leaves the text empty; otherwise each live adds one "title  startTime"
        // line ending in a newline.
        if (bean.lives != null) {
            for (ClassDetailBean.LivesBean live : bean.lives) {
                lives.append(live.liveTitle).append("  ").append(live.startTime).append('\n');
            }
        }
        setText(R.id.tvLives, lives);
        boolean applied = getIntent().getBooleanExtra("applyflag", false);
        setText(R.id.tvCommit, applied ? "已报名" : "立即报名");
        // Enabled only when all three hold: the caller did not pass "applyflag" true, orderTag is
        // set and canApply() agrees.
        findViewById(R.id.tvCommit).setEnabled(!applied && bean.orderTag && bean.canApply());
        // For example, "GROUP_PURCHASE" becomes "GROUP_PURCHASE_SINGLE", while "REGULAR" is passed
        // through unchanged; the value is fixed here and captured by the click lambda.
        String type = "GROUP_PURCHASE".equals(bean.activityType) ? "GROUP_PURCHASE_SINGLE" : bean.activityType;
        setOnClick(R.id.tvCommit, v -> new XPopup.Builder(this).asCustom(new SubmitNoticeDialog(this, courseGuide, tvRead ->
                startActivity(new Intent(this, CommitClassOrderActivity.class).putExtra("type", type)
                        .putExtra("courseId", courseId).putExtra("classId", classId)))).show());
    }

    public void onGuide(CourseDetailBean bean) {
        courseGuide = bean.course.courseGuide;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classes_detail;
    }

    @Override
    public ClassesDetailActivityPresenter newP() {
        return new ClassesDetailActivityPresenter();
    }
}
