/*
 * Runs the speaking module's screens against stubbed answers under the /hunger/v1/speaking/
 * prefix. It covers the topic lists, the PART1 and PART3 exercises, the PART2 cue card, result
 * submission and correction tickets, recordings, the story library and the mock exam. Most screens
 * are CommonActivity pages that host one fragment. next follows the intent the previous activity
 * started, and fragment reads the hosted fragment, so the tests move screen by screen. The clicks
 * here are overridden to let 100 ms of main-looper time pass, and settle and until move the clock
 * for timers and playback. The mock exam's controller is kept in a field, and the recorder
 * singleton is stopped after every test.
 */
package com.veldavio.hungryenglish.speak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.fragment.SoundRecordListFragment;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.speak.activity.SpeakActivity;
import com.veldavio.hungryenglish.page.speak.data.bean.UploadPartAnswer;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamDetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamExerciseFragment;
import com.veldavio.hungryenglish.page.speak.fragment.MySoundRecordDetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.Part13ExerciseFragment;
import com.veldavio.hungryenglish.page.speak.fragment.Part2DetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.RecordResultFragment;
import com.veldavio.hungryenglish.page.speak.fragment.StoryDetailFragment;
import com.veldavio.hungryenglish.testing.AppTestCase;
import com.zlw.main.recorderlib.RecordManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

public class SpeakTest extends AppTestCase {

    /**
     * Path prefix for every speaking endpoint stubbed or checked below.
     */
    private static final String P = "/hunger/v1/speaking/";

    /** The mock exam's page: destroyed after the test, so that it leaves the shared player and recorder. */
    private ActivityController<CommonActivity> exam;

    @After
    public void leaveSharedDevices() {
        if (exam != null) {
            exam.pause().stop().destroy();
        }
        // Runs after every test, so a recording started by one test is stopped before the next one
        // begins.
        RecordManager.getInstance().stop();
    }

    /** Idles, then lets time pass so that pending layout passes and timers run. */
    private void settle(long ms) {
        idle();
        // The first idle runs queued tasks. The clock then moves by ms, and the second idle runs
        // whatever that released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        idle();
    }

    /** Lets time pass in 100 ms steps until the condition holds; false if it does not within maxMs. */
    private boolean until(BooleanSupplier condition, long maxMs) {
        // Checks before each 100 ms step. For maxMs 5000 that is at most 50 steps before giving
        // up.
        for (long t = 0; t < maxMs && !condition.getAsBoolean(); t += 100) {
            settle(100);
        }
        // Checked once more after the loop, so a condition that turns true during the last step
        // still counts.
        return condition.getAsBoolean();
    }

    @Override
    protected void click(View view) {
        // Every click in this class is followed by 100 ms of looper time, which lets short delays
        // and follow-up requests run before the next assertion.
        tap(view);
        settle(100);
    }

    /** Starts the CommonActivity that the given activity started last. */
    private FragmentActivity next(Activity from) {
        // Takes the intent that from started rather than the application's queue, and requires it
        // to target CommonActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = start(CommonActivity.class, intent);
        settle(100);
        return activity;
    }

    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_common);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void grantRecording() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private static View row(View parent, int listId, int index) {
        // getChildAt counts attached children, so index matches the adapter position only while
        // the list is at its top.
        return ((RecyclerView) parent.findViewById(listId)).getChildAt(index);
    }

    private SpeakActivity speak() {
        SpeakActivity activity = start(SpeakActivity.class, null);
        settle(100);
        return activity;
    }

    private static View page(SpeakActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Asks the pager's adapter for the page fragment at index and returns that fragment's
        // view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    /** One category (5) with one topic (7), for both the PART1 and the PART2&3 tab. */
    private void answerTopics() {
        // Category 5 has questionPartNum 3 and topicPartNum 2, and the totals are 30 questions and
        // 10 topics. These give the two-line summary checked below.
        answer("GET", P + "parts/categories", ok("{\"totalQuestionNum\":30,\"totalTopicNum\":10,"
                + "\"categories\":[{\"spokenCategoryId\":5,\"categoryName\":\"人物\",\"questionPartNum\":3,\"topicPartNum\":2}]}"));
        // Topic 7 has practiceNum 12 and practiceStatus PRACTICED, which the list shows as
        // "12人练习过" and "已练习".
        answer("GET", P + "parts", ok("[{\"speakingTopicId\":7,\"topicName\":\"Hometown\","
                + "\"question\":\"Where is your hometown?\",\"practiceNum\":12,\"practiceStatus\":\"PRACTICED\"}]"));
    }

    /** Shows the topic list on the PART1 (0) or PART2&3 (1) tab and opens its topic 7. */
    private FragmentActivity openTopic(int tab) {
        answerTopics();
        SpeakActivity activity = speak();
        click(row(page(activity, tab), R.id.recycler_view, 0));
        return next(activity);
    }

    private void answerPart13(boolean authStatus) {
        // Two questions are stubbed. Only the first has a thinking with a standpoint and an
        // example, so the second shows no hints.
        answer("GET", P + "parts/7/part/questions", ok("{\"authStatus\":" + authStatus + ",\"questions\":["
                + "{\"questionNo\":1,\"question\":\"Where is your hometown?\",\"thinkings\":[{\"cnThinking\":\"介绍家乡\","
                + "\"standpoints\":[\"big city\"],\"collocations\":\"bustling city\",\"example\":\"I come from Shenzhen.\"}]},"
                + "{\"questionNo\":2,\"question\":\"Do you like it?\",\"thinkings\":[]}]}"));
        // freeCorrectNum 2 is what later reads "您剩余批改次数：2次" on the result page.
        answer("GET", P + "parts/7/part", ok("{\"freeCorrectNum\":2}"));
    }

    @Test
    public void job23_partListShowsTopicsOfTheFirstCategory() {
        answerTopics();
        String shown = text(page(speak(), 0));
        assertTrue(shown, shown.contains("Hometown") && shown.contains("12人练习过") && shown.contains("已练习"));
        assertTrue(shown, shown.contains("本分类下有2个话题，3个PART1题目\n共有10个话题，30个PART1题目"));
        String query = server.last("GET", P + "parts").query;
        // The first request for the topic list goes to category 5 and page 1.
        assertTrue(query, query.contains("speakingCategoryId=5") && query.contains("pageNo=1"));
    }

    @Test
    public void job24_part13ExerciseRecordsAnswersQuestionByQuestion() {
        answerPart13(true);
        grantRecording();
        // Tab 0 is PART1. recording is granted first, because the record dialog needs it.
        FragmentActivity exercise = openTopic(0);
        assertTrue(fragment(exercise) instanceof Part13ExerciseFragment);
        String shown = text(root(exercise));
        assertTrue(shown, shown.contains("Where is your hometown?") && shown.contains("1/2")
                && shown.contains("介绍家乡") && shown.contains("big city"));

        click(exercise.findViewById(R.id.to_record));
        Dialog record = dialog();
        // Lets 3.5 s of recording run before stopping, so the recording has length when the stop
        // is handled.
        settle(3500);
        click(record.findViewById(R.id.re_stop));
        assertEquals(View.VISIBLE, record.findViewById(R.id.sub_lin).getVisibility());
        assertEquals(View.VISIBLE, record.findViewById(R.id.re_no).getVisibility());
        // sub_qx is expected to close the dialog.
        click(record.findViewById(R.id.sub_qx));
        assertFalse(record.isShowing());

        // The first q_dati moves to question 2 of 2. The second leaves for the result page.
        click(exercise.findViewById(R.id.q_dati));
        assertTrue(text(root(exercise)).contains("2/2"));
        click(exercise.findViewById(R.id.q_dati));
        FragmentActivity result = next(exercise);
        assertTrue(fragment(result) instanceof RecordResultFragment);
        shown = text(root(result));
        // Question 2 was never recorded, so it is listed as "未作答".
        assertTrue(shown, shown.contains("您剩余批改次数：2次") && shown.contains("Do you like it?") && shown.contains("未作答"));
    }

    @Test
    public void part13ReferenceAnswerIsGatedWhenUnpaid() {
        answerPart13(false);
        FragmentActivity exercise = openTopic(0);
        View example = exercise.findViewById(R.id.ywfl);
        click(exercise.findViewById(R.id.yw_eye));
        // Without authStatus the eye tap must leave the example hidden and show the purchase
        // notice.
        assertEquals(View.GONE, example.getVisibility());
        assertTrue(text(dialog().getWindow().getDecorView()).contains("只有报名口语课程的用户或购买口语题库套餐的用户可查看参考答案"));
    }

    @Test
    public void job25_part2CueCardShowsTopicStoriesAndLeadsToPart3() {
        // practiceNum 5 gives "5人已练习". The single related story, 3 "A birthday", becomes the first
        // child of story_lin.
        answer("GET", P + "parts/7/part2", ok("{\"questionInfo\":{\"subject\":\"Describe a gift\",\"practiceNum\":5,"
                + "\"solution\":\"Say who gave it\",\"freeCorrectNum\":1},\"relatedStories\":[{\"storyId\":\"3\",\"storyTitle\":\"A birthday\"}]}"));
        FragmentActivity detail = openTopic(1);
        assertTrue(fragment(detail) instanceof Part2DetailFragment);
        String shown = text(root(detail));
        assertTrue(shown, shown.contains("Describe a gift") && shown.contains("5人已练习") && shown.contains("Say who gave it")
                && shown.contains("A birthday") && shown.contains("我的录音") && shown.contains("全部录音"));

        click(((ViewGroup) detail.findViewById(R.id.story_lin)).getChildAt(0));
        assertTrue(fragment(next(detail)) instanceof StoryDetailFragment);
        // Checked from the cue card after the story page opened: toNext opens a
        // Part13ExerciseFragment whose questions request carries partType=PART3.
        click(detail.findViewById(R.id.toNext));
        FragmentActivity part3 = next(detail);
        assertTrue(fragment(part3) instanceof Part13ExerciseFragment);
        assertTrue(server.last("GET", P + "parts/7/part/questions").query.contains("partType=PART3"));
    }

    /**
     * Builds one "Question n" line per answer item, then starts the result page directly on a
     * fresh SpeakActivity for topic 7 "Hometown" in PART1, with the given number of free
     * corrections.
     */
    private FragmentActivity result(ArrayList<UploadPartAnswer.PartAnswerItem> answers, int freeCorrectNum) {
        ArrayList<String> questions = new ArrayList<>();
        for (UploadPartAnswer.PartAnswerItem item : answers) {
            questions.add("Question " + item.questionNo);
        }
        SpeakActivity host = speak();
        RecordResultFragment.start(host, "Hometown", "7", "PART1", answers, questions, freeCorrectNum);
        return next(host);
    }

    private static UploadPartAnswer.PartAnswerItem item(String questionNo, String url, int duration) {
        UploadPartAnswer.PartAnswerItem item = new UploadPartAnswer.PartAnswerItem();
        item.questionNo = questionNo;
        item.answerAudioUrl = url;
        item.audioDuration = duration;
        return item;
    }

    @Test
    public void job26_submitAnswersThenRequestCorrectionWithTicket() {
        answer("POST", P + "parts/7/questions/answer", ok("\"88\""));
        answer("POST", P + "parts/answers/correct", ok("null"));
        // Item 1 has an audio URL and 12 s of audio. Item 2 has an empty URL and 0 s, so it counts
        // as unanswered.
        FragmentActivity result = result(new ArrayList<>(Arrays.asList(item("1", "https://oss/a.wav", 12), item("2", "", 0))), 2);
        String shown = text(root(result));
        assertTrue(shown, shown.contains("您剩余批改次数：2次") && shown.contains("Question 2") && shown.contains("未作答"));

        click(result.findViewById(R.id.sub_btn));
        String body = server.last("POST", P + "parts/7/questions/answer").body;
        // Only the recorded answer is sent. The body must name PART1 and the audio URL, and must
        // not carry question 2.
        assertTrue(body, body.contains("\"partType\":\"PART1\"") && body.contains("https://oss/a.wav") && !body.contains("\"questionNo\":\"2\""));
        assertTrue(text(dialog().getWindow().getDecorView()).contains("您当前还剩 2 张批改券"));
        click(dialog().findViewById(R.id.d_ok));
        // The correction request reuses "88", the id the submit stub returned, together with the
        // part type.
        assertEquals("{\"answerId\":\"88\",\"partType\":\"PART1\"}", server.last("POST", P + "parts/answers/correct").body);
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultWithoutRecordingsIsNotSubmitted() {
        FragmentActivity result = result(new ArrayList<>(Arrays.asList(item("1", "", 0))), 2);
        click(result.findViewById(R.id.sub_btn));
        // With no recorded answer, submitting only shows a toast and sends no request.
        assertEquals("至少上传一个答案", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", P + "parts/7/questions/answer"));
    }

    @Test
    public void withoutTicketsCorrectionOffersBuyingInstead() {
        answer("POST", P + "parts/7/questions/answer", ok("\"88\""));
        // freeCorrectNum 0 makes the ticket dialog read "当前还剩0张批改券". Confirming it then sends no
        // correction request and closes the page.
        FragmentActivity result = result(new ArrayList<>(Arrays.asList(item("1", "https://oss/a.wav", 12))), 0);
        click(result.findViewById(R.id.sub_btn));
        assertTrue(text(dialog().getWindow().getDecorView()).contains("当前还剩0张批改券"));
        click(dialog().findViewById(R.id.d_ok));
        assertNull(server.last("POST", P + "parts/answers/correct"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void job27_recordingsCanBeLikedDeletedAndOpened() {
        answer("GET", P + "parts/7/part2", ok("{\"questionInfo\":{\"subject\":\"Describe a gift\",\"freeCorrectNum\":1}}"));
        // My recordings are 31, corrected with a score of 6.5, and 33, which has no status. They
        // are rows 0 and 1 in that order.
        answer("GET", P + "parts/7/myanswers", ok("[{\"answerId\":31,\"username\":\"Tester\",\"audioUrl\":\"https://oss/m.wav\","
                + "\"audioDuration\":20,\"practiceStatus\":\"CORRECTED\",\"totalScore\":\"6.5\"},"
                + "{\"answerId\":33,\"username\":\"Tester\",\"audioUrl\":\"https://oss/n.wav\",\"audioDuration\":10}]"));
        // Amy's recording, 32, starts at likeNum 4 with likeStatus false.
        answer("GET", P + "parts/7/answers", ok("[{\"answerId\":32,\"username\":\"Amy\",\"likeNum\":4,\"likeStatus\":false,"
                + "\"audioUrl\":\"https://oss/a.wav\",\"audioDuration\":30}]"));
        answer("POST", P + "parts/answers/like", ok("null"));
        answer("DELETE", P + "parts/answers/33", ok("null"));
        answer("GET", P + "parts/myanswers/31/correctdetail", ok("{\"answerId\":31,\"username\":\"Tester\",\"createTime\":\"2024-01-02\","
                + "\"audioUrl\":\"https://oss/m.wav\",\"audioDuration\":20,\"teacherAudioUrl\":\"https://oss/t.wav\",\"teacherAudioDuration\":\"15\","
                + "\"totalScore\":6.5,\"ccScore\":7,\"trScore\":6,\"graScore\":5.5,\"lrScore\":7.5,"
                + "\"ccScoringRubric\":[{\"scoreRule\":\"Speaks at length\",\"analysis\":\"Few pauses\",\"chooseStatus\":true}]}"));
        FragmentActivity detail = openTopic(1);
        View mine = detail.findViewById(R.id.my_list_framelayout);
        View all = detail.findViewById(R.id.all_list_framelayout);
        assertTrue(text(mine).contains("Tester") && text(all).contains("Amy"));

        click(row(all, R.id.recycler_view2, 0).findViewById(R.id.s_zan));
        // The like request carries its values as strings, and the count on the row goes from 4 to
        // 5.
        assertEquals("{\"answerId\":\"32\",\"partType\":\"PART2\",\"likeStatus\":\"true\"}", server.last("POST", P + "parts/answers/like").body);
        assertEquals("5", ((TextView) row(all, R.id.recycler_view2, 0).findViewById(R.id.zan_num)).getText().toString());

        click(row(mine, R.id.recycler_view2, 0).findViewById(R.id.open_detail));
        FragmentActivity record = next(detail);
        assertTrue(fragment(record) instanceof MySoundRecordDetailFragment);
        assertTrue(server.last("GET", P + "parts/myanswers/31/correctdetail").query.contains("partType=PART2"));
        String shown = text(root(record));
        // Scores stubbed as 7 and 6 are expected as "7.0" and "6.0", one decimal place like 5.5
        // and 7.5.
        assertTrue(shown, shown.contains("2024-01-02") && shown.contains("6.5分") && shown.contains("CC评分") && shown.contains("7.0")
                && shown.contains("TR评分") && shown.contains("6.0") && shown.contains("GRA评分") && shown.contains("5.5")
                && shown.contains("LR评分") && shown.contains("7.5") && shown.contains("Speaks at length"));
        // Registers a 1000 ms clip with no preparation delay for the teacher's URL, so the shadow
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://oss/t.wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(record.findViewById(R.id.teacher_sound));
        assertTrue(MediaPlayerUtil.getInstance().isPlayIng());

        // A corrected recording can't be deleted; the other one can.
        click(row(mine, R.id.recycler_view2, 1).findViewById(R.id.icon_more_dian));
        click(dialog().findViewById(R.id.ei_del));
        assertTrue(server.last("DELETE", P + "parts/answers/33").query.contains("partType=PART2"));

        click(mine.findViewById(R.id.sr_more));
        FragmentActivity full = next(detail);
        assertTrue(fragment(full) instanceof SoundRecordListFragment);
        // The full list of my recordings asks for pages of 20.
        assertTrue(server.last("GET", P + "parts/7/myanswers").query.contains("pageSize=20"));
    }

    @Test
    public void job28_storyLibraryOpensStoryWithExamples() {
        // Category 4 has storyNum 3 and the total is 20. These make the summary
        // "本分类下有3个故事，共有20个故事".
        answer("GET", P + "stories/categories", ok("{\"totalNum\":20,\"categories\":[{\"categoryId\":4,\"categoryName\":\"人物类\",\"storyNum\":3}]}"));
        answer("GET", P + "stories", ok("[{\"storyId\":\"3\",\"storyTitle\":\"My grandfather\"}]"));
        answer("GET", P + "stories/3", ok(story(true)));
        SpeakActivity activity = speak();
        // Tab 2 of the speaking pager holds the story library.
        View tab = page(activity, 2);
        String shown = text(tab);
        assertTrue(shown, shown.contains("本分类下有3个故事，共有20个故事") && shown.contains("My grandfather"));
        assertTrue(server.last("GET", P + "stories").query.contains("categoryId=4"));

        click(row(tab, R.id.recycler_view, 0));
        FragmentActivity detail = next(activity);
        assertTrue(text(root(detail)).contains("He taught me chess."));
        click(detail.findViewById(R.id.to_record));
        // With authStatus true, to_record shows the stubbed example as "范例1：Describe a person".
        assertTrue(text(root(detail)).contains("范例1：Describe a person"));
    }

    private static String story(boolean authStatus) {
        // Story 3 with one example. Only authStatus changes between the paid and unpaid tests.
        return "{\"storyId\":3,\"storeDetail\":\"He taught me chess.\",\"opinions\":\"Family\",\"collocations\":\"role model\","
                + "\"authStatus\":" + authStatus + ",\"examples\":[{\"title\":\"Describe a person\",\"audioDuration\":30}]}";
    }

    @Test
    public void storyExamplesAreGatedWhenUnpaid() {
        answer("GET", P + "stories/3", ok(story(false)));
        SpeakActivity host = speak();
        // Opens story 3 directly on a fresh host instead of going through the library list.
        StoryDetailFragment.start(host, "My grandfather", "3");
        FragmentActivity detail = next(host);
        click(detail.findViewById(R.id.to_record));
        assertTrue(text(dialog().getWindow().getDecorView()).contains("只有报名口语课程的用户或购买故事库套餐的用户可查看参考答案"));
        // No example heading may appear on the page once the notice is shown.
        assertFalse(text(root(detail)).contains("范例1"));
    }

    /** Mock exam page: MockExamFragment (tab 3) → explanation → exercise, with the examiner's clips playing 0.1 s. */
    private FragmentActivity startMockExam() {
        // Every media source gets a 1000 ms duration and no preparation delay, so each examiner
        // clip can prepare and finish without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Frames only as the clock moves: the looping animations would otherwise run the clock on.
        ShadowChoreographer.setPaused(true);
        answer("GET", P + "mockexams/paper", ok("{\"mockPaperId\":\"p1\",\"part1Question\":[{\"questionNo\":1,"
                + "\"question\":\"Do you work or study?\"}],\"part2Question\":{\"questions\":[\"Describe a gift\"]},"
                + "\"part3Question\":[{\"questionNo\":1,\"question\":\"Why do people give gifts?\"}]}"));
        SpeakActivity activity = speak();
        // Tab 3 holds the mock exam entry. start_mock opens the explanation page, and its own
        // start_mock opens the exam.
        click(page(activity, 3).findViewById(R.id.start_mock));
        FragmentActivity explain = next(activity);
        click(explain.findViewById(R.id.start_mock));
        // Built with a controller kept in exam rather than through next, so the teardown can
        // pause, stop and destroy the page that uses the player and recorder.
        exam = Robolectric.buildActivity(CommonActivity.class, shadowOf(explain).getNextStartedActivity()).setup();
        settle(100);
        assertTrue(fragment(exam.get()) instanceof MockExamExerciseFragment);
        return exam.get();
    }

    @Test
    public void job29_mockExamPlaysExaminerAndRecordsAnswer() {
        grantRecording();
        FragmentActivity exercise = startMockExam();
        assertTrue(text(root(exercise)).contains("PART1"));
        assertTrue(text(root(exercise)).contains("Hello,come in please"));
        View recording = exercise.findViewById(R.id.record_rela);
        // Waits up to 5 s, 50 steps of 100 ms, for the recording panel that appears after the
        // examiner's opening.
        assertTrue(until(() -> recording.getVisibility() == View.VISIBLE, 5000));
        assertTrue(text(root(exercise)).contains("My name is Ana"));
        // Nothing has been submitted yet, so no paper POST may have been made.
        assertNull(server.last("POST", P + "mockexams/paper"));
    }

    @Test
    public void mockExamNeedsRecordingPermission() {
        SpeakActivity activity = speak();
        click(page(activity, 3).findViewById(R.id.start_mock));
        FragmentActivity explain = next(activity);
        click(explain.findViewById(R.id.start_mock));
        // Without granted recording permissions, the second start_mock shows "权限被拒绝" and opens no
        // exam page.
        assertEquals("权限被拒绝", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(explain).getNextStartedActivity());
    }

    @Test
    public void mockExamAnswerUnderFiveSecondsIsAskedAgain() {
        grantRecording();
        FragmentActivity exercise = startMockExam();
        View recording = exercise.findViewById(R.id.record_rela);
        assertTrue(until(() -> recording.getVisibility() == View.VISIBLE, 5000));
        // Records for only 2 s before stopping, under the five-second limit the test name gives.
        settle(2000);
        click(exercise.findViewById(R.id.record_img));
        assertTrue(text(root(exercise)).contains("Sorry,can you tell me a little bit more about that?"));
        // A short answer hides the recording panel while the examiner asks for more. The panel
        // then returns within 5 s.
        assertEquals(View.GONE, recording.getVisibility());
        assertTrue(until(() -> recording.getVisibility() == View.VISIBLE, 5000));
        assertNull(server.last("POST", P + "mockexams/paper"));
    }

    @Test
    public void job30_mockExamRecordsListCorrectDeleteAndOpen() {
        // Exam 41 has no correction status and exam 42 is corrected with 6.5. mockExamCorrectNum 3
        // gives "您剩余模考批改次数：3次".
        answer("GET", P + "mockexams", ok("{\"mockExamCorrectNum\":3,\"mockExams\":[{\"mockExamId\":41,\"createTime\":\"2024-01-02\","
                + "\"part1TopicName\":\"Work\",\"part23TopicName\":\"A gift\"},{\"mockExamId\":42,\"createTime\":\"2024-01-03\","
                + "\"part1TopicName\":\"Music\",\"part23TopicName\":\"A trip\",\"correctStatus\":\"CORRECTED\",\"totalSoce\":\"6.5\"}]}"));
        answer("POST", P + "mockexams/41/correct", ok("null"));
        answer("DELETE", P + "mockexams/41", ok("null"));
        answer("GET", P + "mockexams/42", ok("{\"mockExamId\":42,\"examTime\":\"2024-01-03 10:00\",\"part1TopicName\":\"Music\","
                + "\"part1Answer\":[{\"question\":\"Do you like music?\"}],\"correctStatus\":\"\"}"));
        SpeakActivity activity = speak();
        View tab = page(activity, 3);
        String shown = text(tab);
        assertTrue(shown, shown.contains("您剩余模考批改次数：3次") && shown.contains("Work") && shown.contains("6.5分"));

        // me_sqpg on row 0 asks for correction of exam 41.
        click(row(tab, R.id.recycler_view, 0).findViewById(R.id.me_sqpg));
        assertNotNull(server.last("POST", P + "mockexams/41/correct"));
        click(row(tab, R.id.recycler_view, 0).findViewById(R.id.me_more));
        click(dialog().findViewById(R.id.ei_del));
        assertNotNull(server.last("DELETE", P + "mockexams/41"));
        // After the delete, exam 41's topic is gone from the tab, so row 0 is now exam 42.
        assertFalse(text(tab).contains("Work"));

        click(row(tab, R.id.recycler_view, 0));
        FragmentActivity detail = next(activity);
        assertTrue(fragment(detail) instanceof MockExamDetailFragment);
        shown = text(root(detail));
        // Exam 42's only PART1 answer has no audio, so it is shown as "未作答" under the stubbed exam
        // time.
        assertTrue(shown, shown.contains("模考时间：2024-01-03 10:00") && shown.contains("Do you like music?") && shown.contains("未作答"));
    }
}
