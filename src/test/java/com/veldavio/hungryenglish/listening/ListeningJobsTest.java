/*
 * Robolectric tests walk the listening module: past-paper lists and the mode chooser, answering
 * and self-marking, answer records, word dictation, transcripts with word lookup, vocabulary
 * stars, the BBC list with its blanks and gated tabs, error reports, and survival-English scenes.
 * Each test registers JSON replies and reaches its screen through helpers that chain openListen,
 * openSection, openBBCList, openBBC or openScene. It then checks the shown text and the requests
 * recorded by server.last. A started activity is not run by itself: next reads the intent the
 * current activity asked for, and start builds the following activity from that intent. fragment
 * finds a page by its type at any depth of nested fragment managers.
 */
package com.veldavio.hungryenglish.listening;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gzp1124.filltext.FillTextView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.english.view.EnglishAnswerFragment;
import com.veldavio.hungryenglish.page.listening.activity.ImageListActivity;
import com.veldavio.hungryenglish.page.listening.activity.ListenActivity;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.listening.activity.SelectAnswerActivity;
import com.veldavio.hungryenglish.page.listening.activity.ShengCunXiaoActivity;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ArticleFragment;
import com.veldavio.hungryenglish.page.listening.fragment.BBCListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.BBCYuanWenFragment;
import com.veldavio.hungryenglish.page.listening.fragment.DaYiFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ExamsListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ExtendFragment;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionAnalysisFragment;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionRecordFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ShengCunListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.SubjectFragment;
import com.veldavio.hungryenglish.page.listening.fragment.WordFragment;
import com.veldavio.hungryenglish.page.listening.fragment.WordSubjectFragment;
import com.veldavio.hungryenglish.page.speak.fragment.RecordSoundFragment;
import com.veldavio.hungryenglish.testing.AppTestCase;

import java.lang.reflect.Method;
import java.time.Duration;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 13-22: listening past papers, tests and records, dictation, transcripts, BBC, error reports, survival English. */
public class ListeningJobsTest extends AppTestCase {

    /**
     * Recorded request paths carry this prefix. sent and the direct server.last checks prepend it,
     * while ok is given paths without it.
     */
    private static final String V1 = "/hunger/v1/";
    /**
     * Section 21 is shared by the past-paper tests. Its two answers (museum, ticket) make marking
     * one of them correct give 50%. It has one word, and collocation 41 starts uncollected. Its
     * single earlier record has correctRate 0.8, which the records tab shows as 80.00%. audioUrl
     * is empty.
     */
    private static final String SECTION = "{\"sectionId\":21,\"audioUrl\":\"\",\"audioDuration\":300,"
            + "\"questionPageUrl\":\"http://pages.example/q21.html\","
            + "\"paragraphs\":[{\"sentences\":[{\"enSentence\":\"Welcome to the museum.\",\"cnSentence\":\"欢迎来到博物馆。\"}]}],"
            + "\"answers\":[{\"questionNo\":1,\"questionAnswer\":\"museum\"},{\"questionNo\":2,\"questionAnswer\":\"ticket\"}],"
            + "\"vocabularies\":[{\"wordId\":31,\"word\":\"exhibit\",\"bref\":\"n\",\"translation\":\"展品\"}],"
            + "\"collocations\":[{\"collocationId\":41,\"enCollocation\":\"guided tour\",\"cnCollocation\":\"导览\",\"collectStatus\":false}],"
            + "\"userAnswers\":[{\"answerId\":51,\"answerTime\":\"2024-05-01 10:00\",\"correctRate\":0.8}]}";

    /**
     * String.format fills %s with the enrolled flag to set authStatus. The single sentence has a
     * () blank whose answer is "pollutes;" and a readSentencePicture, which the transcript and
     * image tests use.
     */
    private static final String BBC_ITEM = "{\"sectionId\":71,\"authStatus\":%s,\"audioUrl\":\"\",\"audioDuration\":200,"
            + "\"paragraphs\":[{\"sentences\":[{\"enSentence\":\"Plastic () the oceans.\",\"enAnswer\":\"pollutes;\",\"cnSentence\":\"塑料污染海洋。\","
            + "\"readSentencePicture\":\"http://img.example/p1.png\",\"startTime\":\"00:00:01\",\"endTime\":\"00:00:04\"}]}],"
            + "\"improvementPractice\":[{\"questionNo\":\"1\",\"question\":\"How do you cut plastic?\",\"collocationTips\":\"reusable bag\","
            + "\"cnThinking\":\"少用塑料\",\"example\":\"I carry a bag.\",\"questionAudio\":\"\",\"myAnswers\":[]}]}";

    @Test
    public void job13_pastPapersListedByCategoryAndModePicked() {
        ListenActivity listen = openListen();
        ExamsListFragment exams = fragment(listen, ExamsListFragment.class);
        String shown = text(exams.getView());
        assertTrue(shown, shown.contains("Test 1") && shown.contains("Museum tour") && shown.contains("未练习")
                && shown.contains("本分类下有4套题，共有16套真题"));
        // The category list is shown last-first, so the last category is the one loaded.
        assertTrue(server.last("GET", V1 + "listening/ielts/index").query.contains("ieltsCategoryId=5"));

        // Tapping the row opens a mode chooser dialog. Picking the dictation mode makes the detail
        // intent carry D_WORD, the section id and the joined test and section names.
        clickRow(exams.getView(), "Museum tour");
        clickInDialog("单词听写");
        Intent intent = next(listen, ListeningDetailActivity.class);
        assertEquals("D_WORD", intent.getStringExtra("OPEN_DETAIL_TYPE"));
        assertEquals(21, intent.getIntExtra("OPEN_TEST_ID", 0));
        assertEquals("Test 1 - Section 2", intent.getStringExtra("OPEN_TEST_TITLE"));
    }

    @Test
    public void job14_testAnswersAreSubmitted() throws Exception {
        ok("GET", "listening/ielts/21", SECTION);
        ok("POST", "listening/ielts/21/answer", "null");
        ListeningDetailActivity detail = openSection("做题模式");
        SubjectFragment subject = fragment(detail, SubjectFragment.class);
        assertTrue(text(subject.getView()).contains("Test 1 - Section 2"));
        assertEquals("http://pages.example/q21.html", shadowOf(subject.webView).getLastLoadedUrl());

        // This plays the question page calling saveAnswer with a question number and an options
        // string. The expected body shows each option's text after ● kept and the options joined
        // by $$, so "A●museum〇B●hall" becomes "museum$$hall".
        pageCalls(subject.webView, "AndroidWebView", "saveAnswer", "[\"1\",\"A●museum〇B●hall\"]");
        click(subject.getView().findViewById(R.id.tvCheck));
        JsonObject body = sent("POST", "listening/ielts/21/answer");
        assertEquals(21, body.get("sectionId").getAsInt());
        assertEquals(JsonParser.parseString("[{\"questionNo\":\"1\",\"userAnswer\":\"museum$$hall\"}]"), body.get("answers"));
        assertEquals("做答成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job14_testWithNoAnswersGoesToSelfMarking() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("POST", "listening/ielts/21/answer", "null");
        ListeningDetailActivity detail = openSection("做题模式");
        // With nothing saved from the page, checking posts nothing and starts SelectAnswerActivity
        // for self-marking instead.
        click(fragment(detail, SubjectFragment.class).getView().findViewById(R.id.tvCheck));
        assertEquals(null, server.last("POST", V1 + "listening/ielts/21/answer"));

        SelectAnswerActivity marking = start(SelectAnswerActivity.class, next(detail, SelectAnswerActivity.class));
        assertTrue(text(marking.getWindow().getDecorView()).contains("2. ticket"));
        clickRow(marking.getWindow().getDecorView(), "1. museum");
        // Worked number: one of the two answers is marked correct, so 1 / 2 shows as 50%.
        assertEquals("正确率: 50%", ((TextView) marking.findViewById(R.id.tvRight)).getText().toString());
        click(marking.findViewById(R.id.tvSure));
        JsonObject body = sent("POST", "listening/ielts/21/answer");
        assertEquals(JsonParser.parseString("[{\"questionNo\":\"1\",\"userAnswer\":\"museum\"}]"), body.get("answers"));
        // The self-marked post carries only the marked question and an answerDuration of 0. The
        // activity then finishes with result code 4311.
        assertEquals(0, body.get("answerDuration").getAsInt());
        assertEquals(4311, shadowOf(marking).getResultCode());
        assertTrue(marking.isFinishing());
    }

    @Test
    public void job15_answerRecordOpensWithPerQuestionAnalysis() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("GET", "listening/ielts/21/answer/51", "[{\"questionAnswer\":\"museum\",\"userAnswer\":\"musium\","
                + "\"answerAnalysis\":\"The guide says museum.\"}]");
        ListeningDetailActivity detail = openSection("做题模式");
        clickText(detail.getWindow().getDecorView(), "答题记录");
        View records = fragment(detail, QuestionRecordFragment.class).getView();
        // The record's correctRate of 0.8 is shown as a percentage with two decimals.
        assertTrue(text(records).contains("正确率:80.00%"));

        clickRow(records, "2024-05-01 10:00");
        CommonActivity page = start(CommonActivity.class, next(detail, CommonActivity.class));
        View root = page.getWindow().getDecorView();
        // Each analysis line shows the user's answer first and the correct answer second.
        assertTrue(text(root), text(root).contains("答题记录详情") && text(root).contains("1.musium    museum"));
        click(root.findViewById(R.id.show_jiexi));
        QuestionAnalysisFragment analysis = fragment(page, QuestionAnalysisFragment.class);
        assertEquals("The guide says museum.", ((TextView) analysis.getView().findViewById(R.id.q_jiexi)).getText().toString());
    }

    @Test
    public void job16_dictationBlanksAreMarked() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("GET", "listening/word/21", "{\"sectionId\":21,\"audioUrl\":\"\",\"audioDuration\":300,\"questions\":["
                + "{\"question\":\"Visitors need a [] to enter.\",\"answer\":\"ticket\"},{\"question\":\"The [] opens at nine.\",\"answer\":\"hall\"}]}");
        ListeningDetailActivity detail = openSection("单词听写");
        View page = fragment(detail, WordSubjectFragment.class).getView();
        LinearLayout rows = page.findViewById(R.id.yw_lin);
        // Row 0 gets the right word and row 1 a misspelling.
        type(rows.getChildAt(0), "ticket");
        type(rows.getChildAt(1), "hal");
        click(page.findViewById(R.id.tvCheck));
        // Worked case: the correct blank shows the typed word alone, while the wrong one shows the
        // typed text followed by the answer in parentheses. textIn turns non-breaking spaces into
        // plain ones so the double spaces compare. Marking stays local, and no answer is posted.
        assertEquals("Visitors need a  ticket  to enter.", textIn(rows.getChildAt(0), R.id.qu_text_view));
        assertEquals("The  hal(hall)  opens at nine.", textIn(rows.getChildAt(1), R.id.qu_text_view));
        assertEquals(null, server.last("POST", V1 + "listening/word/21/answer"));
    }

    @Test
    public void job14to17_sectionPagesComeBackAfterRotation() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("GET", "listening/word/21", "{\"sectionId\":21,\"questions\":[{\"question\":\"Visitors need a [] to enter.\",\"answer\":\"ticket\"}]}");
        // recreate rebuilds the detail activity, and the three tab fragments must show their
        // content again afterwards.
        ListeningDetailActivity detail = recreate(openSection("做题模式"));
        assertTrue(text(fragment(detail, SubjectFragment.class).getView()).contains("Test 1 - Section 2"));
        assertTrue(text(fragment(detail, ArticleFragment.class).getView()).contains("Welcome to the museum."));
        assertTrue(text(fragment(detail, QuestionRecordFragment.class).getView()).contains("正确率:80.00%"));
        // The dictation reply registered above has a single question, so exactly one row must come
        // back after recreation.
        detail = recreate(openSection("单词听写"));
        LinearLayout rows = fragment(detail, WordSubjectFragment.class).getView().findViewById(R.id.yw_lin);
        assertEquals(1, rows.getChildCount());
    }

    @Test
    public void job17_transcriptWordTranslatedAndAddedToGlossary() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("GET", "words/translation", "{\"dictionaryId\":61,\"word\":\"museum\",\"translation\":[\"n. 博物馆\"]}");
        ok("GET", "new/words/category", "{\"collectCategoryShow\":true,\"categories\":[{\"categoryId\":7,\"categoryName\":\"听力\",\"wordNum\":3}]}");
        ok("POST", "word/words/61/collect/DICTIONARY", "null");
        ListeningDetailActivity detail = openSection("做题模式");
        clickText(detail.getWindow().getDecorView(), "原文");
        ArticleFragment article = fragment(detail, ArticleFragment.class);
        assertTrue(text(article.getView()).contains("Welcome to the museum."));

        article.recycler_view.onSelectedWord("museum"); // what the text view reports for a long-pressed word
        idle();
        // The lookup query must be exactly word=museum.
        assertEquals("word=museum", server.last("GET", V1 + "words/translation").query);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("n. 博物馆"));
        clickInDialog("加入生词本");
        clickRow(fragment(detail, AddWordToFragment.class).getView(), "听力 (3)");
        // The collect post carries only the chosen category, 7, to the dictionary id 61 from the
        // lookup reply.
        assertEquals(JsonParser.parseString("{\"categoryId\":7}"), sent("POST", "word/words/61/collect/DICTIONARY"));
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job17_vocabularyTabCollectsCollocationAndShowsItsStar() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("POST", "collocation/collocations/41/collect", "null");
        ListeningDetailActivity detail = openSection("做题模式");
        clickText(detail.getWindow().getDecorView(), "词汇");
        View words = fragment(detail, WordFragment.class).getView();
        assertTrue(text(words), text(words).contains("exhibit") && text(words).contains("n.(展品)") && text(words).contains("guided tour"));
        click(rowOf(words, "guided tour").findViewById(R.id.lis_btn_star));
        // The collect request carries the "tok" token that openListen stored through storeUser.
        assertEquals("tok", server.last("POST", V1 + "collocation/collocations/41/collect").header("accessToken"));
        // After the post, the row's star is set to the selected drawable. rowOf is called again so
        // the check reads the row as it is now.
        assertEquals(R.mipmap.lis_star_sel, shadowOf(((ImageView) rowOf(words, "guided tour").findViewById(R.id.lis_btn_star)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void job18_bbcListSortedFilteredAndSearched() {
        ListenActivity listen = openBBCList();
        BBCListFragment bbc = fragment(listen, BBCListFragment.class);
        assertTrue(text(bbc.getView()).contains("Plastic oceans") && text(bbc.getView()).contains("共有12套真题"));
        click(bbc.getView().findViewById(R.id.s_zuixin));
        // The query keeps its earlier parameters, so after the filter it must hold
        // practiceStatus=false followed by questionType=NEW.
        assertTrue(server.last("GET", V1 + "listening/bbc").query.contains("questionType=NEW"));
        click(bbc.getView().findViewById(R.id.sel_more));
        clickInDialog("未练习");
        assertTrue(server.last("GET", V1 + "listening/bbc").query.contains("practiceStatus=false&questionType=NEW"));

        // A search opens two CommonActivity pages in turn, a history page and then a results page.
        // Each page is built from the intent its predecessor started.
        search(bbc.getView().findViewById(R.id.search_view), "plastic");
        CommonActivity history = start(CommonActivity.class, next(listen, CommonActivity.class));
        CommonActivity results = start(CommonActivity.class, next(history, CommonActivity.class));
        assertTrue(server.last("GET", V1 + "listening/bbc").query.startsWith("keyword=plastic&pageNo=1"));
        assertTrue(text(results.getWindow().getDecorView()).contains("Plastic oceans"));
        assertTrue(text(history.getWindow().getDecorView()).contains("plastic"));
    }

    @Test
    public void job19_bbcTranscriptBlanksCheckedAndImagesOpen() throws Exception {
        ok("GET", "news/news/71/questions", "[{\"questionId\":5,\"question\":\"What pollutes the oceans?\",\"answerAnalysis\":\"Plastic does.\"}]");
        ok("POST", "news/news/71/questions", "null");
        ListeningDetailActivity detail = openBBC(false);
        String tabs = text(detail.getWindow().getDecorView());
        assertTrue(tabs, tabs.contains("题目") && tabs.contains("原文") && tabs.contains("口语拓展") && tabs.contains("知识点"));
        assertTrue(server.last("GET", V1 + "news/news/71/questions").query.contains("questionType=BBC"));
        assertTrue(text(fragment(detail, EnglishAnswerFragment.class).getView()).contains("What pollutes the oceans?"));

        TextView button = detail.findViewById(R.id.ar_lin_fanyi2);
        assertEquals("答案", button.getText().toString());
        click(button);
        // With the blank left empty, the expected post sends userAnswer as two spaces, an empty
        // homeworkId and correctStatus false for question 5.
        assertEquals(JsonParser.parseString("[{\"questionType\":\"BBC\",\"userAnswer\":\"  \",\"questionId\":5,\"homeworkId\":\"\",\"correctStatus\":false}]"),
                JsonParser.parseString(server.last("POST", V1 + "news/news/71/questions").body));
        assertTrue(textIn(fragment(detail, QuestionAnalysisFragment.class).getView(), R.id.q_jiexi).contains("Plastic does."));

        clickText(detail.getWindow().getDecorView(), "原文");
        // The same button is relabelled when the transcript tab is shown, and it stays visible.
        assertEquals("翻译", button.getText().toString());
        assertTrue(button.isShown());
        View page = fragment(detail, BBCYuanWenFragment.class).getView();
        WebView sentence = page.findViewById(R.id.webview);
        // The () blank is rendered as an underlined span with the myinput class inside the
        // sentence HTML.
        assertTrue(shadowOf(sentence).getLastLoadDataWithBaseURL().data.contains("Plastic <u><span class=\"myinput\""));
        click(page.findViewById(R.id.tvCheck));
        // This plays the page reporting blank 0 with an &nbsp; prefix and a #@# end. After idle,
        // the page must be reloaded with "pollutes;" shown in green.
        pageCalls(sentence, "myan", "javaMethod", 0, "&nbsp;pollutes#@#");
        idle();
        assertTrue(shadowOf(sentence).getLastLoadDataWithBaseURL().data.contains("<font color=\"green\">pollutes;</font>"));

        // showImg with the sentence picture must start ImageListActivity with a single page.
        pageCalls(sentence, "myan", "showImg", "http://img.example/p1.png");
        ImageListActivity images = start(ImageListActivity.class, next(detail, ImageListActivity.class));
        assertEquals(1, ((ViewPager) images.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void job20_extensionAndQuestionsOpenForEnrolledUser() {
        ok("GET", "listening/ielts/bbc/71/comments", "{\"collocations\":\"cut down on;single-use\",\"words\":\"plastic\","
                + "\"comments\":[{\"nickname\":\"Amy\",\"commentContent\":\"Why pollutes?\",\"replyContent\":\"Subject is plastic.\"}]}");
        ok("POST", "listening/ielts/bbc/71/comments", "null");
        ListeningDetailActivity detail = openBBC(true);
        clickText(detail.getWindow().getDecorView(), "口语拓展");
        ExtendFragment extend = fragment(detail, ExtendFragment.class);
        assertTrue(text(extend.getView()).contains("How do you cut plastic?"));
        // Both permissions are granted first so that the record tap opens RecordSoundFragment and
        // does not stop at a permission request.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(extend.getView().findViewById(R.id.start_record));
        assertTrue(fragment(detail, RecordSoundFragment.class).isVisible());

        clickText(detail.getWindow().getDecorView(), "知识点");
        View qa = fragment(detail, DaYiFragment.class).getView();
        String shown = text(qa);
        assertTrue(shown, shown.contains("cut down on") && shown.contains("Why pollutes?") && shown.contains("Subject is plastic."));
        click(qa.findViewById(R.id.start_record));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.c_et)).setText("Is it a verb?");
        click(sheet.findViewById(R.id.submit));
        // The question post body holds only commentContent.
        assertEquals(JsonParser.parseString("{\"commentContent\":\"Is it a verb?\"}"), sent("POST", "listening/ielts/bbc/71/comments"));
    }

    @Test
    public void job20_gatedTabsShowNoPermissionPopupToUnenrolledUser() {
        ListeningDetailActivity detail = openBBC(false);
        clickText(detail.getWindow().getDecorView(), "原文");
        // From tab 1 neither a swipe nor a tap on the gated tab moves the pager. The tap shows the
        // enrolment popup instead.
        swipeLeft(detail.viewPager);
        assertEquals(1, detail.viewPager.getCurrentItem());
        clickText(detail.getWindow().getDecorView(), "口语拓展");
        assertEquals(1, detail.viewPager.getCurrentItem());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("只有报名听说天天练课程的用户"));
        // The popup's buy button finishes the detail activity.
        clickInDialog("立即购买");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void job21_errorReportSent() {
        ok("GET", "listening/ielts/21", SECTION);
        ok("POST", "error", "null");
        ListeningDetailActivity detail = openSection("做题模式");
        click(detail.findViewById(R.id.listen_err_page));
        CommonActivity report = start(CommonActivity.class, next(detail, CommonActivity.class));
        // The report page title joins a module prefix with the test and section names.
        assertTrue(text(report.getWindow().getDecorView()).contains("听力-剑雅-Test 1 - Section 2"));
        ((EditText) report.findViewById(R.id.error_input)).setText("Answer 2 should be tickets");
        click(report.findViewById(R.id.submit));
        // The expected report sends the section id as the string "21" and an empty imageUrl.
        assertEquals(JsonParser.parseString("{\"errorType\":\"LISTEN_SUBJECT\",\"content\":\"Answer 2 should be tickets\",\"id\":\"21\",\"imageUrl\":\"\"}"),
                sent("POST", "error"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void job21_emptyErrorReportIsNotSent() {
        ok("GET", "listening/ielts/21", SECTION);
        ListeningDetailActivity detail = openSection("做题模式");
        click(detail.findViewById(R.id.listen_err_page));
        CommonActivity report = start(CommonActivity.class, next(detail, CommonActivity.class));
        click(report.findViewById(R.id.submit));
        // An empty report only shows a toast. Nothing is posted and the page stays open.
        assertEquals("请输入报错的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("POST", V1 + "error"));
        assertFalse(report.isFinishing());
    }

    @Test
    public void job22_survivalSceneOpensSmallSceneWithAudioSpeed() {
        CommonActivity scene = openScene(true);
        View root = scene.getWindow().getDecorView();
        assertTrue(text(root), text(root).contains("大场景：At the airport"));
        // ch_eye reveals the scene's word tips.
        click(root.findViewById(R.id.ch_eye));
        assertTrue(text(root).contains("boarding pass"));
        click(root.findViewById(R.id.smallcj));
        CommonActivity small = start(CommonActivity.class, next(scene, CommonActivity.class));
        assertTrue(text(small.getWindow().getDecorView()).contains("Check-in"));

        clickRow(small.getWindow().getDecorView(), "Check-in");
        ShengCunXiaoActivity listen = start(ShengCunXiaoActivity.class, next(small, ShengCunXiaoActivity.class));
        assertTrue(text(listen.getWindow().getDecorView()).contains("小场景：Check-in"));
        assertTrue(shadowOf((WebView) listen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("May I see your passport?"));
        click(listen.findViewById(R.id.lis_speed));
        clickInDialog("1.25X");
        // The picked speed replaces the text of lis_speed.
        assertEquals("1.25X", ((TextView) listen.findViewById(R.id.lis_speed)).getText().toString());
    }

    @Test
    public void job22_unpaidSceneShowsNoPermissionPopup() {
        CommonActivity scene = openScene(false);
        click(scene.findViewById(R.id.smallcj));
        // Unbought scenes start no activity and show the package popup instead.
        assertEquals(null, shadowOf(scene).getNextStartedActivity());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("只有报名生存英语套餐的用户"));
        click(scene.findViewById(R.id.fl_eye));
        // Tapping fl_eye hides flLin.
        assertEquals(View.GONE, scene.findViewById(R.id.flLin).getVisibility());
    }

    // ---- helpers ----

    private JsonObject sent(String method, String path) {
        // Other tests assert that server.last gives null when no such request was made. In that
        // case, reading body here throws before any assertion runs.
        return JsonParser.parseString(server.last(method, V1 + path).body).getAsJsonObject();
    }

    /** Home's listening icon: ListenActivity with its past-paper tab. */
    private ListenActivity openListen() {
        storeUser("tok");
        // Two categories are returned. Because the list is shown last-first, category 5 is the one
        // loaded.
        ok("GET", "listening/ielts/categories", "[{\"ieltsCategoryId\":3,\"categoryName\":\"剑桥14\"},{\"ieltsCategoryId\":5,\"categoryName\":\"剑桥15\"}]");
        ok("GET", "listening/ielts/index", "{\"categoryTotalNum\":4,\"testTotalNum\":16,\"tests\":[{\"testName\":\"Test 1\","
                + "\"sections\":[{\"sectionId\":21,\"sectionName\":\"Section 2\",\"sectionTitle\":\"Museum tour\",\"topicName\":\"Travel\"}]}]}");
        return start(ListenActivity.class, null);
    }

    /** Past paper section 21 opened in the given mode of the chooser. */
    private ListeningDetailActivity openSection(String mode) {
        ListenActivity listen = openListen();
        clickRow(fragment(listen, ExamsListFragment.class).getView(), "Museum tour");
        clickInDialog(mode);
        // Chain: the list row opens the chooser, the mode choice starts the detail intent, and
        // start builds the detail activity from it.
        return start(ListeningDetailActivity.class, next(listen, ListeningDetailActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Breadth-first search: children are appended to the list while the index loop walks it,
        // so the first match is the shallowest one. If nothing matches, an AssertionError is
        // thrown.
        ArrayList<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (cls.isInstance(all.get(i))) {
                return (T) all.get(i);
            }
            // Appending child fragments lets pages nested inside other fragments, such as pager
            // tabs, be found.
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }


    /** ListenActivity switched to its BBC tab. */
    private ListenActivity openBBCList() {
        ok("GET", "listening/bbc", "{\"testTotalNum\":12,\"sections\":[{\"sectionId\":71,\"enTitle\":\"Plastic oceans\",\"practiceNum\":5}]}");
        ListenActivity listen = openListen();
        click(listen.findViewById(R.id.t_bbc));
        // frame lets the BBC tab lay out its list before rows are clicked.
        frame();
        return listen;
    }

    /** BBC item 71 opened from the BBC list; enrolled says whether the user may see the gated tabs. */
    private ListeningDetailActivity openBBC(boolean enrolled) {
        ok("GET", "listening/bbc/71", String.format(BBC_ITEM, enrolled));
        ListenActivity listen = openBBCList();
        clickRow(fragment(listen, BBCListFragment.class).getView(), "Plastic oceans");
        return start(ListeningDetailActivity.class, next(listen, ListeningDetailActivity.class));
    }

    /** Survival English big scene 81 opened from ListenActivity's third tab. */
    private CommonActivity openScene(boolean bought) {
        ok("GET", "survival/english/big", "{\"totalNum\":1,\"records\":[{\"bigSceneId\":81,\"bigSceneTitle\":\"At the airport\"}]}");
        // The boolean is concatenated as true or false into buyStatus, which decides whether the
        // small scenes open.
        ok("GET", "survival/english/big/81", "{\"bigSceneId\":81,\"bigSceneTitle\":\"At the airport\",\"buyStatus\":" + bought
                + ",\"wordTips\":\"boarding pass\",\"cnExample\":\"我要托运\",\"enExample\":\"I'd like to check in.\"}");
        ok("GET", "survival/english/big/81/small", "{\"totalNum\":1,\"records\":[{\"smallSceneId\":91,\"smallSceneTitle\":\"Check-in\"}]}");
        ok("GET", "survival/english/big/81/small/91", "{\"smallSceneId\":91,\"smallSceneTitle\":\"Check-in\",\"audioUrl\":\"\",\"audioDuration\":60,"
                + "\"paragraphs\":[{\"sentences\":[{\"enSentence\":\"May I see your passport?\",\"cnSentence\":\"我能看看你的护照吗？\"}]}]}");
        ListenActivity listen = openListen();
        click(listen.findViewById(R.id.t_shengcun));
        frame();
        clickRow(fragment(listen, ShengCunListFragment.class).getView(), "At the airport");
        return start(CommonActivity.class, next(listen, CommonActivity.class));
    }

    /** Lets the next frame lay out views that were just shown. */
    private void frame() {
        // Advances the main looper clock by 50 ms so posted layout and delayed work run, then runs
        // whatever is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        idle();
    }

    /** A finger dragged from right to left across the pager, as a user turns to the next page. */
    private void swipeLeft(View pager) {
        // First the pager scrolls to its current page, as the frames after a tab tap do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the pending scroll so the drag starts from a settled page.
        pager.computeScroll();
        long t = SystemClock.uptimeMillis();
        // Worked positions: the drag starts at 90% of the width. Eight moves of 10% each reach
        // 10%, and the up event at t+90 ms also lands at 90% - 80% = 10%, so the finger covers 80%
        // of the width in 90 ms.
        float x = pager.getWidth() * 0.9f;
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * pager.getWidth() * 0.1f, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, x - pager.getWidth() * 0.8f, y, 0));
        frame();
    }

    /** Types into a search box and presses the keyboard's search key. */
    private void search(View searchView, String keyword) {
        EditText edit = searchView.findViewById(R.id.search_edit);
        edit.setText(keyword);
        // onEditorAction with IME_ACTION_SEARCH triggers the same listener as the keyboard's
        // search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The list row (a RecyclerView child) that shows this text. */
    private static View rowOf(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // found.get(0) throws if no view shows the label. Otherwise the first match is climbed up
        // to the child held directly by a RecyclerView.
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the view showing exactly this text. */
    private void clickText(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // TextView.findViewsWithText matches any text that contains the label, ignoring case,
            // so contentEquals keeps only exact matches. Every exact match is tapped, not just the
            // first.
            if (label.contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        idle();
    }

    /** Types into the first blank of a dictation row. */
    private static void type(View row, String text) {
        FillTextView fill = row.findViewById(R.id.fill_text_view);
        for (int i = 0; i < fill.getChildCount(); i++) {
            // The first EditText among the FillTextView's children is the first blank. A row
            // without one is left unchanged.
            if (fill.getChildAt(i) instanceof EditText) {
                ((EditText) fill.getChildAt(i)).setText(text);
                return;
            }
        }
    }

    private static String textIn(View root, int id) {
        // Non-breaking spaces become plain spaces so that expected strings can be written with
        // ordinary spaces.
        return ((TextView) root.findViewById(id)).getText().toString().replace('\u00a0', ' ');
    }

    /** Taps the list row (a RecyclerView child) that shows this text. */
    private void clickRow(View root, String label) {
        click(rowOf(root, label));
    }

    /** Taps the view showing this text in the latest dialog (XPopup shows its popups in one). */
    private void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        // Climbs from the matched text to the nearest clickable ancestor, stopping at a
        // RecyclerView row if that comes first.
        while (!v.isClickable() && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** What the question page's script does: calls the app's JavaScript bridge. */
    private static void pageCalls(WebView webView, String bridge, String method, Object... args) throws Exception {
        // Every public method of the registered bridge object with this name is invoked with the
        // given arguments. setAccessible lets invoke reach a method declared in a class that is
        // not public.
        Object hook = shadowOf(webView).getJavascriptInterface(bridge);
        for (Method m : hook.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                m.invoke(hook, args);
            }
        }
    }

    private static Intent next(Activity from, Class<? extends Activity> expected) {
        // Fails if the activity started nothing or started a different class than expected.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
