/*
 * Drives a study-plan form in which the user picks an exam type, a current score, a target score,
 * a deadline date, a planned exam date and a career, and then submits them. initData fills the two
 * pick lists and asks the presenter for any saved plan. showSuggest takes the loaded SuggestBean,
 * or null, inflates the form stub and pre-fills the fields when data exists. The pickers in
 * onClick and initVsfill share state with the commit handler: examType, mIndex, the four-part
 * score strings and their wheel positions. showFill must run before initVsfill or any click
 * handling, because the form views stay null until the stub is inflated.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonArray;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.widget.DegreePopView;
import com.veldavio.hungryenglish.page.discover.widget.ResultPopView;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.my.data.bean.SuggestBean;
import com.veldavio.hungryenglish.page.my.data.bean.UpdateInfoEvent;
import com.veldavio.hungryenglish.page.my.presenter.SuggestPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.veldavio.hungryenglish.utils.NumberUtils;
import com.veldavio.hungryenglish.utils.StringUtils;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.KeyboardUtils;
import com.valrovex.common.commonutils.TimeUtils;
import com.valrovex.common.utils.PickerViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 制订规划
 */
public class SuggestActivity extends BaseActivity2<SuggestPresenter> implements View.OnClickListener {
    /**
     * SuggestActivity_ViewBinding assigns this field and the two stubs directly, so they cannot be
     * private.
     */
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.vs_fill)
    ViewStub mVsFill;
    @BindView(R.id.vs_result)
    ViewStub mVsResult;
    //类型
    private TextView mTvType;
    //雅思成绩
    private TextView mTvLelts;
    //雅思成绩组
    private Group mGroupLelts;
    /**
     * Holds the free-text score for non-IELTS exams; on commit its text becomes the single element
     * of examResult.
     */
    private EditText mEtEnglish;
    /**
     * This group and mGroupLelts are always switched together, one visible and one gone. The
     * commit handler checks mGroupLelts visibility to decide which score to validate and send.
     */
    private Group mGroupEnglish;
    private TextView mTvEnglishKey;
    //目标雅思成绩
    private TextView mTvleltsMark;
    //提交结束日期
    private TextView mTvEndTime;
    //计划考试
    private TextView mTvPlanTime;
    //职业
    private TextView mTvProfession;
    //提交
    private TextView mTvCommit;
    //订制规划界面
    private View mFill;
    //显示
    private TextView mTvResult;
    //标题
    private TextView mTvTitle;
    //重新上传
    private TextView mTvAgain;
    //提交后的界面
    private View mResult;
    //选择的类型下标
    private int mIndex = -1;
    /**
     * The order matters: the picker index maps to examType in onDegree as 0 IELTS, 1 NETEM, 2
     * CET6, 3 CET4 and 4 NMET, and mIndex uses the same numbering.
     */
    private List<String> mLanguageList;
    private List<String> mProfessionList;
    /**
     * These are the four current-score parts, kept as strings and sent in this order. They stay
     * null until initVsfill loads saved data or the result pop-up reports a choice.
     */
    private String mLeltsMouth, mLeltsWrite, mLeltsRead, mLeltsHearing;
    /**
     * These are the four target-score parts, in the same order. They are sent as targetExamResult
     * for every exam type, not only IELTS.
     */
    private String mMarkMouth, mMarkWrite, mMarkRead, mMarkHearing;
    /**
     * Holds the exam code sent to the server. It stays empty until a type is loaded or picked,
     * although the commit check only looks at mTvType's text.
     */
    private String examType = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, SuggestActivity.class);
        context.startActivity(starter);
    }

    /**
     * The pick lists are built before the saved plan is requested, so the pickers have entries no
     * matter when the data arrives.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area by the status bar height so the button sits below the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        initLanguage();
        initProfession();
        getP().sendSuggestData();
    }

    /**
     * The chosen label itself, not its index, is sent as career.
     */
    private void initProfession() {
        mProfessionList = new ArrayList<>();
        mProfessionList.add("初中");
        mProfessionList.add("高中");
        mProfessionList.add("本科");
        mProfessionList.add("硕士");
        mProfessionList.add("博士");
        mProfessionList.add("在职");
        mProfessionList.add("待业");
        mProfessionList.add("其他");
    }

    private void initLanguage() {
        mLanguageList = new ArrayList<>();
        mLanguageList.add("雅思");
        mLanguageList.add("考研英语");
        mLanguageList.add("六级英语");
        mLanguageList.add("四级英语");
        mLanguageList.add("高考英语");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public SuggestPresenter newP() {
        return new SuggestPresenter();
    }

    /*====================================初始展示-有数据==========================================*/
    public void showSuggest(SuggestBean data) {
        // Both branches inflate or show the form. With null the fields stay blank and mIndex stays
        // at -1.
        if (data == null) {
            showFill();
        } else {
            showFill();
            initVsfill(data);
        }
    }

    /*====================================展示===============================================*/
    private void showFill() {
        // A ViewStub can be inflated only once, so the inflated view is cached. Later calls just
        // make it visible again, for example after tv_again hid the result view.
        if (mFill == null) {
            mFill = mVsFill.inflate();
            mTvType = mFill.findViewById(R.id.tv_type);
            mTvLelts = mFill.findViewById(R.id.tv_lelts);
            mGroupLelts = mFill.findViewById(R.id.group_lelts);
            mEtEnglish = mFill.findViewById(R.id.et_english);
            mTvEnglishKey = mFill.findViewById(R.id.tv_english_key);
            mGroupEnglish = mFill.findViewById(R.id.group_english);
            mTvleltsMark = mFill.findViewById(R.id.tv_lelts_mark);
            mTvEndTime = mFill.findViewById(R.id.tv_end_time);
            mTvPlanTime = mFill.findViewById(R.id.tv_plan_time);
            mTvProfession = mFill.findViewById(R.id.tv_profession);
            mTvCommit = mFill.findViewById(R.id.tvCommit);
            // Each field routes its clicks to onClick, which switches on the view id.
            mTvType.setOnClickListener(this);
            mTvLelts.setOnClickListener(this);
            mTvleltsMark.setOnClickListener(this);
            mTvEndTime.setOnClickListener(this);
            mTvPlanTime.setOnClickListener(this);
            mTvProfession.setOnClickListener(this);
            mTvCommit.setOnClickListener(this);
        } else {
            mFill.setVisibility(View.VISIBLE);
        }
    }

    /*==================================初始----展示===按钮效果================================*/
    /**
     * 初始----展示
     */
    private void showResult() {
        // Uses the same inflate-once caching as showFill, keeping the three result text views.
        if (mResult == null) {
            mResult = mVsResult.inflate();
            mTvResult = mResult.findViewById(R.id.tv_result);
            mTvTitle = mResult.findViewById(R.id.tv_title);
            mTvAgain = mResult.findViewById(R.id.tv_again);
        } else {
            mResult.setVisibility(View.VISIBLE);
        }

    }

    /*===============================初始化界面==========================================*/

    private void initVsfill(SuggestBean data) {
        // Requires showFill to have run first. An empty list from StringUtils.SwitchType selects
        // the four-part IELTS branch; otherwise the first saved score goes into the EditText and
        // list.get(1) becomes its label.
        examType = data.examType;
        mTvType.setText(StringUtils.SwitchTypeValue(data.examType));
        mIndex = StringUtils.SwitchTypeIndex(data.examType);
        List<String> list = StringUtils.SwitchType(data.examType);
        if (list.isEmpty()) {
            mGroupEnglish.setVisibility(View.GONE);
            mGroupLelts.setVisibility(View.VISIBLE);
            // The IELTS branch needs at least four examResult entries. Each score is stored both
            // as text and, through NumberUtils.numIndex, as the wheel position that preselects the
            // pop-up.
            mLeltsMouth = data.examResult.get(0).toString();
            mLeltsWrite = data.examResult.get(1).toString();
            mLeltsRead = data.examResult.get(2).toString();
            mLeltsHearing = data.examResult.get(3).toString();
            mWvMouthItem = NumberUtils.numIndex(data.examResult.get(0).doubleValue());
            mWvWriteItem = NumberUtils.numIndex(data.examResult.get(1).doubleValue());
            mWvReadItem = NumberUtils.numIndex(data.examResult.get(2).doubleValue());
            mWvHearingItem = NumberUtils.numIndex(data.examResult.get(3).doubleValue());
            mTvLelts.setText(NumberUtils.findNum(data.examResult) + "");
        } else {
            setTvMarkValue(data.examResult.get(0).toString(), list.get(1));
        }
        // The target always reads four entries, whatever the exam type, so targetExamResult must
        // hold at least four.
        mMarkMouth = data.targetExamResult.get(0).toString();
        mMarkWrite = data.targetExamResult.get(1).toString();
        mMarkRead = data.targetExamResult.get(2).toString();
        mMarkHearing = data.targetExamResult.get(3).toString();
        mMarkMouthItem = NumberUtils.numIndex(data.targetExamResult.get(0).doubleValue());
        mMarkWriteItem = NumberUtils.numIndex(data.targetExamResult.get(1).doubleValue());
        mMarkReadItem = NumberUtils.numIndex(data.targetExamResult.get(2).doubleValue());
        mMarkHearingItem = NumberUtils.numIndex(data.targetExamResult.get(3).doubleValue());
        mTvleltsMark.setText(NumberUtils.findNum(data.targetExamResult) + "");
        mTvProfession.setText(data.career);
        mTvPlanTime.setText(data.examDate);
        mTvEndTime.setText(data.deadlineDate);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                // Each picker first hides the soft keyboard, which mEtEnglish may have opened.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                ListenPopHelper.showDegree(this, mLanguageList, new DegreePopView.onDegreeListener() {
                    @Override
                    public void onDegree(String degree, int index) {
                        mTvType.setText(degree);
                        mIndex = index;
                        // Index 0 swaps to the IELTS group. The other indices go through
                        // setTvMark, which swaps to the text field and sets the exam-specific hint
                        // and label without clearing any score already typed.
                        switch (index) {
                            case 0:
                                mGroupEnglish.setVisibility(View.GONE);
                                mGroupLelts.setVisibility(View.VISIBLE);
                                examType = "IELTS";
                                break;
                            case 1:
                                examType = "NETEM";
                                setTvMark("请填写考研英语成绩", "考研英语成绩");
                                break;
                            case 2:
                                examType = "CET6";
                                setTvMark("请填写您的英语六级成绩", "六级成绩");
                                break;
                            case 3:
                                examType = "CET4";
                                setTvMark("请填写您的英语四级成绩", "四级成绩");
                                break;
                            case 4:
                                examType = "NMET";
                                setTvMark("请填写您的高考英语成绩", "高考英语成绩");
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            case R.id.tv_lelts:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // The pop-up opens at the stored wheel positions. onCurrentItem saves the new
                // positions so the next opening restores them, and onAverage stores the four parts
                // and shows the average.
                ListenPopHelper.showResult(this, mWvMouthItem, mWvWriteItem, mWvReadItem, mWvHearingItem, new ResultPopView.onAverageListener() {
                    @Override
                    public void onAverage(double average, String mouth, String write, String read, String hearing) {
                        mLeltsMouth = mouth;
                        mLeltsWrite = write;
                        mLeltsRead = read;
                        mLeltsHearing = hearing;
                        mTvLelts.setText(String.valueOf(average));
                    }

                    @Override
                    public void onCurrentItem(int mouth, int write, int read, int hearing) {
                        mWvMouthItem = mouth;
                        mWvWriteItem = write;
                        mWvReadItem = read;
                        mWvHearingItem = hearing;
                    }
                });
                break;
            case R.id.tv_lelts_mark:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // Works like the current-score pop-up but writes the target fields, so the two
                // selections are kept apart.
                ListenPopHelper.showResult(this, mMarkMouthItem, mMarkWriteItem, mMarkReadItem, mMarkHearingItem, new ResultPopView.onAverageListener() {
                    @Override
                    public void onAverage(double average, String mouth, String write, String read, String hearing) {
                        mMarkMouth = mouth;
                        mMarkWrite = write;
                        mMarkRead = read;
                        mMarkHearing = hearing;
                        mTvleltsMark.setText(String.valueOf(average));
                    }

                    @Override
                    public void onCurrentItem(int mouth, int write, int read, int hearing) {
                        mMarkMouthItem = mouth;
                        mMarkWriteItem = write;
                        mMarkReadItem = read;
                        mMarkHearingItem = hearing;
                    }
                });
                break;
            case R.id.tv_end_time:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                PickerViewUtil.showCustomTimePicker(this, true, true, true, true, false, false, false, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is shown as four-digit year, month and day joined by
                        // hyphens, and that text is sent as deadlineDate.
                        String string = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                        mTvEndTime.setText(string);
                    }
                });
                break;
            case R.id.tv_plan_time:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                PickerViewUtil.showCustomTimePicker(this, true, true, true, true, false, false, false, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Uses the same format as the deadline; this text is sent as examDate.
                        String string = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                        mTvPlanTime.setText(string);
                    }
                });
                break;
            case R.id.tv_profession:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                ListenPopHelper.showDegree(this, mProfessionList, new DegreePopView.onDegreeListener() {
                    @Override
                    public void onDegree(String degree, int index) {
                        mTvProfession.setText(degree);
                    }
                });
                break;
            case R.id.tvCommit:
                // The checks run in field order, and the first empty field shows its toast and
                // returns without sending anything.
                JsonArray jsonElements = new JsonArray();
                JsonArray jsontwo = new JsonArray();
                if (mTvType.getText().toString().isEmpty()) {
                    showShortToast("请选择语言类型");
                    return;
                }
                // The check branches on group visibility rather than mIndex, so it follows
                // whichever score view is actually shown.
                if (mGroupLelts.getVisibility() == View.VISIBLE) {
                    if (mTvLelts.getText().toString().isEmpty()) {
                        showShortToast("请选择雅思成绩");
                        return;
                    }
                } else {
                    if (mEtEnglish.getText().toString().isEmpty()) {
                        switch (mIndex) {
                            case 1:
                                showShortToast("请填写考研英语成绩");
                                break;
                            case 2:
                                showShortToast("请填写您的英语六级成绩");
                                break;
                            case 3:
                                showShortToast("请填写您的英语四级成绩");
                                break;
                            case 4:
                                showShortToast("请填写您的高考英语成绩");
                                break;
                            default:
                                // This toast is empty and is reached only when mIndex matches none
                                // of the text-field exam types, such as the initial -1.
                                showShortToast("");
                                break;
                        }
                        return;
                    }
                }
                // The target score is required for every exam type.
                if (mTvleltsMark.getText().toString().isEmpty()) {
                    showShortToast("请选择目标雅思成绩");
                    return;
                }
                if (mTvEndTime.getText().toString().isEmpty()) {
                    showShortToast("请选择成绩提交截止日期");
                    return;
                }
                if (mTvPlanTime.getText().toString().isEmpty()) {
                    showShortToast("请选择计划考试日期");
                    return;
                }
                if (mTvProfession.getText().toString().isEmpty()) {
                    showShortToast("请选择职业");
                    return;
                }
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("examType", examType);
                // Worked example: with CET4 selected and 500 typed, examResult is the one-element
                // array containing "500". With IELTS selected it holds the four part strings.
                if (mGroupLelts.getVisibility() == View.VISIBLE) {
                    jsonElements.add(mLeltsMouth);
                    jsonElements.add(mLeltsWrite);
                    jsonElements.add(mLeltsRead);
                    jsonElements.add(mLeltsHearing);
                } else {
                    jsonElements.add(mEtEnglish.getText().toString());
                }
                objectMap.put("examResult", jsonElements);
                jsontwo.add(mMarkMouth);
                jsontwo.add(mMarkWrite);
                jsontwo.add(mMarkRead);
                jsontwo.add(mMarkHearing);
                objectMap.put("targetExamResult", jsontwo);
                objectMap.put("examDate", mTvPlanTime.getText().toString());
                objectMap.put("deadlineDate", mTvEndTime.getText().toString());
                objectMap.put("career", mTvProfession.getText().toString());
                // The map carries six keys: examType, examResult, targetExamResult, examDate,
                // deadlineDate and career.
                getP().sendSuggest(objectMap);
                break;
            // Hides the result view if it was inflated and shows the form again. Earlier values
            // remain, because showFill does not reset the fields.
            case R.id.tv_again:
                if (mResult != null) {
                    mResult.setVisibility(View.GONE);
                }
                showFill();
                break;

            default:
                break;
        }
    }

    /**
     * Called when a non-IELTS type is picked, and sets only the hint, so any typed score is left
     * in place.
     */
    private void setTvMark(String editHint, String text) {
        mGroupEnglish.setVisibility(View.VISIBLE);
        mGroupLelts.setVisibility(View.GONE);
        mEtEnglish.setHint(editHint);
        mTvEnglishKey.setText(text);
    }


    /**
     * Unlike setTvMark, the first argument becomes the EditText's content. It is used to show a
     * saved score when loading.
     */
    private void setTvMarkValue(String editHint, String text) {
        mGroupEnglish.setVisibility(View.VISIBLE);
        mGroupLelts.setVisibility(View.GONE);
        mEtEnglish.setText(editHint);
        mTvEnglishKey.setText(text);
    }

    public void showSuccess() {
        showShortToast("提交成功");
        // Posts UpdateInfoEvent on the default EventBus so any subscribers can refresh.
        EventBus.getDefault().post(new UpdateInfoEvent());
    }

    /**
     * These are wheel positions for the current-score pop-up. They start at 0, which preselects
     * the first item, until saved data or a pick changes them.
     */
    private int mWvMouthItem = 0;
    private int mWvWriteItem = 0;
    private int mWvReadItem = 0;
    private int mWvHearingItem = 0;

    /**
     * Wheel positions for the target-score pop-up, kept separately from the current-score
     * positions.
     */
    private int mMarkMouthItem = 0;
    private int mMarkWriteItem = 0;
    private int mMarkReadItem = 0;
    private int mMarkHearingItem = 0;
}
