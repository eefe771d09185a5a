/*
 * Shows one teacher's details. initData reads the courseId and teacherId extras, each 0 when
 * absent, and passes them to the presenter's getData. onDataSuccess takes the loaded TeacherBean
 * and fills the toolbar title, poster image and four text views. getLayoutId and newP supply
 * BaseActivity2 with the layout and the presenter.
 */
package com.veldavio.hungryenglish.page.teacher.activity;

import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.TeacherBean;
import com.veldavio.hungryenglish.page.teacher.persenter.TeacherDetailActivityPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;

/**
 * One teacher of a course: poster, name, introduction, transcripts and characteristics. Started
 * with the "teacherId" and "courseId" extras.
 */
public class TeacherDetailActivity extends BaseActivity2<TeacherDetailActivityPresenter> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // courseId goes first and teacherId second, the order getData takes; a missing extra
        // arrives as 0 rather than failing.
        getP().getData(getIntent().getIntExtra("courseId", 0), getIntent().getIntExtra("teacherId", 0));
    }

    /**
     * The teacher's name is used twice, as the toolbar's centre title and again in tvName.
     */
    public void onDataSuccess(TeacherBean bean) {
        ((TitleToolBar) findViewById(R.id.tvTitle)).setCenterTitle(bean.teacherName);
        setImageUrl(bean.posterUrl, R.id.ivPoster);
        setText(R.id.tvName, bean.teacherName);
        setText(R.id.tvDesc, bean.teacherDesc);
        setText(R.id.tvTranscripts, bean.transcripts);
        setText(R.id.tvCharacteristics, bean.characteristics);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    public TeacherDetailActivityPresenter newP() {
        return new TeacherDetailActivityPresenter();
    }
}
