/*
 * Shows the questions of one translation group and lets the user go on to answer them. The two
 * static entry points fill the Intent differently. start clears BaseApplication's homework id and
 * end date and passes the category id. startHomeWork passes courseType and the isFromHomeWork flag
 * instead. initData copies the extras into public fields that QuestionsPresenter can read through
 * the activity, then hands the list to the presenter. onResume reloads the data each time the
 * screen comes back. The next button and updateNextTv both open SentenceAnswerFragment with the
 * questions held in the presenter's mData.
 */
package com.veldavio.hungryenglish.page.translation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.presenter.QuestionsPresenter;
import com.veldavio.hungryenglish.page.translation.view.fragment.SentenceAnswerFragment;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.BarUtils;

public class QuestionsListActivity extends BaseActivity2<QuestionsPresenter> {

    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    /**
     * The group name from the extras. It is the toolbar title and is passed on as the answer
     * screen's title.
     */
    private String title;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * 参数传递key
     */
    private static final String EXTRA_TRANSLATION_GROUP_ID = "EXTRA_TRANSLATION_GROUP_ID";
    private static final String EXTRA_TRANSLATION_GROUP_NAME = "extra_translation_group_name";
    private static final String EXTRA_TRANSLATION_CATEGORY_ID = "extra_translation_category_id";
    /**
     * Both ids default to -1 when their extra is missing. For example, categoryId is -1 when
     * opened through startHomeWork, which never puts it.
     */
    public int groupId;
    public int categoryId;
    public boolean isFromHomeWork;
    /**
     * Null when opened through start, which puts no courseType extra.
     */
    public String courseType;


    public static void startHomeWork(Context context, int groupId, String groupName, String courseType) {
        Intent intent = new Intent(context, QuestionsListActivity.class);
        intent.putExtra(EXTRA_TRANSLATION_GROUP_ID, groupId);
        intent.putExtra(EXTRA_TRANSLATION_GROUP_NAME, groupName);
        intent.putExtra("isFromHomeWork", false);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    public static void start(Context context, int groupId, String groupName,int categoryId) {
        // These shared static values are emptied before opening a group outside homework.
        BaseApplication.mHomeWorkId = "";
        BaseApplication.homeworkEndData = "";
        Intent intent = new Intent(context, QuestionsListActivity.class);
        intent.putExtra(EXTRA_TRANSLATION_GROUP_ID, groupId);
        intent.putExtra(EXTRA_TRANSLATION_GROUP_NAME, groupName);
        intent.putExtra(EXTRA_TRANSLATION_CATEGORY_ID, categoryId);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_next)
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Taps are ignored until mData holds a loaded response with questions to pass on.
                if (getP().mData == null) return;
                SentenceAnswerFragment.start(this, getP().mData.getQuestions(), title, courseType);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questions_list;
    }

    @Override
    public QuestionsPresenter newP() {
        return new QuestionsPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        courseType =  getIntent().getStringExtra("courseType");
        isFromHomeWork = getIntent().getBooleanExtra("isFromHomeWork", false);
        // Top padding equal to the status bar height keeps the back area below the status bar.
        mTtbTitle.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        title = getIntent().getStringExtra(EXTRA_TRANSLATION_GROUP_NAME);
        categoryId = getIntent().getIntExtra(EXTRA_TRANSLATION_CATEGORY_ID,-1);
        mTtbTitle.setCenterTitle(title);
        groupId = getIntent().getIntExtra(EXTRA_TRANSLATION_GROUP_ID, -1);
        getP().init(mRvGroup);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from the answer screen refetches
        // the group's questions.
        getP().getData();
    }

    public void updateNextTv(String tvStr){
        mTvNext.setText(tvStr);
        // With isFromHomeWork set, this forwards straight to the answer screen and closes this
        // activity, so the list never stays on screen. It reads mData directly, so it must only be
        // called after mData is loaded.
        if (isFromHomeWork) {
            SentenceAnswerFragment.start(this, getP().mData.getQuestions(), title, courseType);
            finish();
        }
    }
}
