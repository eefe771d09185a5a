/*
 * Shows one class note from a Serializable extra, with no presenter and no network call; start
 * packs the bean under BEAN_KEY and initData reads it back from the same key.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseClassNoteBean;
import com.valrovex.common.base.BaseActivity2;

/**
 * One class note, passed in whole as a Serializable extra: name, issue time and content.
 */
public class NoteDetailActivity extends BaseActivity2 {

    /**
     * The same key has to be used by start and by initData.
     */
    private static final String BEAN_KEY = "BEAN_KEY";

    public static void start(Context context, CourseClassNoteBean bean) {
        context.startActivity(new Intent(context, NoteDetailActivity.class).putExtra(BEAN_KEY, bean));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CourseClassNoteBean bean = (CourseClassNoteBean) getIntent().getSerializableExtra(BEAN_KEY);
        // Without the extra the screen stays on its layout with empty texts.
        if (bean == null) return;
        setText(R.id.tvName, bean.noticeName);
        setText(R.id.tvTime, bean.issueTime);
        setText(R.id.tvContent, bean.noticeContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    /**
     * Returns null, so this screen has no presenter.
     */
    @Override
    public Object newP() {
        return null;
    }
}
