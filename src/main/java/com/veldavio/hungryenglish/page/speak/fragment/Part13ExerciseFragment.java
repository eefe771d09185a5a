/*
 * Runs a speaking-practice session for one topic, showing its questions one at a time with
 * per-question reference material and collecting an answer for each. initData reads the launch
 * arguments, sets up the two recording-list child fragments and asks the presenter for the
 * question list and the topic details. showData then resets the session, and updateShowData
 * redraws the current question. Recording or skipping a question stores an answer and moves the
 * shared index forward. Once the index passes the last question, haveQuestion opens
 * RecordResultFragment with the collected answers and closes this screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.fragment.SoundRecordListFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13DetailBean;
import com.veldavio.hungryenglish.page.speak.data.bean.Part13QuestionBean;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadPartAnswer;
import com.veldavio.hungryenglish.page.speak.presenter.Part13ExerciseFragmentPresenter;
import com.veldavio.hungryenglish.page.speak.util.SpeakPopUtil;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class Part13ExerciseFragment extends BaseFragment2<Part13ExerciseFragmentPresenter> {
    private String speakTopicId;
    /**
     * Starts as the launch argument, is replaced by setDetailData when topic details arrive, and
     * is passed on to RecordResultFragment at the end of the session.
     */
    private int freeCorrectNum;

    /**
     * Used only as the denominator of the "n/total" counter, so it is 0 when the loaded bean has
     * no question list.
     */
    private int totalQuestionNum;

    private SoundRecordListFragment mySoundRecordListFragment;
    private SoundRecordListFragment allSoundRecordListFragment;

    private static final String SPEAK_TOPIC_ID_KEY = "SPEAK_TOPIC_ID_KEY";
    private static final String SPEAK_PAGE_TYPE = "SPEAK_PAGE_TYPE";
    private static final String SPEAK_FREE_CORRECT_NUM = "SPEAK_FREE_CORRECT_NUM";
    private static final String NEW_TITLE_KEY = "NEW_TITLE_KEY";

    /**
     * Packs the arguments into a Bundle and lets CommonActivity host this fragment class. No
     * "classId" is stored here, so initData reads null for it.
     */
    public static void start(Context context, String title, String speakTopicId, String pageType, int freeCorrectNum) {
        Bundle bundle = new Bundle();
        bundle.putString(SPEAK_TOPIC_ID_KEY, speakTopicId);
        bundle.putString(SPEAK_PAGE_TYPE, pageType);
        bundle.putInt(SPEAK_FREE_CORRECT_NUM, freeCorrectNum);
        bundle.putString(NEW_TITLE_KEY, title);
        CommonActivity.start(context, title, true, bundle, Part13ExerciseFragment.class);
    }

    private String classId;
    /**
     * Same as the other start method, but also passes the class id that initData hands to the
     * all-recordings list.
     */
    public static void start(Context context, String title, String speakTopicId, String pageType, int freeCorrectNum,String classId) {
        Bundle bundle = new Bundle();
        bundle.putString(SPEAK_TOPIC_ID_KEY, speakTopicId);
        bundle.putString(SPEAK_PAGE_TYPE, pageType);
        bundle.putInt(SPEAK_FREE_CORRECT_NUM, freeCorrectNum);
        bundle.putString(NEW_TITLE_KEY, title);
        bundle.putString("classId",classId);
        CommonActivity.start(context, title, true, bundle, Part13ExerciseFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_part13_exercise;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These fields must be read before initSoundRecordListLayout, because the child lists are
        // built from pageType, speakTopicId and classId.
        speakTopicId = getArguments().getString(SPEAK_TOPIC_ID_KEY);
        pageType = getArguments().getString(SPEAK_PAGE_TYPE);
        freeCorrectNum= getArguments().getInt(SPEAK_FREE_CORRECT_NUM);
        title = getArguments().getString(NEW_TITLE_KEY);
        classId =  getArguments().getString("classId");
        // toNext is hidden in both branches, so the only ways forward are answering or skipping.
        // Outside PART1, toPre leads back to the Part 2 detail page.
        if ("PART1".equals(pageType)) {
            toNext.setVisibility(View.GONE);
            toPre.setVisibility(View.GONE);
        } else {
            toNext.setVisibility(View.GONE);
            toPre.setVisibility(View.VISIBLE);
        }

        initSoundRecordListLayout();


        // Both requests start here. The question list reaches the screen through showData and the
        // topic details through setDetailData.
        getP().getQuestionList(speakTopicId, pageType);
        getP().getSubjectData(speakTopicId, pageType);
    }

    @BindView(R.id.question_view)
    TextView questionView;
    @BindView(R.id.ycyw)
    TextView ycywTv;
    @BindView(R.id.q_num)
    TextView q_num;
    @BindView(R.id.q_sound)
    WidgetListenArticleView qSound;
    @BindView(R.id.exe_cankao_lin)
    LinearLayout canKaoLin;


    /**
     * Stays null until showData runs. haveQuestion and the reference-answer click handlers check
     * for that null before using it.
     */
    Part13QuestionBean questionBean;

    /**
     * Clears the index and both answer lists, so a reload restarts the session from the first
     * question.
     */
    public void showData(Part13QuestionBean questionBean) {
        this.questionBean = questionBean;
        currentShowQuestionIndex = 0;
        answerItems.clear();
        questions.clear();

        totalQuestionNum = questionBean.questions == null ? 0 : questionBean.questions.size();

        updateShowData();
    }

    /**
     * Has three outcomes: with no questions it shows a toast and returns false; past the end it
     * opens the result page and returns false; otherwise it returns true.
     */
    private boolean haveQuestion() {
        if (questionBean == null || questionBean.questions == null || questionBean.questions.size() == 0) {
            ToastUitl.showShort("题目数据异常，请退出重试");
            return false;
        }
        // For example, with 3 questions the index reaches 3 after the third answer. The result
        // page then gets answerItems and questions in matching order, and the activity finishes.
        if (currentShowQuestionIndex >= questionBean.questions.size()) {
            RecordResultFragment.start(getContext(), title, speakTopicId, pageType, answerItems,questions, freeCorrectNum);
            getActivity().finish();
            return false;
        }
        return true;
    }

    /**
     * Builds the standpoint tags for one thinking. The eye icon is picked from the visibility
     * before the toggle, so it shows the state the tags are about to enter.
     */
    private View getDtView(Part13QuestionBean.QuestionBean.ThinkingsBean thinkingsBean) {
        View ret = View.inflate(getContext(), R.layout.item_part13_dtjd, null);
        TagFlowLayout flowLayout = ret.findViewById(R.id.tag_group);
        MyTagAdapter tagAdapter = new MyTagAdapter(thinkingsBean.standpoints);
        flowLayout.setAdapter(tagAdapter);
        ImageView ck = ret.findViewById(R.id.ck_eye);
        ck.setOnClickListener(v -> {
            ck.setImageResource(flowLayout.getVisibility() == View.GONE ? R.mipmap.eye_open : R.mipmap.eye_close);
            flowLayout.setVisibility(flowLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
        return ret;
    }

    /**
     * Shows the Chinese thinking text behind an eye toggle. Unlike the example and collocation
     * views, it has no authStatus check.
     */
    private View getZwView(Part13QuestionBean.QuestionBean.ThinkingsBean thinkingsBean) {
        View ret = View.inflate(getContext(), R.layout.item_part13_zwsl, null);
        TextView zwth = ret.findViewById(R.id.zwsl);
        ImageView ck = ret.findViewById(R.id.zw_eye);
        zwth.setText(thinkingsBean.cnThinking);
        ck.setOnClickListener(v -> {
            ck.setImageResource(zwth.getVisibility() == View.GONE ? R.mipmap.eye_open : R.mipmap.eye_close);
            zwth.setVisibility(zwth.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
        return ret;
    }

    /**
     * The example text and its audio are shown only when questionBean.authStatus is true.
     * Otherwise a no-permission popup opens instead.
     */
    private View getYwView(Part13QuestionBean.QuestionBean.ThinkingsBean thinkingsBean) {
        View ret = View.inflate(getContext(), R.layout.item_part13_ywfl, null);
        ImageView ck = ret.findViewById(R.id.yw_eye);
        TextView ywfl = ret.findViewById(R.id.ywfl);
        WidgetListenArticleView voice = ret.findViewById(R.id.yw_voice);
        voice.setAudioDuration(thinkingsBean.exampleAudioDuration);
        voice.setAudioUrl(thinkingsBean.exampleAudioUrl);
        ywfl.setText(thinkingsBean.example);
        ck.setOnClickListener(v -> {
            if(questionBean==null){
                return;
            }
            if(questionBean.authStatus){
                ck.setImageResource(ywfl.getVisibility() == View.GONE ? R.mipmap.eye_open : R.mipmap.eye_close);
                ywfl.setVisibility(ywfl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                // The text and the voice widget each flip their own visibility, so they stay in
                // step only while they start in the same state.
                voice.setVisibility(voice.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);

            }else {
                // Both buttons post MainEvent(2) and then close every activity except
                // MainActivity. They differ only in the CourseEvent argument: 1 for buy and 0 for
                // sign.
                ListenPopHelper.showReadNoPermission("抱歉，只有报名口语课程的用户或购买口语题库套餐的用户可查看参考答案，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
                    @Override
                    public void onClickBuy() {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(1));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }

                    @Override
                    public void onClickSign() {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }
                });
            }



        });
        return ret;
    }

    /**
     * Same gating as getYwView, but it shows the collocations text. The ids are looked up inside
     * item_part13_ch, so they match those used by getZwView only by name.
     */
    private View getChView(Part13QuestionBean.QuestionBean.ThinkingsBean thinkingsBean) {
        View ret = View.inflate(getContext(), R.layout.item_part13_ch, null);
        TextView zwth = ret.findViewById(R.id.zwsl);
        ImageView ck = ret.findViewById(R.id.zw_eye);
        zwth.setText(thinkingsBean.collocations);
        ck.setOnClickListener(v -> {
            if(questionBean==null){
                return;
            }
            if(questionBean.authStatus){
                ck.setImageResource(zwth.getVisibility() == View.GONE ? R.mipmap.eye_open : R.mipmap.eye_close);
                zwth.setVisibility(zwth.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }else {
                ListenPopHelper.showReadNoPermission("抱歉，只有报名口语课程的用户或购买口语题库套餐的用户可查看参考答案，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
                    @Override
                    public void onClickBuy() {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(1));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }

                    @Override
                    public void onClickSign() {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(0));
                        ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                    }
                });
            }

        });
        return ret;
    }

    /**
     * Makes one styled tag view per standpoint string. The label is read from its own list at the
     * given position.
     */
    class MyTagAdapter extends TagAdapter<String> {

        List<String> datas;

        public MyTagAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            DefaultTagView item = new DefaultTagView(getContext());
            item.setText(datas.get(position));
            item.setTextSize(14);
            // Padding is 15dp horizontal and 5dp vertical. The margins on the next line are 5dp on
            // three sides and 0 at the bottom.
            item.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(5), ConvertUtils.dp2px(15), ConvertUtils.dp2px(5));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(0));
            item.setLayoutParams(params);
            item.setBackground(getResources().getDrawable(R.drawable.tab_tishi_bg));
            item.setTextColor(getResources().getColor(R.color.white));
            return item;
        }
    }

    /**
     * Stops the shared media player and the question audio before swapping in the new URL, so the
     * previous question's audio does not keep playing.
     */
    private void updateShowData() {
        if (!haveQuestion()) {
            return;
        }
        Part13QuestionBean.QuestionBean questionBean1 = this.questionBean.questions.get(currentShowQuestionIndex);
        MediaPlayerUtil.getInstance().stop();
        questionView.setText(questionBean1.question);
        qSound.stopPlay();
        qSound.setAudioUrl(questionBean1.audioUrl);
        qSound.setAudioDuration(questionBean1.audioDuration);
        // Shows the 1-based position, so index 0 of 5 questions displays "1/5".
        q_num.setText((currentShowQuestionIndex + 1) + "/" + totalQuestionNum);

        // The old reference blocks are removed first so they do not pile up. Each thinking then
        // adds four blocks in a fixed order: tags, Chinese text, example, collocations.
        canKaoLin.removeAllViews();
        for (Part13QuestionBean.QuestionBean.ThinkingsBean bean : questionBean1.thinkings) {
            canKaoLin.addView(getDtView(bean));
            canKaoLin.addView(getZwView(bean));
            canKaoLin.addView(getYwView(bean));
            canKaoLin.addView(getChView(bean));
        }

    }

    @OnClick({R.id.ycyw, R.id.toPre, R.id.toNext, R.id.q_dati, R.id.to_record})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.ycyw:
                // The label is chosen from the visibility before the toggle. Hiding the question
                // text therefore sets the label that offers to show it again.
                ycywTv.setText(questionView.getVisibility() == View.GONE ? "隐藏原文" : "查看原文");
                questionView.setVisibility(questionView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.toNext:
                currentShowQuestionIndex++;
                updateShowData();
                break;
            case R.id.toPre:
                // Leaves for the Part 2 detail page with the fixed type "PART2&3" and closes this
                // activity. Any answers collected so far are not passed along.
                Part2DetailFragment.start(getContext(), "PART2&3", speakTopicId);
                getActivity().finish();
                break;
            case R.id.q_dati:
                // Skipping stores an answer with an empty URL and 0 duration. On the last
                // question, the next updateShowData moves on to the result page.
                addOneAnswer("", 0);
                currentShowQuestionIndex++;
                updateShowData();
                break;
            case R.id.to_record:
                try{
                    gotoRecordSound();
                }catch (Exception e){
                    // failures while starting the recording are ignored
                }
                break;
        }
    }

    /**
     * May equal the question count. haveQuestion treats that value as the end of the session
     * rather than as an index.
     */
    private int currentShowQuestionIndex = 0;
    /**
     * Parallel lists: for each new questionNo, one answer item and its question text are appended
     * together.
     */
    ArrayList<UploadPartAnswer.PartAnswerItem> answerItems=new ArrayList<>();
    ArrayList<String> questions=new ArrayList<>();
    /**
     * Answers are matched by questionNo as a string. Answering question 2 again only replaces that
     * item's audio URL. Its duration stays as before, and no second question text is added.
     */
    private void addOneAnswer(String answerAudioUrl, int audioDuration) {
        boolean haveAdd=false;
        final String questionNo="" + questionBean.questions.get(currentShowQuestionIndex).questionNo;
        for(UploadPartAnswer.PartAnswerItem item:answerItems){
            if(questionNo.equals(item.questionNo)){
                haveAdd=true;
                item.answerAudioUrl=answerAudioUrl;
            }
        }
        if(!haveAdd){
            UploadPartAnswer.PartAnswerItem answerItem=new UploadPartAnswer.PartAnswerItem();
            answerItem.answerAudioUrl=answerAudioUrl;
            answerItem.questionNo=questionNo;
            answerItem.audioDuration=audioDuration;
            answerItems.add(answerItem);

            questions.add(questionBean.questions.get(currentShowQuestionIndex).question);
        }
        ToastUitl.showCenterToast("提交成功");

    }

    /**
     * Asks for storage and audio-recording permission before anything else. haveQuestion is
     * checked again inside the grant so a finished or empty session never opens the recorder.
     */
    private void gotoRecordSound() {
        getRxPermissions().request( Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {

                        if (!haveQuestion()) {
                            return;
                        }
                        SpeakPopUtil.showRecordSound((answerAudioUrl, auidoDuration) -> {
                            // The answer is stored in the recorder callback, but moving the index
                            // and redrawing views are posted to the UI thread.
                            addOneAnswer(answerAudioUrl, auidoDuration);

                            getActivity().runOnUiThread(() -> {
                                currentShowQuestionIndex++;
                                updateShowData();
                            });
                        });

                    } else {
                        ToastUitl.showShort("权限被拒绝");
                    }
                });
    }

    private String pageType;
    private String title;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.toPre)
    View toPre;

    @BindView(R.id.toNext)
    View toNext;

    /**
     * Pull-to-refresh reloads both child lists, while load-more pages only the all-recordings
     * list. Each list's listener closes the matching refresh or load-more state when it finishes.
     */
    private void initSoundRecordListLayout() {
        initMySoundRecordListFragment();
        initAllSoundRecordListFragment();
        RefreshLoadmoreUtil.setRefreshLayout(getContext(), refreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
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
     * Only this list gets classId. replace puts it in its own container, so it does not stack on
     * an earlier instance.
     */
    private void initAllSoundRecordListFragment() {
        allSoundRecordListFragment = SoundRecordListFragment.newInstance(SoundRecordListFragment.SoundPageTpye.ALL_IN_PAGE, pageType, new SoundRecordListFragment.GetDataOverListener() {
            @Override
            public void onGetDataOver(boolean isRefresh) {
                if (isRefresh) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();

                }
            }
        }, speakTopicId,classId);
        getChildFragmentManager().beginTransaction().replace(R.id.all_list_framelayout, allSoundRecordListFragment).commit();
    }

    /**
     * Built with the MY_IN_PAGE type, the topic id and no class id.
     */
    private void initMySoundRecordListFragment() {
        mySoundRecordListFragment = SoundRecordListFragment.newInstance(SoundRecordListFragment.SoundPageTpye.MY_IN_PAGE, pageType, new SoundRecordListFragment.GetDataOverListener() {
            @Override
            public void onGetDataOver(boolean isRefresh) {
                if (isRefresh) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();

                }
            }
        }, speakTopicId);
        getChildFragmentManager().beginTransaction().replace(R.id.my_list_framelayout, mySoundRecordListFragment).commit();
    }

    /**
     * A null bean leaves the count that came in through the launch arguments.
     */
    public void setDetailData(Part13DetailBean detailBeans) {
        if (detailBeans != null) {
            freeCorrectNum= detailBeans.freeCorrectNum;
        }
    }

    @Override
    public Part13ExerciseFragmentPresenter newP() {
        return new Part13ExerciseFragmentPresenter();
    }
}
