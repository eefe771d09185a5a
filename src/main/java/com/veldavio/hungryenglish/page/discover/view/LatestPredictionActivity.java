/*
 * Shows a prediction list for one prediction id passed in the launching intent. initData pads the
 * toolbar below the status bar and hands the id and the RecyclerView to the presenter, which sets
 * up the list. The presenter can later fill the detail text through setDetails.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.presenter.LatestPredictionActivityPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

public class LatestPredictionActivity extends BaseActivity2<LatestPredictionActivityPresenter> {

    /**
     * Key shared by start() and initData; when the extra is missing the id read back is -1.
     */
    private static final String EXTRA_PREDICT_ID = "extra_predict_id";
    @BindView(R.id.rv_latest_prediction)
    RecyclerView rvLatestPrediction;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.toolbar)
    TitleToolBar mToolBar;

    public static void start(Context context, int predictId) {
        Intent intent = new Intent(context, LatestPredictionActivity.class);
        intent.putExtra(EXTRA_PREDICT_ID, predictId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_latest_prediction;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mToolBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // The presenter receives the RecyclerView itself, so it owns the list's adapter and layout
        // setup.
        getP().initRvLatePrediction(getIntent().getIntExtra(EXTRA_PREDICT_ID, -1), rvLatestPrediction);
    }

    @Override
    public LatestPredictionActivityPresenter newP() {
        return new LatestPredictionActivityPresenter();
    }

    /**
     * Joins the two strings with no separator; for example, "A" and "B" display as "AB", and a
     * null argument shows up as the text "null".
     */
    public void setDetails(String except, String alloc) {
        mTvDetail.setText(except + alloc);
    }
}
