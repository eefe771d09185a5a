/*
 * A screen whose only action is the commit button, which sends req through the presenter under
 * liveID as a string. liveID is private and never assigned here, so it is always sent as "0", and
 * req is the instance built at construction.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.request.JudgeLiveReq;
import com.veldavio.hungryenglish.page.course.presenter.JudgeVideoActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

public class JudgeVideoActivity extends BaseActivity2<JudgeVideoActivityPresenter> {

    private int liveID;
    private JudgeLiveReq req = new JudgeLiveReq();

    @Override
    public JudgeVideoActivityPresenter newP() {
        return new JudgeVideoActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_judge_video;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick(R.id.tvCommit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCommit:
                // Adding to "" turns the int into its decimal string, for example 0 becomes "0".
                getP().getData("" + liveID, req);
                break;
        }
    }

}
