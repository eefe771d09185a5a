/*
 * Checks the sentence-practice screens reached from home: translating one sentence, correction
 * practice and Chinese-style translation. Each test stores JSON answers before the tap that
 * triggers a request. It walks from the category or group list to the question and analysis
 * screens, then asserts on the shown text and on the query or body the server recorded. The
 * paid-category and unanswered-question tests assert the other way round: a dialog appears and no
 * request or screen follows.
 */
package com.veldavio.hungryenglish.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.veldavio.hungryenglish.page.translation.view.activity.TranslationActivity;
import com.veldavio.hungryenglish.read.testing.ReadWriteCase;

import org.junit.Test;

public class TranslationJobsTest extends ReadWriteCase {

    /**
     * %d is the group id, the first %s the group name and the second %s its practiceStatus, so one
     * template yields distinct groups per tab.
     */
    private static final String GROUPS = "{\"totalGroupNum\":1,\"totalQuestionNum\":2,\"practiceGroupNum\":0,\"groups\":[{\"groupId\":%d,"
            + "\"groupName\":\"%s\",\"practiceStatus\":\"%s\",\"avgCorrectRate\":0.5}]}";

    /** Home's sentence-practice entry; its three tabs load at once. */
    private Activity sentences() {
        storeUser("tok");
        // Category 1 is free and category 2 charges while authStatus is false; the second
        // combination is what makes job44_paidCategoryWithoutCourseAsksToBuy get a prompt instead
        // of a screen.
        ok("GET", "sentence/translation/categories", "{\"authStatus\":false,\"categories\":[{\"categoryId\":1,\"categoryName\":\"基础句型\","
                + "\"chargeStatus\":false},{\"categoryId\":2,\"categoryName\":\"高级句型\",\"chargeStatus\":true}]}");
        ok("GET", "sentence/correct/groups", String.format(GROUPS, 7, "改错一", "NOT_PRACTICE"));
        ok("GET", "sentence/cntranslation/groups", String.format(GROUPS, 8, "中式一", "NOT_PRACTICE"));
        return start(TranslationActivity.class, null);
    }

    private static final String QUESTIONS = "{\"groupDetail\":{\"groupId\":%d,\"groupName\":\"组\"},\"questions\":[{\"questionId\":41,"
            + "\"question\":\"Choose the wrong part\",\"questionAnswer\":\"B\",\"analysis\":\"B should be went\",\"options\":[{\"optionNo\":\"A\","
            + "\"optionSentence\":\"Yesterday\"},{\"optionNo\":\"B\",\"optionSentence\":\"I go\"}]}]}";

    @Test
    public void job44_translateSentenceThenMarkItAsMistake() {
        Activity home = sentences();
        ok("GET", "sentence/translation/groups", "{\"totalGroupNum\":1,\"totalQuestionNum\":1,\"practiceGroupNum\":0,\"groups\":[{\"groupId\":5,\"groupName\":\"主谓宾\"}]}");
        tapText(home.getWindow().getDecorView(), "基础句型");
        Activity groups = next();
        // "1个分组 1道题" comes from totalGroupNum 1 and totalQuestionNum 1 in the answer stored just
        // before.
        assertTrue(shown(groups).contains("材料数量：1个分组 1道题"));
        assertTrue(server.last("GET", "/hunger/v1/sentence/translation/groups").query.contains("categoryId=1"));
        ok("GET", "sentence/translation/questions", "{\"groupDetail\":{\"groupName\":\"主谓宾\",\"practiceStatus\":false},"
                + "\"questions\":[{\"questionId\":31,\"question\":\"我喜欢读书\"}]}");
        tapText(groups.getWindow().getDecorView(), "主谓宾");
        Activity answer = next();
        assertTrue(shown(answer).contains("我喜欢读书"));
        ((EditText) view(answer, "edit_guandian")).setText("I like reading");
        ok("POST", "sentence/translation/questions/answer", "null");
        // The first tap on tv_down submits the typed answer; the second, made after question 31's
        // answer is stored, opens the analysis screen.
        tap(answer, "tv_down");
        assertTrue(server.last("POST", "/hunger/v1/sentence/translation/questions/answer").body.contains("\"userAnswer\":\"I like reading\""));
        ok("GET", "sentence/translation/questions/31", "{\"question\":\"我喜欢读书\",\"userAnswer\":\"I like reading\",\"questionAnswer\":\"I love reading.\"}");
        tap(answer, "tv_down");
        Activity analysis = next();
        assertTrue(shown(analysis).contains("I like reading"));
        ok("POST", "sentence/translation/questions/31/mark", "null");
        tap(analysis, "m_cuoti");
        // Marking as a mistake is sent as the query errorStatus=true with the question id in the
        // path.
        assertEquals("errorStatus=true", server.last("POST", "/hunger/v1/sentence/translation/questions/31/mark").query);
    }

    @Test
    public void job44_paidCategoryWithoutCourseAsksToBuy() {
        Activity home = sentences();
        tapText(home.getWindow().getDecorView(), "高级句型");
        assertTrue(text(popup().getWindow().getDecorView()).contains("只有报名写作课程的用户或购买语法套餐的用户可练习"));
        // Neither a started screen nor a request follows; only the purchase dialog is left.
        assertNull(nextName());
    }

    @Test
    public void job45_correctionPracticeSendsChosenOption() {
        Activity home = sentences();
        // Switches to the correction tab before its group name can be tapped; that tab's group
        // list was already answered in sentences().
        tapText(home.getWindow().getDecorView(), "改错练习");
        ok("GET", "sentence/correct/questions", String.format(QUESTIONS, 7));
        tapText(home.getWindow().getDecorView(), "改错一");
        Activity quiz = next();
        assertTrue(server.last("GET", "/hunger/v1/sentence/correct/questions").query.contains("groupId=7"));
        tapText(quiz.getWindow().getDecorView(), "I go");
        ok("POST", "sentence/correct/questions/answer", "null");
        tap(quiz, "submit");
        String body = server.last("POST", "/hunger/v1/sentence/correct/questions/answer").body;
        // The body must carry both the group id 7 from QUESTIONS and the letter B of the tapped
        // option.
        assertTrue(body, body.contains("\"groupId\":7") && body.contains("\"userAnswer\":\"B\""));
        // After a successful submit the same button turns into "重新练习".
        assertEquals("重新练习", ((android.widget.TextView) view(quiz, "submit")).getText().toString());
    }

    @Test
    public void job45_chineseStyleTranslationAsksBeforeSendingUnanswered() {
        Activity home = sentences();
        tapText(home.getWindow().getDecorView(), "中式翻译");
        ok("GET", "sentence/cntranslation/questions", String.format(QUESTIONS, 8));
        tapText(home.getWindow().getDecorView(), "中式一");
        Activity quiz = next();
        tap(quiz, "submit");
        assertTrue(text(popup().getWindow().getDecorView()).contains("您有尚未作答的题目，是否继续提交？"));
        // With no option chosen, submit only asks for confirmation and sends nothing.
        assertNull(server.last("POST", "/hunger/v1/sentence/cntranslation/questions/answer"));
    }
}
