/*
 * Shows a Part 2 speaking question with its solution, related stories and two lists of recorded
 * answers, and lets the user record an answer and send it to a result screen. initData reads the
 * topic id, title and optional class id from the arguments and asks the presenter for detail data.
 * showData takes a detail bean, renders it, rebuilds the story list and then sets up the child
 * record lists and pull-to-refresh. Pull-to-refresh re-requests the detail and both lists, while
 * load-more pages only the all-answers list. Recording first requests storage and audio
 * permissions and needs currentDetailBean, which showData sets, before it opens the result screen.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.fragment.SoundRecordListFragment;
import com.veldavio.hungryenglish.page.speak.data.bean.Part2DetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadPartAnswer;
import com.veldavio.hungryenglish.page.speak.presenter.Part2DetailFragmentPresenter;
import com.veldavio.hungryenglish.page.speak.util.SpeakPopUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;

public class Part2DetailFragment extends BaseFragment2<Part2DetailFragmentPresenter> implements CommonActivity.CommonActivityLifecycleObserver {

    @BindView(R.id.q_content)               TextView qContent;
    @BindView(R.id.q_lx_num)               TextView qLxNum;
    @BindView(R.id.q_jieti)               TextView qJieTi;
    @BindView(R.id.zw_eye)               ImageView zw_eye;
    @BindView(R.id.refresh_layout)                TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.story_lin)               LinearLayout storyLin;

    /**
     * Both child lists are created anew and swapped into their containers every time showData
     * runs, so these references point at the latest instances.
     */
    private SoundRecordListFragment mySoundRecordListFragment;
    private SoundRecordListFragment allSoundRecordListFragment;

    /**
     * The last bean passed to showData; it is null until then, which gotoRecordSound checks before
     * opening the result screen.
     */
    Part2DetailBean currentDetailBean;

    /**
     * The answer items and question texts handed to the result screen; a recording rebuilds them
     * with exactly one entry each, and showData clears them.
     */
    ArrayList<UploadPartAnswer.PartAnswerItem> answerItems = new ArrayList<>();
    ArrayList<String> questions = new ArrayList<>();

    public static final String  SPEAK_TOPIC_ID_KEY ="SPEAK_TOPIC_ID_KEY";

    public String speakTopicId;

    public String classId;

    private static final String  NEW_TITLE_KEY ="NEW_TITLE_KEY";

    public String title;

    /**
     * Stores no class id, so classId reads as null in initData and the all-answers list receives
     * null.
     */
    public static void start(Context context, String title, String speakTopicId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPEAK_TOPIC_ID_KEY, speakTopicId);
        bundle.putString(NEW_TITLE_KEY, title);
        CommonActivity.start(context, title, true, bundle, Part2DetailFragment.class);
    }

    /**
     * Same as the three-argument start, but also stores classId, which only the all-answers list
     * receives.
     */
    public static void start(Context context, String title, String speakTopicId, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPEAK_TOPIC_ID_KEY, speakTopicId);
        bundle.putString(NEW_TITLE_KEY, title);
        bundle.putString("classId", classId);
        CommonActivity.start(context, title, true, bundle, Part2DetailFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_part2_detail;
    }

    @Override
    public Part2DetailFragmentPresenter newP() {
        return new Part2DetailFragmentPresenter();
    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onDestory(LifecycleOwner owner) {

    }

    /**
     * getArguments() is dereferenced directly, so the fragment must be opened through one of the
     * start methods.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        speakTopicId = getArguments().getString(SPEAK_TOPIC_ID_KEY);
        title = getArguments().getString(NEW_TITLE_KEY);
        classId = getArguments().getString("classId");
        getP().getDetailData();
    }

    /**
     * All four ids share this handler; to_record and q_dati both lead to recording.
     */
    @OnClick({R.id.to_record,R.id.q_dati,R.id.zw_eye,R.id.toNext})
    public void clickMethod(View view){
        switch (view.getId()){
            case R.id.toNext:
                // Opens the Part 3 screen for the same topic and finishes the hosting activity, so
                // going back does not return here.
                Part13DetailFragment.start(getContext(),"PART2&3", speakTopicId,"PART3");
                getActivity().finish();
                break;
            case R.id.to_record:
            case R.id.q_dati:
                gotoRecordSound();
                break;
            case R.id.zw_eye:
                // Toggles the solution's visibility and swaps the icon to match: visible shows
                // eye_open, hidden shows eye_close.
                if(qJieTi.getVisibility()==View.VISIBLE){
                    qJieTi.setVisibility(View.GONE);
                    zw_eye.setImageResource(R.mipmap.eye_close);
                }else{
                    qJieTi.setVisibility(View.VISIBLE);
                    zw_eye.setImageResource(R.mipmap.eye_open);
                }
                break;
        }
    }

    public void showData(Part2DetailBean data){
        // Resets the pending answer and every question field first, so a response without
        // questionInfo leaves them blank instead of showing the previous question.
        answerItems.clear();
        questions.clear();
        currentDetailBean  = data;
        qJieTi.setText("");
        qLxNum.setText("");
        qContent.setText("");
        LogUtils.e(new Gson().toJson(data.questionInfo));
        if(data.questionInfo!=null){
            qContent.setText(data.questionInfo.subject);
            qLxNum.setText(data.questionInfo.practiceNum+"人已练习");
            qJieTi.setText(data.questionInfo.solution);
        }

        // Stories are rebuilt from scratch, and each row opens its story on tap; a 0.5dp divider
        // goes between rows but not after the last, so three stories give row, line, row, line,
        // row.
        storyLin.removeAllViews();
        if(data.relatedStories!=null){
            int index = 0;
            for (Part2DetailBean.StoryBean storyBean : data.relatedStories) {
                View view = View.inflate(getContext(), R.layout.item_part2_detail_story,null);
                view.setOnClickListener(v -> StoryDetailFragment.start(getContext(),storyBean.storyTitle,storyBean.storyId));
                TextView textView =view.findViewById(R.id.s_title);
                textView.setText(storyBean.storyTitle);
                textView.setPadding(0,ConvertUtils.dp2px(13),0,ConvertUtils.dp2px(13));
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.common_more),null);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                storyLin.addView(view, layoutParams1);
                if(index!=data.relatedStories.size()-1){
                    View line = new View(getContext());
                    line.setBackgroundColor(getResources().getColor(R.color.line_gray_E));
                    LinearLayout.LayoutParams line_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(0.5f));
                    storyLin.addView(line, line_params);
                }
                index++;
            }
        }
        // Runs on every showData call, so the child lists and the refresh listener are set up
        // again each time.
        initSoundRecordListLayout();

    }

    private void initSoundRecordListLayout() {
        initMySoundRecordListFragment();
        initAllSoundRecordListFragment();
        RefreshLoadmoreUtil.setRefreshLayout(getContext(), refreshLayout, new RefreshListenerAdapter() {
            // Refresh reloads the detail and calls getData(true) on both lists; load-more calls
            // getData(false) on the all-answers list only.
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getP().getDetailData();
                allSoundRecordListFragment.getData(true);
                mySoundRecordListFragment.getData(true);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                allSoundRecordListFragment.getData(false);
            }
        }, true, true);
    }

    /**
     * fragment初始化
     */
    private void initAllSoundRecordListFragment() {
        // Whichever list reports completion ends the indicator matching isRefresh, so on a refresh
        // the first list to finish stops the spinner.
        allSoundRecordListFragment = SoundRecordListFragment.newInstance(SoundRecordListFragment.SoundPageTpye.ALL_IN_PAGE, "PART2", new SoundRecordListFragment.GetDataOverListener() {
            @Override
            public void onGetDataOver(boolean isRefresh) {
                if (isRefresh) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        },speakTopicId,classId);
        // replace swaps out any earlier list in the container, so repeated setup does not stack
        // fragments.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.all_list_framelayout, allSoundRecordListFragment)
                .commit();
    }

    /**
     * fragment初始化
     */
    private void initMySoundRecordListFragment() {
        // The user's own list is given the topic id but no classId.
        mySoundRecordListFragment = SoundRecordListFragment.newInstance(SoundRecordListFragment.SoundPageTpye.MY_IN_PAGE, "PART2", new SoundRecordListFragment.GetDataOverListener() {
            @Override
            public void onGetDataOver(boolean isRefresh) {
                if (isRefresh) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        },speakTopicId);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.my_list_framelayout, mySoundRecordListFragment)
                .commit();
    }

    private void gotoRecordSound() {
        // Both storage writing and audio recording must be granted; a refusal only shows a toast.
        getRxPermissions().request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(granted -> {
            if (granted) {
                // Each finished recording replaces any earlier one: the lists are cleared and then
                // hold a single item with question number "0", the returned URL and duration,
                // paired with the question text now on screen.
                SpeakPopUtil.showRecordSound((s, audioDuration) -> {
                    answerItems.clear();
                    questions.clear();
                    UploadPartAnswer.PartAnswerItem item = new UploadPartAnswer.PartAnswerItem();
                    item.answerAudioUrl = s;
                    item.questionNo = "0";
                    item.audioDuration = audioDuration;
                    answerItems.add(item);
                    questions.add(qContent.getText().toString());
                    // The result screen is opened only once detail data with question info has
                    // arrived.
                    if (currentDetailBean == null || currentDetailBean.questionInfo == null) {
                        ToastUitl.showShort("题目数据异常，请退出重试");
                        return;
                    }
                    // freeCorrectNum is read from the detail's questionInfo, which is why the null
                    // check above must pass first.
                    RecordResultFragment.start(getContext(),title,speakTopicId,"PART2",answerItems,questions,currentDetailBean.questionInfo.freeCorrectNum);
                });
            } else {
                ToastUitl.showShort("权限被拒绝");
            }
        });
    }
}
