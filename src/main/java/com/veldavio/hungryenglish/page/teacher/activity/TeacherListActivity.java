package com.veldavio.hungryenglish.page.teacher.activity;

import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.teacher.persenter.TeacherListActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * All teachers of one course ("courseId" extra), taken from the course detail. A tap opens the
 * teacher's detail.
 */
public class TeacherListActivity extends BaseActivity2<TeacherListActivityPresenter> {

    public int courseId;

    @Override
    public void initData(Bundle savedInstanceState) {
        courseId = getIntent().getIntExtra("courseId", 0);
        getP().initRvView(findViewById(R.id.rvView));
        getP().getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_list;
    }

    @Override
    public TeacherListActivityPresenter newP() {
        return new TeacherListActivityPresenter();
    }
}
