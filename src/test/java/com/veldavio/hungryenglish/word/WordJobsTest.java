/*
 * Exercises the vocabulary area: the word-book tabs of the recite screen, their word lists and
 * cards, and the quizzes each list starts. Each quiz is checked for the answer body it posts and
 * for the score page it leads to. Stubs for each screen are registered just before the tap that
 * loads it, and next() picks up the activity that tap started. Locked or unpaid groups are checked
 * to show a purchase popup while nextName() stays null, meaning no activity was started.
 */
package com.veldavio.hungryenglish.word;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.veldavio.hungryenglish.page.word.view.activity.ReciteWordsActivity;
import com.veldavio.hungryenglish.read.testing.ReadWriteCase;

import org.junit.Test;
import org.robolectric.Shadows;

import java.lang.reflect.Method;

public class WordJobsTest extends ReadWriteCase {

    /**
     * Group-list response with one group whose id (%d) and name (%s) are filled in per tab;
     * groupTotalNum 1 and wordTotalNum 2 produce the "1个分组 2个单词" summary.
     */
    private static final String GROUPS = "{\"groupTotalNum\":1,\"wordTotalNum\":2,\"groupPracticedNum\":0,\"groups\":[{\"groupId\":%d,"
            + "\"groupName\":\"%s\",\"practiceStatus\":\"NOT_PRACTICE\",\"reviewStatus\":false}]}";

    /** Home's vocabulary entry; its four tabs load at once. */
    private Activity vocabulary() {
        storeUser("tok");
        ok("GET", "word/reading/groups", String.format(GROUPS, 3, "List 1"));
        ok("GET", "word/replace/groups", String.format(GROUPS, 4, "Replace 1"));
        // Listening needs two stubs, its topics and then the groups of topic 2; group 6 there is
        // open, with authStatus true.
        ok("GET", "word/listening/topics", "[{\"topicId\":2,\"topicName\":\"Education\"}]");
        ok("GET", "word/listening/topics/2/groups", "{\"groupTotalNum\":1,\"wordTotalNum\":5,\"groups\":[{\"groupId\":6,\"groupName\":\"Campus\","
                + "\"authStatus\":true,\"practiceStatus\":\"NOT_PRACTICE\"}]}");
        return start(ReciteWordsActivity.class, null);
    }

    @Test
    public void job41_blackBookWordsCardQuizWrongAnswerIsSentAndScored() {
        Activity recite = vocabulary();
        assertTrue(shown(recite).contains("材料数量：1个分组 2个单词"));
        ok("GET", "word/reading/groups/3/words", "{\"words\":[{\"wordId\":1,\"word\":\"abandon\",\"bref\":\"v\",\"translation\":\"放弃\"}]}");
        tapRow(recite, "tv_name");
        Activity list = next();
        assertTrue(shown(list).contains("abandon"));
        tapRow(list, "tv_content");
        String card = shown(next());
        // The card joins bref and translation as "v. 放弃".
        assertTrue(card, card.contains("abandon") && card.contains("v. 放弃"));
        // Option A is the stored answer; the POST reply 0.5 is the score that the result page
        // later shows as 50.0%.
        ok("GET", "word/reading/groups/3/questions/next", "{\"totalNum\":1,\"answerNum\":1,\"practiceType\":\"NEW\",\"wrQuestionType\":\"CN\","
                + "\"question\":{\"questionId\":7,\"question\":\"abandon means\",\"questionAnswer\":\"A\",\"options\":[{\"optionNo\":\"A\",\"optionSentence\":\"放弃\"},"
                + "{\"optionNo\":\"B\",\"optionSentence\":\"拥有\"}]},\"wordDetail\":{\"word\":\"abandon\",\"synonym\":\"desert\"}}");
        ok("POST", "word/reading/groups/3/questions/7", "\"0.5\"");
        tap(list, "tv_start");
        Activity quiz = next();
        assertTrue(shown(quiz).contains("abandon means"));
        // Tapping option B's text answers at once: the body carries B and correctStatus false, and
        // the word detail with its synonym desert is revealed.
        tapText(quiz.getWindow().getDecorView(), "拥有");
        String body = server.last("POST", "/hunger/v1/word/reading/groups/3/questions/7").body;
        assertTrue(body, body.contains("\"userAnswer\":\"B\"") && body.contains("\"correctStatus\":false"));
        assertTrue(shown(quiz).contains("desert"));
        tap(quiz, "tv_down");
        assertTrue(shown(next()).contains("50.0%"));
    }

    @Test
    public void job42_replacementQuizSendsTheFilledBlank() throws Exception {
        Activity recite = vocabulary();
        tapText(recite.getWindow().getDecorView(), "阅读替换词");
        // enWords "abandon/drop" is shown as is in the list.
        ok("GET", "word/replace/groups/4/questions", "{\"authStatus\":true,\"reviewStatus\":false,\"questions\":[{\"questionId\":9,\"cnWord\":\"放弃\",\"enWords\":\"abandon/drop\"}]}");
        tapRow(recite, "tv_name");
        Activity list = next();
        assertTrue(shown(list).contains("abandon/drop"));
        ok("GET", "word/replace/groups/4/questions/next", "{\"questionNo\":1,\"totalNum\":1,\"question\":{\"questionId\":9,\"groupId\":4,"
                + "\"question\":\"They [] the plan.\",\"questionAnswer\":\"abandoned/dropped\",\"answerAnalysis\":\"drop = abandon\"}}");
        ok("POST", "word/replace/groups/4/questions/9", "\"1\"");
        tap(list, "tv_start");
        Activity quiz = next();
        // Submit only asks the page for its blanks; the answer comes back through the page's myan
        // bridge, so the test calls javaMethod itself by reflection, as the page would.
        tap(quiz, "submit");
        // The page answers the app's javacalljs(0) with the blanks' texts.
        Object page = Shadows.shadowOf((WebView) view(quiz, "webview")).getJavascriptInterface("myan");
        Method answer = page.getClass().getMethod("javaMethod", int.class, String.class);
        // The blank texts are joined with #@#, here one blank and a trailing separator; "dropped"
        // is one of the slash-separated answers abandoned/dropped, so it is posted as correct.
        answer.invoke(page, 0, "dropped#@#");
        // The looper is idled so the work the bridge call starts runs before the request is read.
        idle();
        String body = server.last("POST", "/hunger/v1/word/replace/groups/4/questions/9").body;
        assertTrue(body, body.contains("\"userAnswer\":\"dropped\"") && body.contains("\"correctStatus\":true"));
        tap(quiz, "next_tv");
        // The POST reply 1 shows as 100.0%.
        assertTrue(shown(next()).contains("100.0%"));
    }

    @Test
    public void job42_phraseGroupsOpenTheQuizDirectly() {
        Activity recite = vocabulary();
        tapText(recite.getWindow().getDecorView(), "阅读词组");
        // The phrase tab skips the word list: tapping a group goes straight to the quiz, which
        // shows questionNo/totalNum, 1/3.
        ok("GET", "word/replace/groups/4/questions/next", "{\"questionNo\":1,\"totalNum\":3,\"question\":{\"questionId\":9,\"question\":\"a [] of\"}}");
        tapRow(recite, "tv_name");
        Activity quiz = next();
        assertTrue(shown(quiz).contains("1/3"));
        assertTrue(server.last("GET", "/hunger/v1/word/replace/groups/4/questions/next") != null);
    }

    @Test
    public void job42_unpaidReplacementGroupAsksToBuy() {
        Activity recite = vocabulary();
        tapText(recite.getWindow().getDecorView(), "阅读替换词");
        ok("GET", "word/replace/groups/4/questions", "{\"authStatus\":false,\"questions\":[{\"questionId\":9,\"cnWord\":\"放弃\"}]}");
        tapRow(recite, "tv_name");
        Activity list = next();
        tap(list, "tv_start");
        // With authStatus false, starting the quiz shows a no-permission popup, and nextName() is
        // null because no activity was started.
        assertTrue(text(popup().getWindow().getDecorView()).contains("您当前无权限"));
        assertNull(nextName());
    }

    @Test
    public void job43_listeningWordDictationIsChecked() {
        Activity recite = vocabulary();
        tapText(recite.getWindow().getDecorView(), "听力单词");
        // The summary comes from groupTotalNum 1 and wordTotalNum 5.
        assertTrue(shown(recite).contains("共1组，5个单词"));
        ok("GET", "word/listening/topics/2/groups/6/words", "{\"words\":[{\"wordId\":1,\"word\":\"campus\"}]}");
        tapRow(recite, "tv_status");
        Activity list = next();
        ok("GET", "word/listening/topics/2/groups/6/questions/next", "{\"questionNo\":1,\"totalNum\":1,\"question\":{\"questionId\":11,"
                + "\"questionAudio\":\"http://127.0.0.1/campus.mp3\",\"questionAnswer\":\"campus\",\"question\":\"The [] is big\"}}");
        ok("POST", "word/listening/topics/2/groups/6/questions/11", "\"1\"");
        tap(list, "tv_start");
        Activity quiz = next();
        ViewGroup fill = (ViewGroup) view(quiz, "fill_text_view");
        // Every EditText inside the fill view gets the answer; the capitalised Campus is still
        // posted as correct against campus.
        for (int i = 0; i < fill.getChildCount(); i++) {
            if (fill.getChildAt(i) instanceof EditText) {
                ((EditText) fill.getChildAt(i)).setText("Campus");
            }
        }
        tap(quiz, "submit");
        String body = server.last("POST", "/hunger/v1/word/listening/topics/2/groups/6/questions/11").body;
        assertTrue(body, body.contains("\"userAnswer\":\"Campus\"") && body.contains("\"correctStatus\":true"));
        // A second submit tap, after the answer, moves on to the result page.
        tap(quiz, "submit");
        assertTrue(shown(next()).contains("100.0%"));
    }

    @Test
    public void job43_lockedListeningGroupAsksToBuy() {
        storeUser("tok");
        // Only the listening stubs are set; the group is locked (authStatus false), so tapping it
        // shows the course-or-package notice and opens nothing.
        ok("GET", "word/listening/topics", "[{\"topicId\":2,\"topicName\":\"Education\"}]");
        ok("GET", "word/listening/topics/2/groups", "{\"groupTotalNum\":1,\"wordTotalNum\":5,\"groups\":[{\"groupId\":6,\"groupName\":\"Campus\",\"authStatus\":false,\"practiceStatus\":\"NOT_PRACTICE\"}]}");
        Activity recite = start(ReciteWordsActivity.class, null);
        tapText(recite.getWindow().getDecorView(), "听力单词");
        tapRow(recite, "tv_status");
        assertTrue(text(popup().getWindow().getDecorView()).contains("只有报名听力课程的用户或购买听力套餐的用户"));
        assertNull(nextName());
    }
}
