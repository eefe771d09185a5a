package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundCorrectDetailBean;
import com.veldavio.hungryenglish.page.speak.presenter.MySoundRecordDetailFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

public class MySoundRecordDetailFragment extends BaseFragment2<MySoundRecordDetailFragmentPresenter> {

    private static final String ANSWER_ID_KEY = "ANSWER_ID_KEY";
    private static final String PAGE_TYPE_KEY = "PAGE_TYPE_KEY";

    /**
     * The answer id and page type travel in the Bundle under these keys. initData reads them back
     * with the same keys.
     */
    public static void start(Context context, String answerId, String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString(ANSWER_ID_KEY, answerId);
        bundle.putString(PAGE_TYPE_KEY, pageType);
        CommonActivity.start(context, "录音详情", true, bundle, MySoundRecordDetailFragment.class);
    }

    String answerId;
    String pageType;

    @Override
    public void initData(Bundle bundle) {
        //从bundle获取相关数据
        answerId = getArguments().getString(ANSWER_ID_KEY);
        pageType = getArguments().getString(PAGE_TYPE_KEY);
        // Either value is null if the fragment was started without that argument. Both are passed
        // to the presenter unchanged.
        getP().getMySoundRecordDetail(answerId, pageType);
    }

    @Override
    public MySoundRecordDetailFragmentPresenter newP() {
        return new MySoundRecordDetailFragmentPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_sound_record_detail;
    }

    public void showData(SoundCorrectDetailBean answerData) {
    }
}
