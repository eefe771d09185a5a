/*
 * Lists the notes of one class or custom course. start passes both ids as string extras; initData
 * keeps them in public fields, gives the list and refresh views to the presenter, and asks it for
 * the first page. Paging and tapping a note are not handled in this class.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.presenter.NoteListActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * Class notes of one class or custom course, paged with pull-to-refresh and load-more. A tap opens
 * the note.
 */
public class NoteListActivity extends BaseActivity2<NoteListActivityPresenter> {

    /**
     * Held as strings, unlike the int ids used by CourseVideoActivity; start may pass null for
     * either one.
     */
    public String classId;
    public String customid;

    public static void start(Activity activity, String classId, String customId) {
        activity.startActivity(new Intent(activity, NoteListActivity.class)
                .putExtra("classId", classId)
                .putExtra("customId", customId));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classId = getIntent().getStringExtra("classId");
        customid = getIntent().getStringExtra("customId");
        // The presenter receives both the RecyclerView and the refresh layout, so paging is set up
        // there.
        getP().initRvView(findViewById(R.id.rvView), findViewById(R.id.trView));
        // The first load is requested with the flag set to true.
        getP().getData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_list;
    }

    @Override
    public NoteListActivityPresenter newP() {
        return new NoteListActivityPresenter();
    }
}
