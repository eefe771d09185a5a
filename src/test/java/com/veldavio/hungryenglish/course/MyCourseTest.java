/*
 * Walks the student's course dashboard, MyCourseActivity, and the pages it leads to: the order
 * list that opens it, live replays and the day's live classroom, homework, notes, videos, class
 * Q&A, FAQs and files. answerDashboard stubs the four replies the dashboard loads, and dashboard
 * also starts it with a class order's extras. Tests that open a list page stub that page's reply
 * just before clicking its entry. Checks rest on text traced to the stubbed replies, on the
 * intents started, on static fields the app sets and on the exact bodies posted.
 */
package com.veldavio.hungryenglish.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.common.baseapp.BaseApplication;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.course.testing.CourseTestCase;
import com.veldavio.hungryenglish.page.course.activity.ClassVideoListActivity;
import com.veldavio.hungryenglish.page.course.activity.CourseQaListActivity;
import com.veldavio.hungryenglish.page.course.activity.CourseVideoActivity;
import com.veldavio.hungryenglish.page.course.activity.CourseVideoDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.DoHomeWorkDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.DocumentActivity;
import com.veldavio.hungryenglish.page.course.activity.DocumentDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.HomeWorkActivity;
import com.veldavio.hungryenglish.page.course.activity.HomeWorkDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.MyCourseActivity;
import com.veldavio.hungryenglish.page.course.activity.NoteDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.NoteListActivity;
import com.veldavio.hungryenglish.page.course.activity.PlayClassVideoActivity;
import com.veldavio.hungryenglish.page.course.activity.QuestionActivity;
import com.veldavio.hungryenglish.page.course.activity.QuestionDetailActivity;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderActivity;
import com.veldavio.onlineclass.ClassRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 68-72: my course dashboard and its pages. */
public class MyCourseTest extends CourseTestCase {

    /**
     * Left open on purpose: each test appends its own orderStatus and the closing brace, so paid
     * and unpaid orders share every other field.
     */
    static final String ORDER = "{\"orderId\":40,\"classId\":5,\"customId\":0,\"courseType\":\"CLASS_WRITING\",\"courseName\":\"雅思写作班\","
            + "\"className\":\"周末班\",\"payAmount\":19900,\"courseStartTime\":\"2020-01-01 00:00:00\",\"courseEndTime\":\"2099-01-01 00:00:00\",";

    /** Stores the dashboard's answers; lives is the day's live ("null" for none). */
    void answerDashboard(String lives) {
        // Every dashboard reply is made for a signed-in user, so one is stored first.
        storeUser("token");
        // courseSchedule is itself a JSON string, "{}", not a nested object.
        answer("GET", "/hunger/v1/personal/course/data", ok("{\"studentNo\":\"S001\",\"courseSchedule\":\"{}\","
                + "\"files\":[{\"fileName\":\"讲义.pdf\",\"fileType\":\"PRIMARY\",\"fileUrl\":\"http://127.0.0.1:9/none.pdf\"}],"
                + "\"video\":[{\"videoId\":1,\"videoTitle\":\"第一讲回放\",\"videoDesc\":\"范文讲解\",\"videoUrl\":\"http://v/1.mp4\"}],"
                + "\"faqs\":[{\"faqId\":1,\"question\":\"怎么请假\",\"answer\":\"联系助教\"}]}"));
        answer("GET", "/hunger/v1/classes/5/qas", ok("[{\"classQaId\":2,\"qaTitle\":\"第一周答疑\",\"qaDetail\":\"提问吧\","
                + "\"startDate\":\"2024-03-01\",\"endDate\":\"2024-03-07\",\"commentStatus\":true}]"));
        answer("GET", "/hunger/v1/personal/course/detail", ok("{\"lives\":" + lives + ",\"liveCurriculum\":\"周六直播\","
                + "\"notice\":[{\"noticeName\":\"通知\",\"noticeContent\":\"周六上课\"}],"
                + "\"homeworks\":[{\"homeworkId\":31,\"homeworkName\":\"新闻精读\",\"homeworkType\":\"NEWS\",\"dataId\":77,\"endDate\":\"2099-01-01\"}]}"));
        // The count 2 for composition is what the dashboard shows as "写作批改券：2".
        answer("GET", "/hunger/v1/personal/service/count", ok("{\"composition\":2,\"speaking\":1}"));
    }

    /** The dashboard as MyCourseActivity.start(...) opens it for a paid class order. */
    MyCourseActivity dashboard(String lives) {
        answerDashboard(lives);
        // classId 5 ties the dashboard to the class whose Q&A list is stubbed above.
        return start(MyCourseActivity.class, new Intent().putExtra("classId", 5).putExtra("customId", 0)
                .putExtra("courseType", "CLASS_WRITING").putExtra("courseName", "雅思写作班"));
    }

    @Test
    public void job68_paidOrderOpensDashboard() {
        answerDashboard("null");
        // SUCCESS marks the order paid, so its button opens the dashboard.
        answer("GET", "/hunger/v1/personal/course/orders", ok("[" + ORDER + "\"orderStatus\":\"SUCCESS\"}]"));
        CourseOrderActivity orders = start(CourseOrderActivity.class, null);
        // Clicks the action button in the order row that holds the course name.
        clickIn(orders, "雅思写作班", R.id.tv_send);
        String shown = shown(next(orders, MyCourseActivity.class));
        // Each string traces to one stubbed reply (student number, service count, notice,
        // homework, Q&A, replay, file, FAQ); the message names any that is missing.
        for (String s : new String[]{"S001", "写作批改券：2", "周六上课", "新闻精读", "第一周答疑", "第一讲回放", "讲义.pdf", "怎么请假"}) {
            assertTrue(s, shown.contains(s));
        }
    }

    @Test
    public void job68_unpaidOrderOffersPaymentNotTheDashboard() {
        storeUser("token");
        // The same order marked UNPAY.
        answer("GET", "/hunger/v1/personal/course/orders", ok("[" + ORDER + "\"orderStatus\":\"UNPAY\"}]"));
        CourseOrderActivity orders = start(CourseOrderActivity.class, null);
        clickIn(orders, "雅思写作班", R.id.tv_send);
        // No screen is started; instead a dialog offers the pay types.
        assertNull(shadowOf(orders).getNextStartedActivity());
        assertTrue(shownDialog().contains("微信支付"));
    }

    @Test
    public void job69_replaysThenTheDaysLiveClass() {
        MyCourseActivity course = dashboard("null");
        // A finished live with 12 plays and its start and end times, which the replay list and
        // player show.
        answer("GET", "/hunger/v1/personal/course/lives", ok("[{\"liveId\":9,\"liveTitle\":\"第一次直播\",\"liveStatus\":\"FINISHED\","
                + "\"liveStartTime\":\"10:00\",\"liveEndTime\":\"11:00\",\"liveVideoUrl\":\"http://v/9.mp4\",\"playTimes\":12}]"));
        clickId(course, R.id.tvEntry);
        ClassVideoListActivity replays = next(course, ClassVideoListActivity.class);
        // "12次播放" is built from playTimes 12.
        assertTrue(shown(replays).contains("12次播放"));
        click(replays, "第一次直播");
        // The player's time line joins liveStartTime and liveEndTime with " - ".
        assertTrue(shown(next(replays, PlayClassVideoActivity.class)).contains("10:00 - 11:00"));

        // With lives null the entry led to the replays; the dashboard is now answered again with a
        // live on the day.
        answerDashboard("{\"liveId\":9}");
        answer("GET", "/hunger/v1/personal/course/lives/9", ok("{\"liveId\":9}"));
        // The account reply carries only userId; the test checks the started intent and its extras
        // and never runs the classroom screen.
        answer("GET", "/hunger/v1/live/im/student/account", ok("{\"userId\":\"u1\"}"));
        // Selecting a calendar day is what makes the entry button reach the classroom below,
        // instead of the replay list it opened with lives null; idle first runs the main-thread
        // work this queues.
        course.onCalendarSelect(new com.haibin.calendarview.Calendar(), true);
        idle();
        clickId(course, R.id.tvEntry);
        Intent room = shadowOf(course).getNextStartedActivity();
        assertEquals(ClassRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("Tester", room.getStringExtra("username"));
        // The account request names the class type in its query.
        assertTrue(server.last("GET", "/hunger/v1/live/im/student/account").query.contains("classType=CLASS"));
    }

    @Test
    public void job70_typedHomeworkOpensItsModuleTaggedWithTheHomework() {
        MyCourseActivity course = dashboard("null");
        answer("GET", "/hunger/v1/personal/course/homeworks", ok("[{\"homeworkId\":31,\"homeworkName\":\"新闻精读\","
                + "\"homeworkType\":\"NEWS\",\"dataId\":77,\"endDate\":\"2099-01-01\"}]"));
        // tvWorkMore opens the full homework list.
        clickId(course, R.id.tvWorkMore);
        HomeWorkActivity homework = next(course, HomeWorkActivity.class);
        click(homework, "新闻精读");
        Intent news = shadowOf(homework).getNextStartedActivity();
        assertEquals(EnglishDetailsActivity.class.getName(), news.getComponent().getClassName());
        // The homework id reaches the opened module through this static field, as a string.
        assertEquals("31", BaseApplication.mHomeWorkId);
    }

    /**
     * finishNum 2 drives the "2人已完成" count; job71_homeworkWithVideosAndNoAudioShowsTheVideos adds
     * videos to this same reply.
     */
    static final String CUSTOM = "{\"homework\":{\"homeworkId\":32,\"homeworkName\":\"口语自拟作业\",\"endDate\":\"2099-01-01\","
            + "\"customContent\":\"<p>录一段自我介绍</p>\",\"finishNum\":2},\"comments\":[]}";

    @Test
    public void job71_doCustomHomeworkAndSubmit() {
        storeUser("token");
        answer("GET", "/hunger/v1/personal/course/homeworks", ok("[{\"homeworkId\":32,\"homeworkName\":\"口语自拟作业\","
                + "\"homeworkType\":\"CUSTOM\",\"endDate\":\"2099-01-01\"}]"));
        // The detail screen loads homework 32 by the id taken from the clicked row.
        answer("GET", "/hunger/v1/personal/course/homeworks/32", ok(CUSTOM));
        answer("POST", "/hunger/v1/personal/course/homeworks/32/comments/0", ok("null"));
        HomeWorkActivity homework = start(HomeWorkActivity.class, new Intent().putExtra("classId", 5).putExtra("customId", 0));
        click(homework, "口语自拟作业");
        HomeWorkDetailActivity detail = next(homework, HomeWorkDetailActivity.class);
        // "2人已完成" is built from finishNum 2.
        assertTrue(shown(detail).contains("2人已完成"));
        click(detail, "去作答");
        DoHomeWorkDetailActivity doing = next(detail, DoHomeWorkDetailActivity.class);
        ((EditText) doing.findViewById(R.id.edText)).setText("My name is Li Lei");
        // Submitting posts to comment id 0 of homework 32.
        clickId(doing, R.id.tvSubmit);
        // Compared as a whole string, so field order counts: classId is sent as the string "5"
        // though the intent extra is an int, and no attachments give empty imageUrl and audioUrl.
        assertEquals("{\"classId\":\"5\",\"commentContent\":\"My name is Li Lei\",\"imageUrl\":\"\",\"audioUrl\":\"\"}",
                server.last("POST", "/hunger/v1/personal/course/homeworks/32/comments/0").body);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // After a successful post the answer screen closes itself.
        assertTrue(doing.isFinishing());
    }

    @Test
    public void job71_homeworkWithVideosAndNoAudioShowsTheVideos() {
        storeUser("token");
        // videoJsonStr is JSON held inside a JSON string, escaped once for JSON and again for
        // Java; it lists one video and no audio.
        answer("GET", "/hunger/v1/personal/course/homeworks/32", ok(CUSTOM.replace("\"finishNum\":2",
                "\"finishNum\":2,\"videoJsonStr\":\"[{\\\"videoUrl\\\":\\\"http://v/1.mp4\\\",\\\"videoName\\\":\\\"示范\\\"}]\"")));
        HomeWorkDetailActivity detail = start(HomeWorkDetailActivity.class, new Intent()
                .putExtra("classId", 5).putExtra("customId", 0).putExtra("homeworkID", 32));
        click(detail, "去作答");
        LinearLayout media = next(detail, DoHomeWorkDetailActivity.class).findViewById(R.id.conLin);
        // The first child of the media area is a list with one item, one per entry in
        // videoJsonStr.
        assertEquals(1, ((RecyclerView) media.getChildAt(0)).getAdapter().getItemCount());
    }

    @Test
    public void job71_emptyCommentIsNotSent() {
        storeUser("token");
        answer("GET", "/hunger/v1/personal/course/homeworks/32", ok(CUSTOM));
        HomeWorkDetailActivity detail = start(HomeWorkDetailActivity.class, new Intent()
                .putExtra("classId", 5).putExtra("customId", 0).putExtra("homeworkID", 32));
        // Submitting with nothing typed toasts instead of posting.
        clickId(detail, R.id.submit);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // server.last returns null here, so no comment request was made at all.
        assertNull(server.last("POST", "/hunger/v1/personal/course/homeworks/32/comments/0"));
    }

    @Test
    public void job72_notesVideosQaAndFaqsFromTheDashboard() {
        MyCourseActivity course = dashboard("null");
        answer("GET", "/hunger/v1/personal/course/notices", ok("[{\"noticeId\":1,\"noticeName\":\"第一课笔记\",\"noticeContent\":\"重点句型\"}]"));
        answer("GET", "/hunger/v1/personal/course/videos", ok("[{\"videoId\":1,\"videoTitle\":\"第一讲回放\",\"videoDesc\":\"范文讲解\"}]"));
        // The Q&A path combines class 5 from the intent with classQaId 2 from the qas reply.
        answer("GET", "/hunger/v1/classes/5/qas/2/questions", ok("[{\"questionId\":3,\"nickname\":\"小明\",\"question\":\"Task 2 怎么开头\","
                + "\"answerStatus\":true,\"teacherAnswer\":\"先改写题目\"}]"));
        answer("GET", "/hunger/v1/personal/course/faqs", ok("[{\"faqId\":1,\"question\":\"怎么请假\",\"answer\":\"联系助教\"}]"));

        clickId(course, R.id.tvNoteMore);
        NoteListActivity notes = next(course, NoteListActivity.class);
        click(notes, "第一课笔记");
        assertTrue(shown(next(notes, NoteDetailActivity.class)).contains("重点句型"));

        clickId(course, R.id.tvVideoMore);
        CourseVideoActivity videos = next(course, CourseVideoActivity.class);
        click(videos, "第一讲回放");
        assertTrue(shown(next(videos, CourseVideoDetailActivity.class)).contains("范文讲解"));

        click(course, "第一周答疑");
        CourseQaListActivity qa = next(course, CourseQaListActivity.class);
        assertTrue(shown(qa).contains("先改写题目"));

        clickId(course, R.id.tvQuestionMore);
        QuestionActivity faqs = next(course, QuestionActivity.class);
        click(faqs, "怎么请假");
        assertTrue(shown(next(faqs, QuestionDetailActivity.class)).contains("联系助教"));

        // The file list is stubbed only now; the dashboard's own file row came from the course
        // data reply.
        answer("GET", "/hunger/v1/personal/course/files", ok("[{\"fileName\":\"讲义.pdf\",\"fileUrl\":\"http://127.0.0.1:9/none.pdf\"}]"));
        clickId(course, R.id.tvDocumentMore);
        DocumentActivity files = next(course, DocumentActivity.class);
        click(files, "讲义.pdf");
        Intent file = shadowOf(files).getNextStartedActivity();
        assertEquals(DocumentDetailActivity.class.getName(), file.getComponent().getClassName());
        // The file's fileUrl is passed on unchanged as the url extra.
        assertEquals("http://127.0.0.1:9/none.pdf", file.getStringExtra("url"));
    }
}
