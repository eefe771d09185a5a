package com.veldavio.hungryenglish.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.page.read.activity.ReadActivity;
import com.veldavio.hungryenglish.page.read.fragment.JiJingFragment;
import com.veldavio.hungryenglish.read.testing.ReadWriteCase;

import org.junit.Test;

import java.util.List;

public class ReadJobsTest extends ReadWriteCase {

    private static final String CTE_LIST = "{\"authStatus\":true,\"totalNum\":1,\"sections\":[{\"sectionId\":21,\"sectionTitle\":\"Coral reefs\",\"partType\":\"\"}]}";

    /** Home's reading entry with one IELTS test of one section stored. */
    private Activity readingWithIeltsTest() {
        storeUser("tok");
        ok("GET", "reading/ielts/categories", "[{\"ieltsCategoryId\":7,\"categoryName\":\"剑桥12\"},{\"ieltsCategoryId\":9,\"categoryName\":\"剑桥14\"}]");
        ok("GET", "reading/ielts", "{\"categoryTotalNum\":3,\"testTotalNum\":40,\"tests\":[{\"ieltsTestId\":1,\"testName\":\"Test 1\","
                + "\"sections\":[{\"sectionId\":11,\"sectionName\":\"Passage 2\",\"sectionTitle\":\"Bees\",\"partType\":\"\",\"topicName\":\"Nature\"}]}]}");
        return start(ReadActivity.class, null);
    }

    @Test
    public void job31_ieltsTestsListedByCategory() {
        Activity activity = readingWithIeltsTest();
        String shown = shown(activity);
        assertTrue(shown, shown.contains("Test 1") && shown.contains("Bees") && shown.contains("本分类下有3套题，共有40套真题"));
        // The server's last category comes first and is the default.
        assertTrue(server.last("GET", "/hunger/v1/reading/ielts").query.contains("ieltsCategoryId=9"));
    }

    @Test
    public void job32_jiJingRowAsksForPermissionThenSignOpensPassage() {
        storeUser("tok");
        ok("GET", "reading/cte", CTE_LIST);
        Activity activity = start(ReadActivity.class, null);
        tap(activity, "t_jj");
        assertTrue(shown(activity).contains("Coral reefs"));
        tapRow(activity, "j_title");
        // The popup comes even though the server said authStatus true: the app never asks.
        assertTrue(text(popup().getWindow().getDecorView()).contains("只有报名阅读课程的用户或购买阅读套餐的用户可练习机经题"));
        tapPopup("p_sign");
        assertEquals(".page.read.activity.ReadDetailActivity", nextName());
    }

    @Test
    public void job32_searchModeSendsKeywordAndKeepsHistory() {
        storeUser("tok");
        ok("GET", "reading/cte", CTE_LIST);
        JiJingFragment.start(start(ReadActivity.class, null), "coral");
        Activity activity = next();
        assertTrue(shown(activity).contains("Coral reefs"));
        assertTrue(server.last("GET", "/hunger/v1/reading/cte").query.contains("keyword=coral"));
        assertTrue(((List<?>) Hawk.get("SEARCH_HISTORY_KEYJIJING")).contains("coral"));
    }

    @Test
    public void job33_passageShowsTextSentencesAndRecordsAndSelfMarks() {
        Activity reading = readingWithIeltsTest();
        ok("GET", "reading/sections/11", "{\"sectionId\":11,\"questionPageUrl\":\"about:blank\","
                + "\"paragraphs\":[{\"paragraphNo\":\"A\",\"enSentence\":\"Bees#dance to talk.\",\"cnSentence\":\"蜜蜂用舞蹈交流。\"}],"
                + "\"longSentenceInfo\":{\"instructions\":\"Pick the subject\",\"sentences\":[{\"sentenceId\":1,\"longSentenceType\":\"定语从句\","
                + "\"longSentence\":\"[Bees] that dance [talk]\",\"translation\":\"跳舞的蜜蜂在交流\",\"options\":[{\"optionNo\":\"A\"},{\"optionNo\":\"B\"}],"
                + "\"questions\":[{\"questionNo\":1,\"question\":\"Subject is\",\"questionAnswer\":\"A\",\"answerAnalysis\":\"A is the subject\"}]}]},"
                + "\"answers\":[{\"answerId\":5,\"answerTime\":\"2021-05-01 10:00\",\"correctNum\":3,\"questionNum\":4}]}");
        tapRow(reading, "e_des");
        Activity activity = next();
        String shown = shown(activity);
        assertTrue(shown, shown.contains("题目") && shown.contains("长难句刨析") && shown.contains("Test 1 - Passage 2"));
        assertTrue(shown, shown.contains("dance to talk.") && shown.contains("Pick the subject") && shown.contains("2021-05-01 10:00"));
        assertTrue(server.last("GET", "/hunger/v1/reading/sections/11").query.contains("sectionType=IELTS"));
        // Checking with no answer picked in the page opens the self-marking screen.
        tap(activity, "tvCheck");
        assertEquals(".page.listening.activity.SelectAnswerActivity", nextName());
    }
}
