/*
 * Exercises the reading section end to end against stubbed answers. It covers the IELTS test list
 * by category, the 机经 list with its permission popup and search mode, and the passage screen with
 * its tabs, toggles, rotation and long-sentence answers. readingWithIeltsTest stores a user and
 * stubs two categories and one test, then opens the reading entry. passage builds on it by
 * stubbing section 11 and tapping that section's row. Most tests then read the window text or the
 * spans of a single view. Screens are followed one at a time through next or nextName, so each
 * step depends on the tap before it.
 */
package com.veldavio.hungryenglish.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.page.common.widget.WordView;
import com.veldavio.hungryenglish.page.read.activity.ReadDetailActivity;
import com.veldavio.hungryenglish.page.read.activity.ReadActivity;
import com.veldavio.hungryenglish.page.read.fragment.JiJingFragment;
import com.veldavio.hungryenglish.read.testing.ReadWriteCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class ReadJobsTest extends ReadWriteCase {

    /**
     * One 机经 section, 21 "Coral reefs", with an empty partType and authStatus true. It is shared
     * by the list test and the search test.
     */
    private static final String CTE_LIST = "{\"authStatus\":true,\"totalNum\":1,\"sections\":[{\"sectionId\":21,\"sectionTitle\":\"Coral reefs\",\"partType\":\"\"}]}";

    /** Home's reading entry with one IELTS test of one section stored. */
    private Activity readingWithIeltsTest() {
        storeUser("tok");
        // Category ids 7 and 9 are stubbed in that order. The test below expects the request to
        // carry 9.
        ok("GET", "reading/ielts/categories", "[{\"ieltsCategoryId\":7,\"categoryName\":\"剑桥12\"},{\"ieltsCategoryId\":9,\"categoryName\":\"剑桥14\"}]");
        // categoryTotalNum 3 and testTotalNum 40 are the numbers that end up in the summary line
        // "本分类下有3套题，共有40套真题".
        ok("GET", "reading/ielts", "{\"categoryTotalNum\":3,\"testTotalNum\":40,\"tests\":[{\"ieltsTestId\":1,\"testName\":\"Test 1\","
                + "\"sections\":[{\"sectionId\":11,\"sectionName\":\"Passage 2\",\"sectionTitle\":\"Bees\",\"partType\":\"\",\"topicName\":\"Nature\"}]}]}");
        return start(ReadActivity.class, null);
    }

    @Test
    public void job31_ieltsTestsListedByCategory() {
        Activity activity = readingWithIeltsTest();
        String shown = shown(activity);
        // Passing shown as the message puts the whole window text into the failure report when any
        // of the three parts is missing.
        assertTrue(shown, shown.contains("Test 1") && shown.contains("Bees") && shown.contains("本分类下有3套题，共有40套真题"));
        // The server's last category comes first and is the default.
        assertTrue(server.last("GET", "/hunger/v1/reading/ielts").query.contains("ieltsCategoryId=9"));
    }

    @Test
    public void job32_jiJingRowAsksForPermissionThenSignOpensPassage() {
        storeUser("tok");
        ok("GET", "reading/cte", CTE_LIST);
        Activity activity = start(ReadActivity.class, null);
        // t_jj switches to the 机经 tab, whose list loads from the reading/cte stub.
        tap(activity, "t_jj");
        assertTrue(shown(activity).contains("Coral reefs"));
        tapRow(activity, "j_title");
        // The popup comes even though the server said authStatus true: the app never asks.
        assertTrue(text(popup().getWindow().getDecorView()).contains("只有报名阅读课程的用户或购买阅读套餐的用户可练习机经题"));
        tapPopup("p_sign");
        // nextName only peeks at the pending intent, so the detail screen is not started. The
        // short class name begins with a dot because the class lies under the app's package.
        assertEquals(".page.read.activity.ReadDetailActivity", nextName());
    }

    @Test
    public void job32_searchModeSendsKeywordAndKeepsHistory() {
        storeUser("tok");
        ok("GET", "reading/cte", CTE_LIST);
        // Starting the fragment with the keyword "coral" asks for a new activity, and next starts
        // that activity. The query must then carry keyword=coral.
        JiJingFragment.start(start(ReadActivity.class, null), "coral");
        Activity activity = next();
        assertTrue(shown(activity).contains("Coral reefs"));
        assertTrue(server.last("GET", "/hunger/v1/reading/cte").query.contains("keyword=coral"));
        // The search keyword is expected to be kept in the Hawk list under
        // SEARCH_HISTORY_KEYJIJING.
        assertTrue(((List<?>) Hawk.get("SEARCH_HISTORY_KEYJIJING")).contains("coral"));
    }

    /**
     * The section stub has one paragraph with its translation and one vocabulary word, "dance". It
     * also has one long sentence whose only question has answer A, and one past answer record.
     * questionPageUrl is about:blank, so the question page loads no remote content.
     */
    private static final String PASSAGE = "{\"sectionId\":11,\"questionPageUrl\":\"about:blank\","
            + "\"paragraphs\":[{\"paragraphNo\":\"A\",\"enSentence\":\"Bees#dance to talk.\",\"cnSentence\":\"蜜蜂用舞蹈交流。\"}],"
            + "\"vocabularies\":[{\"word\":\"dance\"}],"
            + "\"longSentenceInfo\":{\"instructions\":\"Pick the subject\",\"sentences\":[{\"sentenceId\":1,\"longSentenceType\":\"定语从句\","
            + "\"longSentence\":\"[Bees] that dance [talk]\",\"translation\":\"跳舞的蜜蜂在交流\",\"options\":[{\"optionNo\":\"A\"},{\"optionNo\":\"B\"}],"
            + "\"questions\":[{\"questionNo\":1,\"question\":\"Subject is\",\"questionAnswer\":\"A\",\"answerAnalysis\":\"A is the subject\"}]}]},"
            + "\"answers\":[{\"answerId\":5,\"answerTime\":\"2021-05-01 10:00\",\"correctNum\":3,\"questionNum\":4}]}";

    /** The passage screen of the stored test's section, opened from its row, with this detail. */
    private Activity passage(String detail) {
        Activity reading = readingWithIeltsTest();
        ok("GET", "reading/sections/11", detail);
        // e_des is inside the section row, and tapRow climbs to the row itself before clicking.
        tapRow(reading, "e_des");
        return next();
    }

    @Test
    public void job33_passageShowsTextSentencesAndRecordsAndSelfMarks() {
        Activity activity = passage(PASSAGE);
        String shown = shown(activity);
        assertTrue(shown, shown.contains("题目") && shown.contains("长难句刨析") && shown.contains("Test 1 - Passage 2"));
        assertTrue(shown, shown.contains("dance to talk.") && shown.contains("Pick the subject") && shown.contains("2021-05-01 10:00"));
        // The detail request must name its section type as IELTS in the query.
        assertTrue(server.last("GET", "/hunger/v1/reading/sections/11").query.contains("sectionType=IELTS"));
        // Checking with no answer picked in the page opens the self-marking screen.
        tap(activity, "tvCheck");
        // SelectAnswerActivity comes from the listening package. The reading passage reuses it for
        // self-marking.
        assertEquals(".page.listening.activity.SelectAnswerActivity", nextName());
    }

    @Test
    public void job33_passageComesBackAfterRotation() {
        // recreate stands in for rotation. The assertions check that the title, the long-sentence
        // instructions and the record time survive it.
        Activity activity = recreate(passage(PASSAGE));
        String shown = shown(activity);
        assertTrue(shown, shown.contains("Test 1 - Passage 2") && shown.contains("Pick the subject") && shown.contains("2021-05-01 10:00"));
    }

    /** The text the 原文 tab shows. */
    private static WordView passageText(Activity activity) {
        // getFocusables collects only focusable descendants, so the WordView is found only while
        // it is focusable. orElseThrow fails the test when none is found.
        return (WordView) ((ViewGroup) view(activity, "recycler_view")).getFocusables(View.FOCUS_FORWARD).stream()
                .filter(v -> v instanceof WordView).findFirst().orElseThrow(AssertionError::new);
    }

    @Test
    public void job33_textTogglesGiveBackTheTextAsFirstShown() {
        Activity activity = passage(PASSAGE);
        // tapText switches to the 原文 tab and settles the pager, so the text view is on screen
        // before it is read.
        tapText(activity.getWindow().getDecorView(), "原文");
        WordView text = passageText(activity);
        // The text as first shown, taken as the baseline that two translation toggles must
        // restore.
        String first = text.getText().toString();
        tap(activity, "ar_lin_fanyi");
        assertTrue(text.getText().toString().contains("蜜蜂用舞蹈交流。"));
        tap(activity, "ar_lin_fanyi");
        assertEquals(first, text.getText().toString());

        tap(activity, "ar_lin_cihui");
        // The passage has one vocabulary word, and one TextAppearanceSpan is expected while
        // vocabulary is on. Tapping again must leave none.
        assertEquals(1, ((Spanned) text.getText()).getSpans(0, text.length(), TextAppearanceSpan.class).length);
        tap(activity, "ar_lin_cihui");
        assertEquals(0, ((Spanned) text.getText()).getSpans(0, text.length(), TextAppearanceSpan.class).length);
    }

    @Test
    public void job33_textTogglesWaitForThePassage() {
        Activity reading = readingWithIeltsTest();
        ok("GET", "reading/sections/11", PASSAGE);
        tapRow(reading, "e_des");
        // The screen's own request is answered; the tabs' requests, made once it is shown, fail.
        ActivityController<ReadDetailActivity> screen = Robolectric.buildActivity(ReadDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        server.answer("GET", "/hunger/v1/reading/sections/11", 500, "");
        Activity activity = screen.start().resume().visible().get();
        idle();
        tapText(activity.getWindow().getDecorView(), "原文");
        tap(activity, "ar_lin_cihui");
        tap(activity, "ar_lin_fanyi");
        // After the failed requests the screen must still be open rather than finishing.
        assertFalse(activity.isFinishing());
        // The hand-built controller is torn down here, because nothing else holds it.
        screen.pause().stop().destroy();
    }

    @Test
    public void job33_longSentenceAnswersShowRightOrWrong() {
        Activity activity = passage(PASSAGE);
        tapText(activity.getWindow().getDecorView(), "长难句刨析");
        TextView question = (TextView) view(activity, "cnQuestion");
        click(question);
        // Picks option A in the popup and confirms with tvOk. No colour is expected until the
        // answer is revealed.
        tapPopupText("A");
        tapPopup("tvOk");
        assertEquals(0, ((Spanned) question.getText()).getSpans(0, question.length(), ForegroundColorSpan.class).length);
        tap(activity, "show_ans");
        assertTrue(shown(activity).contains("A is the subject"));
        ForegroundColorSpan[] colour = ((Spanned) question.getText()).getSpans(0, question.length(), ForegroundColorSpan.class);
        assertEquals(1, colour.length);
        // The picked A matches questionAnswer A, so after show_ans the question carries exactly
        // one span, coloured Color.GREEN.
        assertEquals(Color.GREEN, colour[0].getForegroundColor());
    }
}
