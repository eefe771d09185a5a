/*
 * Drives screens and flows that no in-app navigation reaches, starting each one directly or
 * through its public start helper against stubbed server responses, then checks what it shows and
 * what it sends. A push tap goes through the push manager's click callback, which is expected to
 * start NoticeClickActivity; that activity finishes at once and forwards to a detail page or to
 * the message list, depending on the notification's data type. Each form screen is checked twice:
 * once for the request body it posts, and once for the toast and the missing request when a
 * required field is left empty. Stubs are registered before the screen starts, or before the tap
 * that fires the request.
 */
package com.veldavio.hungryenglish.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.PushMessageHandler;
import com.veldavio.hungryenglish.my.testing.MyTestCase;
import com.veldavio.hungryenglish.page.chat.activity.ChatActivity;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.activity.JudgeVideoActivity;
import com.veldavio.hungryenglish.page.course.activity.SendStuQaActivity;
import com.veldavio.hungryenglish.page.discover.view.AdvisoryActivity;
import com.veldavio.hungryenglish.page.listening.activity.StandardWebViewActivity;
import com.veldavio.hungryenglish.page.listening.fragment.SearchFragment;
import com.veldavio.hungryenglish.page.listening.presenter.SearchHistoryFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.main.NoticeClickActivity;
import com.veldavio.hungryenglish.page.message.view.MessageListActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CleanActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyBackOrderDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyGoodsToBeReceivedOrderDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyPendingPaymentOrdersDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.activity.PaymentSuccessActivity;
import com.veldavio.hungryenglish.page.my.view.activity.StudyAbroadActivity;
import com.veldavio.hungryenglish.page.my.view.activity.SubmitOrderActivity;
import com.veldavio.hungryenglish.page.my.view.activity.WritingActivity;
import com.veldavio.hungryenglish.page.speak.fragment.Part23StemFragment;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordListActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.WordGroupAnswerFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.WordGroupFragment;
import com.veldavio.pushservice.PushManager;
import com.veldavio.pushservice.entity.PushMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 90 (a push notification tap) and jobs 91-98, the screens nothing in the app starts. */
public class UnreachedJobsTest extends MyTestCase {

    /** Taps a notification carrying these extras, the way the push service reports it. */
    private NoticeClickActivity tapNotification(String dataType, String content) {
        // The extras map is wrapped in a PushMessage the way the push service delivers it; job90
        // installs the app's message handler before calling this, so the click callback has a
        // handler to route through.
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> extras = new HashMap<>();
        extras.put("dataType", dataType);
        extras.put("content", content);
        PushManager.getInstance().onNotificationClicked(app, new PushMessage(extras));
        // The click callback starts an activity on the application itself, so the started intent
        // is read back from the shadow application and replayed with start; the activity then
        // receives exactly the extras the callback put on it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeClickActivity.class.getName(), intent.getComponent().getClassName());
        return start(NoticeClickActivity.class, intent);
    }

    @Test
    public void job90_pushTapOpensTheClassNoticeOrTheMessageList() {
        // As MyApplication.initPushService registers it.
        PushManager.getInstance().setMessageHandler(new PushMessageHandler());
        // A class notice carries its text in content; the tap activity finishes itself and hands
        // off to a CommonActivity that shows that text.
        NoticeClickActivity notice = tapNotification("CLASS_NOTICE", "明天的课改到晚上");
        assertTrue(notice.isFinishing());
        CommonActivity detail = follow(notice, CommonActivity.class);
        assertShows(detail.getWindow().getDecorView(), "明天的课改到晚上");

        // A SYSTEM notice needs no content, null here, and routes to the message list instead of a
        // detail page.
        NoticeClickActivity system = tapNotification("SYSTEM", null);
        assertEquals(MessageListActivity.class.getName(), shadowOf(system).getNextStartedActivity().getComponent().getClassName());
    }

    private SendStuQaActivity askInClass() {
        // classId 5 and classQaId 7 become the path segments of the posted question,
        // classes/5/qas/7/questions.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendStuQaActivity.class)
                .putExtra("classId", 5).putExtra("classQaId", 7).putExtra("pageType", 1);
        return start(SendStuQaActivity.class, intent);
    }

    @Test
    public void job91_classQuestionSent() {
        answer("POST", V1 + "classes/5/qas/7/questions", ok("null"));
        SendStuQaActivity ask = askInClass();
        assertEquals("发起答疑", textOf(ask, R.id.m_title));
        type(ask, R.id.et, "第三题怎么做？");
        // The counter counts characters: the sample question has seven, the final full-width
        // question mark included, which gives 7 out of the 1000 limit.
        assertEquals("7/1000", textOf(ask, R.id.etNum));
        // The send button is the title bar's right text; no picture was attached, so questionExtra
        // is posted as an empty array.
        click(ask, R.id.m_right_text);
        JsonObject body = sent("POST", "classes/5/qas/7/questions");
        assertEquals("第三题怎么做？", body.get("question").getAsString());
        assertEquals(0, body.getAsJsonArray("questionExtra").size());
    }

    @Test
    public void job91_questionNeedsText() {
        SendStuQaActivity ask = askInClass();
        // With the text box left empty, sending only raises a toast, and the server records no
        // request at all.
        click(ask, R.id.m_right_text);
        assertToast("请输入问题描述");
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void job92_liveLessonRated() {
        // Started with no intent, so no lesson id is supplied and the posted path carries 0;
        // committing the untouched form still posts.
        answer("POST", V1 + "personal/course/lives/0/evaluation", ok("null"));
        JudgeVideoActivity judge = start(JudgeVideoActivity.class, null);
        click(judge, R.id.tvCommit);
        assertNotNull(server.last("POST", V1 + "personal/course/lives/0/evaluation"));
    }

    private AdvisoryActivity advisory() {
        // Two areas are stubbed; confirming the picker without moving it takes the first one,
        // which the consultation test expects as the posted overseasArea.
        answer("GET", V1 + "overseas/consultations/areas", ok("[{\"areaId\":1,\"overseasArea\":\"英国\"},{\"areaId\":2,\"overseasArea\":\"美国\"}]"));
        return start(AdvisoryActivity.class, null);
    }

    @Test
    public void job93_consultationSent() {
        answer("POST", V1 + "discovery/application/consultation", ok("null"));
        AdvisoryActivity advisory = advisory();
        click(advisory, R.id.tv_area);
        // Each picker is confirmed without changing its selection, so the first area and the first
        // degree, sent as UNDERGRADUATE, are what gets posted.
        click(dialogView().findViewById(R.id.tv_success));
        type(advisory, R.id.et_wx, "wx_abc");
        type(advisory, R.id.et_school, "伦敦大学");
        click(advisory, R.id.tv_degree);
        click(dialogView().findViewById(R.id.tv_success));
        type(advisory, R.id.et_profession, "金融");
        click(advisory, R.id.tv_time);
        // The time field opens an alert dialog rather than a picker sheet; confirming it is enough
        // to fill the field.
        confirmAlert();
        click(advisory, R.id.tv_send);
        JsonObject body = sent("POST", "discovery/application/consultation");
        assertEquals("英国", body.get("overseasArea").getAsString());
        assertEquals("UNDERGRADUATE", body.get("pursuedDegree").getAsString());
        assertEquals("金融", body.get("pursuedMajor").getAsString());
        // On success the screen shows a dialog with the confirmation text rather than a toast.
        assertShows(dialogView(), "您的留学咨询信息提交成功，我们的咨询老师会尽快与您联系！");
    }

    @Test
    public void job93_consultationNeedsAnArea() {
        AdvisoryActivity advisory = advisory();
        // Only the WeChat field is filled; the toast that appears is the area check's, and nothing
        // is posted.
        type(advisory, R.id.et_wx, "wx_abc");
        click(advisory, R.id.tv_send);
        assertToast("请选择意向留学地区");
        assertNull(server.last("POST", V1 + "discovery/application/consultation"));
    }

    @Test
    public void job94_collocationTopicsListedAndPractised() {
        // Three stubs feed the three steps: the topic list, the collocations of topic 7 shown
        // after its row is tapped, and the first practice question.
        answer("GET", V1 + "word/collocation/topics", ok("[{\"topicId\":7,\"topicName\":\"教育\",\"practiceStatus\":\"UNSTART\"}]"));
        answer("GET", V1 + "word/collocation/topics/7/collocations", ok("[{\"collocationId\":71,\"enCollocation\":\"higher education\",\"cnCollocation\":\"高等教育\"}]"));
        answer("GET", V1 + "word/collocation/topics/7/questions/next", ok("{\"questionNo\":1,\"totalNum\":5,"
                + "\"question\":{\"questionId\":9,\"question\":\"Access to higher education matters.\"}}"));
        WordGroupFragment topics = host(WordGroupFragment.newInstance());
        RecyclerView rows = topics.getView().findViewById(R.id.rv);
        assertShows(rows, "教育");
        clickRow(rows, 0);
        ReadWordListActivity list = follow(topics.getActivity(), ReadWordListActivity.class);
        assertShows(list.getWindow().getDecorView(), "higher education");

        // The answer page is opened through its static start helper with topic id 7, the topic
        // name and an empty list; its progress reads questionNo over totalNum, 1/5.
        WordGroupAnswerFragment.start(list, 7, "教育", new ArrayList<>());
        CommonActivity answer = follow(list, CommonActivity.class);
        assertShows(answer.getWindow().getDecorView(), "1/5");
    }

    @Test
    public void job95_part23StemsShown() {
        // Each part's practiceNum is shown with a suffix, 30 for part 2 and 20 for part 3; part 2
        // also lists its subject and its questions.
        answer("GET", V1 + "speaking/parts/12/questionstem", ok("{\"part2Stem\":{\"subject\":\"Describe a book\",\"practiceNum\":30,"
                + "\"questions\":[\"What is it?\",\"Why do you like it?\"]},\"part3Stem\":{\"practiceNum\":20}}"));
        FragmentActivity caller = hostActivity();
        // The id "12" goes into the request path speaking/parts/12/questionstem.
        Part23StemFragment.start(caller, "12");
        CommonActivity stems = follow(caller, CommonActivity.class);
        assertShows(stems.getWindow().getDecorView(), "Describe a book", "30人练习过", "Why do you like it?", "20人练习过");
    }

    @Test
    public void job96_cacheCleanAsksFirst() {
        CleanActivity clean = start(CleanActivity.class, null);
        assertShows(clean.getWindow().getDecorView(), "音频");
        // The cache list holds one audio entry, so checking all turns the delete button's count to
        // 1; deleting then asks for confirmation in a dialog.
        click(clean, R.id.tv_check_all);
        assertEquals("删除（1）", textOf(clean, R.id.tv_check_num));
        click(clean, R.id.tv_check_num);
        assertShows(dialogView(), "确认要删除选中的文件？");
    }

    @Test
    public void job97_chatWithTheFixedPeer() {
        // No peer is passed in, yet the chat layout shows a fixed peer name.
        ChatActivity chat = start(ChatActivity.class, null);
        assertShows(chat.findViewById(R.id.chat_layout), "聊天Name1");
    }

    @Test
    public void job98_searchWebPageAndOldOrderScreensOpen() {
        FragmentActivity caller = hostActivity();
        // Starting the search records the keyword in the history stored under the search-history
        // key suffixed with the type Listen_BBC, so that history holds just bbc news.
        SearchFragment.start(caller, "bbc news", "Listen_BBC");
        CommonActivity search = follow(caller, CommonActivity.class);
        assertEquals("[bbc news]", SearchHistoryUtil.getInstance(SearchHistoryFragmentPresenter.SEARCH_HISTORY_KEY + "Listen_BBC").getHistoryData().toString());
        assertNotNull(search.findViewById(R.id.search_view));

        // With no extras, the web page screen loads its built-in page and registers a JavaScript
        // bridge named AndroidWebView.
        WebView web = start(StandardWebViewActivity.class, null).findViewById(R.id.Mywebview);
        assertEquals("https://webview-host.example/ielts_listening_4_1_1.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("AndroidWebView"));

        SubmitOrderActivity submit = start(SubmitOrderActivity.class, null);
        assertShows(submit.getWindow().getDecorView(), "提交订单", "王小明手把手教你英文语法");
        // Submitting the order opens a dialog offering a choice of two payment methods.
        click(submit, R.id.tv_submit_order);
        assertShows(dialogView(), "支付宝支付", "微信支付");

        assertShows(start(PaymentSuccessActivity.class, null).getWindow().getDecorView(), "支付成功");
        // All three order-detail screens start with no extras and share the same title text.
        for (Class<? extends Activity> details : java.util.List.of(MyPendingPaymentOrdersDetailsActivity.class,
                MyGoodsToBeReceivedOrderDetailsActivity.class, MyBackOrderDetailsActivity.class)) {
            assertShows(start(details, null).getWindow().getDecorView(), "订单详情");
        }
        // The study-abroad form is a RecyclerView of fields, two of which are checked by their
        // labels.
        assertShows(start(StudyAbroadActivity.class, null).findViewById(R.id.rv), "生日", "意向留学院校");
        assertShows(start(WritingActivity.class, null).getWindow().getDecorView(), "作文修改");
    }
}
