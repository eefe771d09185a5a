/*
 * Shows the Part 2 and Part 3 stems of one speaking topic and opens the matching detail screen
 * when either section is tapped. start packs the topic id into a Bundle and opens the fragment
 * inside CommonActivity, then initData reads the id back and requests the stem data. showStemData
 * fills the bound text views once a response passes its data check. The topic id is passed on to
 * both detail screens, and the subject text shown by showStemData becomes their title.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.Part23StemBean;
import com.veldavio.hungryenglish.page.speak.util.SpeakHelper;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;

public class Part23StemFragment  extends BaseFragment2 {

    private static final String SPEAKINGTOPICIDKEY = "SPEAKINGTOPICIDKEY";

    public static void start(Context context, String speakingTopicId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPEAKINGTOPICIDKEY,speakingTopicId);
        CommonActivity.start(context, "PART2&3", true, bundle, Part23StemFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_part23_stem;
    }

    /**
     * No presenter is created; the stem data is fetched directly through SpeakDataManager.
     */
    @Override
    public Object newP() {
        return null;
    }


    @BindView(R.id.p2_title)
    TextView subjectView;
    @BindView(R.id.p2_num)
    TextView practice2View;
    @BindView(R.id.p3_num)
    TextView practice3View;
    @BindView(R.id.p2_content)
    TextView questionView;
    @BindView(R.id.p2_status)                TextView p2Status;
    @BindView(R.id.p3_status)                TextView p3Status;

    String speakingTopicId;

    @Override
    public void initData(Bundle savedInstanceState) {
        speakingTopicId = getArguments().getString(SPEAKINGTOPICIDKEY);
        getStemData();
    }

    private void getStemData(){
        // The fragment itself is handed to the data manager along with the subscriber; onNext
        // ignores responses for which dataNotNull returns false, leaving the views at their layout
        // defaults.
        SpeakDataManager.getPart23Stem(speakingTopicId, this, new ApiSubscriber<BaseBean<Part23StemBean>>() {
            @Override
            public void onNext(BaseBean<Part23StemBean> data) {
                if(data.dataNotNull()){
                    showStemData(data.resultData);
                }
            }
        });
    }

    /**
     * Expects both part2Stem and part3Stem to be present and part2Stem.questions to be non-null;
     * each practice count gets a fixed suffix, so 12 is shown as "12人练习过".
     */
    private void showStemData(Part23StemBean data){
        subjectView.setText(data.part2Stem.subject);
        practice2View.setText(data.part2Stem.practiceNum+"人练习过");
        p2Status.setText(SpeakHelper.getShowPracticeStatus(data.part2Stem.practiceStatus));
        practice3View.setText(data.part3Stem.practiceNum+"人练习过");
        p3Status.setText(SpeakHelper.getShowPracticeStatus(data.part3Stem.practiceStatus));
        // Questions are joined one per line with a newline after each, so ["A","B"] gives
        // "A\nB\n"; an empty list leaves the text empty.
        String temp  ="";
        for (String string : data.part2Stem.questions) {
            temp = temp+string+"\n";
        }
        questionView.setText(temp);
    }

    @OnClick({R.id.part2_view,R.id.part3_view,})
    public void clickMethod(View view){
        switch (view.getId()){
            case R.id.part2_view:
                BaseApplication.mHomeWorkId="";
                BaseApplication.homeworkEndData="";
                Part2DetailFragment.start(getContext(),subjectView.getText().toString(),speakingTopicId);
                break;
            case R.id.part3_view:
                BaseApplication.mHomeWorkId="";
                BaseApplication.homeworkEndData="";
                Part13DetailFragment.start(getContext(),subjectView.getText().toString(),speakingTopicId,"PART3");
                break;
        }
    }

}
