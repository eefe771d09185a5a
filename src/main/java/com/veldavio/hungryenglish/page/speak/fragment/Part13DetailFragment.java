/*
 * Shows the questions of one part 1 or part 3 speaking topic as numbered rich text with a practice
 * count. It lets the user step to the previous or next topic and opens the answering screen.
 * initData reads the topic id, page type and title from the arguments and calls refreshPage, which
 * asks Part1SubjectFragmentPresenter for the topic. showData stores the returned bean and renders
 * it. clickMethod acts only once that bean exists, so taps before the first load do nothing. Both
 * start overloads open Part13ExerciseFragment directly, passing 0 where the answer button passes
 * freeCorrectNum.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13DetailBean;
import com.veldavio.hungryenglish.page.speak.presenter.Part1SubjectFragmentPresenter;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.List;

/**
 * 口语题目详情（part1，3）
 */
public class Part13DetailFragment extends BaseFragment2<Part1SubjectFragmentPresenter> {
    /**
     * These keys are public, so other classes can build arguments that initData reads back.
     */
    public static final String SPEAK_TOPIC_ID_KEY = "SPEAK_TOPIC_ID_KEY";
    public static final String SPEAK_PAGE_TYPE = "SPEAK_PAGE_TYPE";
    private static final String PART13_TITLE_KEY = "PART13_TITLE_KEY";

    public static void start(Context context, String title, String speakTopicId, String pageType) {
        Part13ExerciseFragment.start(context, title, speakTopicId, pageType,0);
    }
    public static void start(Context context, String title, String speakTopicId, String pageType,String topicType) {
        Part13ExerciseFragment.start(context, title, speakTopicId, pageType,0,topicType);
    }
    @BindView(R.id.q_content)
    TextView qContent;
    @BindView(R.id.q_num)
    TextView qNum;
    @BindView(R.id.pre_sub)
    View pre_sub;
    @BindView(R.id.next_sub)
    View next_sub;

    private String speakTopicId;
    private String pageType;
    private String title;

    @Override
    public void initData(Bundle bundle) {
        speakTopicId = getArguments().getString(SPEAK_TOPIC_ID_KEY);
        pageType = getArguments().getString(SPEAK_PAGE_TYPE);
        title = getArguments().getString(PART13_TITLE_KEY);
        // Part 3 pages hide the previous and next controls, so only the answer button can move on
        // from them.
        if("PART3".equals(pageType)){
            pre_sub.setVisibility(View.GONE);
            next_sub.setVisibility(View.GONE);
        }
            refreshPage();
    }

    //提示弹框
    public void showGrammarPointDialog(){
        // Only a true value from the dialog callback acts: it posts MainEvent(2) and
        // CourseEvent(1), finishes this activity, and asks ActivityUtils to finish CommonActivity;
        // false does nothing here.
        ListenPopHelper.showMsgDialogView("提示", "抱歉，只有报名写作课程的用户可查看词伙及翻译，您当前无权限", "", "否", "去咨询",true, "#FFB83F", true,new XPopMsgDialogView.OnMsgDialogClick() {
            @Override
            public void onClick(boolean position) {
                if(position){
                    //去首页，退出界面
                    RxBus.getInstance().post(new MainEvent(2));
                    RxBus.getInstance().post(new CourseEvent(1));
                    getActivity().finish();
                    //关闭CommonActivity界面
                    ActivityUtils.finishActivity(CommonActivity.class);
                }
            }
        });
    }

    /**
     * Reloads whatever speakTopicId currently holds, so updateTopicId must assign the new id
     * before calling this.
     */
    private void refreshPage() {
        getP().getSubjectData(speakTopicId, pageType);
    }

    /**
     * An empty id or "0" means there is no neighbour. For example, a nextTopicId of 0 becomes "0"
     * and shows the toast "没有下一题", while 57 sets speakTopicId to "57" and reloads.
     */
    public void updateTopicId(String nextTopicId, boolean isNext) {
        if (TextUtils.isEmpty(nextTopicId) || "0".equals(nextTopicId)) {
            ToastUitl.showShort("没有" + (isNext ? "下一题" : "上一题"));
        } else {
            this.speakTopicId = nextTopicId;
            refreshPage();
        }
    }

    @Override
    public Part1SubjectFragmentPresenter newP() {
        return new Part1SubjectFragmentPresenter();
    }

    /**
     * Null until showData runs; every branch of clickMethod checks it first.
     */
    Part13DetailBean part13DetailBean;

    @OnClick({R.id.next_sub, R.id.pre_sub,R.id.q_dati})
    public void clickMethod(View view) {
        switch (view.getId()){
            case R.id.q_dati:
                //去答题界面
                if(null!=part13DetailBean){
                    //重置作业提交需要的id
                    BaseApplication.mHomeWorkId="";
                    BaseApplication.homeworkEndData="";
                    // The free correction count comes from the loaded bean, unlike the start
                    // overloads, which pass 0.
                    Part13ExerciseFragment.start(getContext(), title, speakTopicId, pageType,part13DetailBean.freeCorrectNum);
                }
                break;
            case R.id.next_sub:
                if(null!=part13DetailBean){
                    // Concatenating with an empty string turns the neighbour id into the String
                    // that updateTopicId checks.
                    updateTopicId(part13DetailBean.nextTopicId+"", true);
                }
                break;
            case R.id.pre_sub:
                if(null!=part13DetailBean){
                    updateTopicId(part13DetailBean.preTopicId+"", false);
                }
                break;
        }
    }

    public void showData(Part13DetailBean answerData) {
        // The bean is stored before rendering so that later clicks see the topic currently shown.
        part13DetailBean = answerData;
        //题干
        List<Part13DetailBean.QuestionsBean> questionsBeanList = answerData.questions;
        showSubjectData(questionsBeanList);

        //已练习多少人数
        qNum.setText(answerData.practiceNum+"人已练习");

    }
    public void showSubjectData(List<Part13DetailBean.QuestionsBean> questionsBeanList) {
        // A null list leaves the previously shown questions in place.
        if (null == questionsBeanList) {
            return;
        }
        //题干  key: "1.xxxx<br/>2.xxxx<br/>"
        int i = 0;
        String key = "";
        // i is incremented before it is appended, so numbering starts at 1. For example, questions
        // "A" and "B" give "1.A<br/>2.B<br/>", and an empty list gives an empty string.
        while (i < questionsBeanList.size()) {
            Part13DetailBean.QuestionsBean item = questionsBeanList.get(i);
            i++;
            String split = "<br/>";
            key = key + i + "." + item.question + split;
        }
        // The text is rendered as HTML, so each <br/> becomes a line break in qContent.
        RichText.fromHtml(key + "").bind(this).into(qContent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_part13_detail;
    }




}
