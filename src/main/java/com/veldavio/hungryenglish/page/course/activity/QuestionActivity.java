/*
 * Shows the course FAQ list screen. start() puts two integer ids into the launching Intent, and
 * initData reads them back into classId and customid. initData then sets the title, hands the
 * RecyclerView and refresh layout to QuestionActivityPresenter, and asks it for the first load.
 * The presenter comes from newP and is reached through getP(). The bound views must already be set
 * when initData runs, because it uses them directly.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.presenter.QuestionActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

public class QuestionActivity extends BaseActivity2<QuestionActivityPresenter> {

    private static final String CLASS_ID_KEY = "CLASS_ID_KEY";

    private static final String CUSTOM_ID_KEY = "CUSTOM_ID_KEY";

    /**
     * id1 goes under the class key and id2 under the custom key, and initData reads them back with
     * the same keys.
     */
    public static void start(Context context, int id1, int id2) {
        Intent intent = new Intent(context, QuestionActivity.class);
        intent.putExtra(CLASS_ID_KEY, id1);
        intent.putExtra(CUSTOM_ID_KEY, id2);
        context.startActivity(intent);
    }


    @BindView(R.id.rvView)
    RecyclerView rvView;

    @BindView(R.id.rlView)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.m_title)
    TextView disTv;

    /**
     * Both ids fall back to 0 when the Intent lacks the extra, for example when the screen is
     * opened without start().
     */
    public int classId;
    public int customid;




    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classId = getIntent().getIntExtra(CLASS_ID_KEY,0);
        customid = getIntent().getIntExtra(CUSTOM_ID_KEY,0);
        disTv.setText("课程FAQ列表");
        // The views are handed over before getData is called, so the presenter holds them by the
        // time loading is requested.
        getP().initRvView(rvView, refreshLayout);
        getP().getData(true);
    }

    /**
     * The back control only closes this screen.
     */
    @OnClick(R.id.m_back)
    public void click() {
        finish();
    }

    @Override
    public QuestionActivityPresenter newP() {
        return new QuestionActivityPresenter();
    }
}
