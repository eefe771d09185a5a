/*
 * Covers the writing area: the Task 2, Task 1 and practice tabs of the writing home, their filters
 * and search, a prompt's detail page, and the essay editor with its draft, record page and
 * correction requests. Filter taps are checked through the query of the last list request, and
 * submissions through the posted body. Detail, editor and record pages are opened through their
 * static start helpers on a started WriteActivity, then picked up with next(). Actions that need
 * payment or a ticket the user lacks are checked to show a popup and post nothing.
 */
package com.veldavio.hungryenglish.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.page.write.activity.WriteActivity;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteEditFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteEditRecordFragment;
import com.veldavio.hungryenglish.read.testing.ReadWriteCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class WriteJobsTest extends ReadWriteCase {

    /**
     * Prompt detail; the %s sets highAuthStatus, which decides whether the model essay is shown or
     * replaced by a sign-up prompt.
     */
    private static final String BIG_DETAIL = "{\"greatCompositionId\":5,\"title\":\"Cities\",\"question\":\"Some say cities grow too fast.\","
            + "\"analysis\":\"Discuss both views.\",\"highScoreEssay\":\"Cities grow because...\",\"highAuthStatus\":%s,"
            + "\"practiceStatus\":false,\"freeCorrectNum\":1,\"correctStampNum\":0}";

    /** Home's writing entry; its three tabs load at once. */
    private Activity writing() {
        storeUser("tok");
        // Each of the three tabs has two stubs: its topics or categories, and its list.
        ok("GET", "great/compositions/topics", "[{\"topicId\":\"3\",\"topicName\":\"城市\"}]");
        ok("GET", "great/compositions", "{\"totalNum\":1,\"modelEssayNum\":1,\"greatCompositions\":[{\"greatCompositionId\":5,"
                + "\"title\":\"Cities\",\"examTime\":\"2021-03-06\",\"hardLevel\":\"HIGH\",\"practiceStatus\":false}]}");
        ok("GET", "short/compositions/categories", "{\"chartCategories\":[{\"categoryId\":1,\"categoryName\":\"饼图\"}],"
                + "\"letterCategories\":[{\"categoryId\":2,\"categoryName\":\"投诉信\"}]}");
        ok("GET", "short/compositions", "{\"totalNum\":2,\"categoryTypeNum\":1,\"compositions\":[{\"shortCompositionId\":8,\"title\":\"Sales pie\",\"practiceStatus\":true}]}");
        ok("GET", "practice/compositions/categories", "[{\"categoryId\":\"4\",\"categoryName\":\"教育类\"},{\"categoryId\":\"6\",\"categoryName\":\"科技类\"}]");
        ok("GET", "practice/compositions", "{\"totalNum\":1,\"compositions\":[{\"practiceCompositionId\":9,\"title\":\"School uniforms\"}]}");
        return start(WriteActivity.class, null);
    }

    @Test
    public void job34_task2TopicsByMonthFilteredToModelEssays() {
        Activity activity = writing();
        String shown = shown(activity);
        // The exam date is grouped by year and month, and the summary counts come from totalNum 1
        // and modelEssayNum 1.
        assertTrue(shown, shown.contains("2021-03") && shown.contains("Cities") && shown.contains("共有1道大作文题，共有1篇7分范文"));
        tap(activity, "option_box");
        // option_box toggles the model-essay filter, which reloads the list with
        // modelEssayStatus=true.
        assertTrue(server.last("GET", "/hunger/v1/great/compositions").query.contains("modelEssayStatus=true"));
    }

    @Test
    public void job35_task1ByCategoryAndPracticeStatus() {
        Activity activity = writing();
        tap(activity, "w_small");
        String shown = shown(activity);
        // totalNum 2 and categoryTypeNum 1 fill the Task 1 summary.
        assertTrue(shown, shown.contains("Sales pie") && shown.contains("共有2道小作文题，1篇图表类范文"));
        // option_two is the practice-status filter of the Task 1 tab.
        tap(activity, "option_two");
        // Picking the not-practised entry reloads the list with practiceStatus=false.
        tapPopupText("未练习");
        assertTrue(server.last("GET", "/hunger/v1/short/compositions").query.contains("practiceStatus=false"));
    }

    @Test
    public void job36_practiceBankByCategoryOpensPrompt() {
        Activity activity = writing();
        tap(activity, "w_shenti");
        String shown = shown(activity);
        assertTrue(shown, shown.contains("教育类") && shown.contains("School uniforms"));
        // The first category, id 4, is selected by default and sent as categoryId=4.
        assertTrue(server.last("GET", "/hunger/v1/practice/compositions").query.contains("categoryId=4"));
        ok("GET", "practice/compositions/9", String.format(BIG_DETAIL, "true"));
        // A row opens the prompt page, loaded from practice/compositions/9 with the same detail
        // shape as a Task 2 prompt.
        tapRow(activity, "m_num");
        shown = shown(next());
        assertTrue(shown, shown.contains("School uniforms") && shown.contains("Discuss both views."));
    }

    @Test
    public void job37_searchKeepsHistoryAndFindsQuestions() {
        Activity activity = writing();
        tap(activity, "w_search");
        Activity history = next();
        search(history, "cities");
        // The keyword is saved in Hawk under the history key suffixed with the essay type big,
        // before the results page opens.
        assertTrue(((List<?>) Hawk.get("WRITE_SEARCH_HISTORY_KEYbig")).contains("cities"));
        Activity results = next();
        assertTrue(shown(results).contains("Cities"));
        // Results come from the Task 2 list endpoint, with the keyword as a query parameter.
        assertTrue(server.last("GET", "/hunger/v1/great/compositions").query.contains("keyword=cities"));
    }

    @Test
    public void job38_promptShowsAnalysisAndModelEssay() {
        Activity activity = writing();
        ok("GET", "great/compositions/5", String.format(BIG_DETAIL, "true"));
        tapRow(activity, "b_title");
        String shown = shown(next());
        assertTrue(shown, shown.contains("Some say cities grow too fast.") && shown.contains("题目解析") && shown.contains("Cities grow because..."));
    }

    @Test
    public void job38_unpaidModelEssayStaysLocked() {
        storeUser("tok");
        ok("GET", "great/compositions/5", String.format(BIG_DETAIL, "false"));
        // The arguments are title, id "5" and type "big"; with highAuthStatus false the model
        // essay text is absent and the sign-up button shows instead.
        WriteDetailFragment.start(start(WriteActivity.class, null), "Cities", "5", "big");
        Activity detail = next();
        String shown = shown(detail);
        assertFalse(shown, shown.contains("Cities grow because..."));
        assertTrue(shown, shown.contains("去报名"));
    }

    @Test
    public void job39_essaySubmittedAndDraftKeptUntilThen() {
        storeUser("tok");
        ok("GET", "great/compositions/5", String.format(BIG_DETAIL, "true"));
        // An empty writings list means there is no earlier record.
        ok("GET", "great/compositions/5/writings", "{\"freeCorrectNum\":1,\"correctStampNum\":0,\"writings\":[]}");
        WriteDetailFragment.start(start(WriteActivity.class, null), "Cities", "5", "big");
        tap(next(), "to_write");
        Activity edit = next();
        ((EditText) view(edit, "edit_guandian")).setText("城市发展利大于弊");
        ((EditText) view(edit, "edit_eng")).setText("Cities grow fast");
        // The count is 3/5000, which matches only the three words of the English box.
        assertTrue(shown(edit).contains("Word count:3/5000"));
        // Leaving the page keeps the draft; the record page shows it as the last practice.
        pause(edit);
        // The record page is opened for the same id 5 and type big that the draft was saved under.
        WriteEditRecordFragment.start(edit, "5", "big");
        Activity record = next();
        assertTrue(shown(record).contains("上次练习") && shown(record).contains("城市发展利大于弊"));
        // Reopening the draft fills the editor with it, and submitting sends it and drops the draft.
        tap(record, "click_one");
        Activity again = next();
        assertEquals("Cities grow fast", ((EditText) view(again, "edit_eng")).getText().toString());
        ok("POST", "great/compositions/5/practice", "\"w1\"");
        tap(again, "m_submit");
        String body = server.last("POST", "/hunger/v1/great/compositions/5/practice").body;
        // The English box goes to enOpinion and the Chinese box to cnOpinion.
        assertTrue(body, body.contains("\"enOpinion\":\"Cities grow fast\"") && body.contains("\"cnOpinion\":\"城市发展利大于弊\""));
        // The draft key is the prefix followed by type and id, big and 5; after the submit it is
        // gone.
        assertNull(Hawk.get("SAVE_EDIT_CON_KEYbig5"));
    }

    @Test
    public void job39_emptyEssayIsNotSent() {
        storeUser("tok");
        WriteEditFragment.start(start(WriteActivity.class, null), "5", "", "big", 1, true);
        // Submitting with both boxes empty only raises a toast, and no practice POST is made.
        tap(next(), "m_submit");
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "/hunger/v1/great/compositions/5/practice"));
    }

    /**
     * Record list with one uncorrected essay, w1; the %d sets freeCorrectNum, the number of free
     * correction tickets.
     */
    private static final String WRITINGS = "{\"freeCorrectNum\":%d,\"correctStampNum\":0,\"writings\":[{\"writing\":{\"writingId\":\"w1\","
            + "\"enOpinion\":\"Cities grow fast\",\"wordCount\":3,\"applyCorrectStatus\":false,\"homeworkCorrectStatus\":true}}]}";

    @Test
    public void job40_correctionRequestedWithTicket() {
        storeUser("tok");
        ok("GET", "great/compositions/5/writings", String.format(WRITINGS, 1));
        ok("POST", "great/compositions/5/writings/w1/correct", "null");
        WriteEditRecordFragment.start(start(WriteActivity.class, null), "5", "big");
        Activity record = next();
        assertTrue(shown(record).contains("申请批改"));
        // With one free ticket, the correction button posts to writings/w1/correct and toasts
        // success.
        tap(record, "click_two");
        assertTrue(server.last("POST", "/hunger/v1/great/compositions/5/writings/w1/correct") != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job40_resultShowsScoreCriteriaAndReCorrectionIsSent() {
        storeUser("tok");
        // The essay is already corrected with a total score of 6.5, shown as 6.5分, and no tickets
        // remain.
        ok("GET", "great/compositions/5/writings", "{\"freeCorrectNum\":0,\"correctStampNum\":0,\"writings\":[{\"writing\":{\"writingId\":\"w1\","
                + "\"enOpinion\":\"Cities grow fast\",\"applyCorrectStatus\":true},\"correctRecord\":{\"correctStatus\":\"CORRECTED\",\"totalScore\":\"6.5\"}}]}");
        ok("POST", "great/compositions/5/writings/w1/recorrect", "null");
        WriteEditRecordFragment.start(start(WriteActivity.class, null), "5", "big");
        Activity record = next();
        assertTrue(shown(record).contains("6.5分"));
        // pfbz opens the scoring-criteria page, which only has to show some text.
        tap(record, "pfbz");
        assertTrue(shown(next()).length() > 0);
        TextView link = (TextView) view(record, "pigai_ing");
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
        Activity apply = next();
        ((EditText) view(apply, "question")).setText("TR should be higher");
        tap(apply, "submit");
        // The text typed into the form's question box goes into the recorrect request body.
        assertTrue(server.last("POST", "/hunger/v1/great/compositions/5/writings/w1/recorrect").body.contains("TR should be higher"));
    }

    @Test
    public void job40_correctionWithoutTicketOffersPurchase() {
        storeUser("tok");
        ok("GET", "great/compositions/5/writings", String.format(WRITINGS, 0));
        WriteEditRecordFragment.start(start(WriteActivity.class, null), "5", "big");
        tap(next(), "click_two");
        // With freeCorrectNum 0 and correctStampNum 0, the button shows a purchase popup saying
        // zero tickets are left and posts nothing.
        assertTrue(text(popup().getWindow().getDecorView()).contains("当前还剩0张批改券"));
        assertNull(server.last("POST", "/hunger/v1/great/compositions/5/writings/w1/correct"));
    }
}
