/*
 * Explains the mock exam flow and, when start_mock is tapped, requests storage-write and
 * audio-record permissions before opening the exercise screen. start opens this page inside
 * CommonActivity with a fixed title. clickMethod is reached through the view binding for
 * start_mock.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ToastUitl;

/**
 * Describe:口语考试流程说明
 */
public class MockExamExplainFragment extends BaseFragment2 {
    public static void start(Context context) {
        CommonActivity.start(context, "雅思口语考试流程", MockExamExplainFragment.class);
    }

    @OnClick(R.id.start_mock)
    public void clickMethod(View view){
        switch (view.getId()){
            case R.id.start_mock:
                // The subscriber's boolean decides the outcome: true opens the exercise, false
                // only shows a toast and leaves this page open.
                getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {//权限授权
                                MockExamExerciseFragment.start(getContext());
                                // The explanation page finishes after launching the exercise, so
                                // backing out of the exercise does not return here.
                                getActivity().finish();
                            }else{
                                ToastUitl.showShort("权限被拒绝");
                            }
                        });
                break;
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mock_exam_explain;
    }
}
