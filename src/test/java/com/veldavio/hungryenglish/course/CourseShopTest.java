/*
 * Drives the Course tab's shop under Robolectric: each test stubs the backend replies for its
 * paths, opens a screen, clicks through the screens it starts, and checks what they show, the
 * toasts and dialogs they raise and the exact JSON bodies they post. Prices in the replies are in
 * hundredths and show divided by 100, so a unit price of 6800 appears as ¥68. The CLASS, COURSE
 * and BOOK fixtures are shared, and COURSE embeds CLASS as its only class. Payment tests pick a
 * pay type in a dialog, then check the order request and what is left in
 * MyApplication.payResultShowData.
 */
package com.veldavio.hungryenglish.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.veldavio.hungryenglish.app.MyApplication;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.course.testing.CourseTestCase;
import com.veldavio.hungryenglish.page.course.activity.ClassDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.ClassesDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.BookChapterDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.BookDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.CommitBookOrderActivity;
import com.veldavio.hungryenglish.page.course.activity.CommitClassOrderActivity;
import com.veldavio.hungryenglish.page.course.activity.CommitServiceOrderActivity;
import com.veldavio.hungryenglish.page.course.activity.FeedbackDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.PayResultActivity;
import com.veldavio.hungryenglish.page.course.activity.ServiceDetailActivity;
import com.veldavio.hungryenglish.page.course.activity.ShoppingCartActivity;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherDetailActivity;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 62-67: the Course tab's shop. */
public class CourseShopTest extends CourseTestCase {

    /**
     * The apply window is already open and the course ends in the future, so the class row can be
     * opened; endedClassCannotBeOpened swaps the end date for a past one to get the opposite case.
     */
    static final String CLASS = "{\"classId\":5,\"className\":\"周末班\",\"activityType\":\"REGULAR\",\"unitPrice\":19900,"
            + "\"discountPrice\":9900,\"classStatus\":\"APPLYING\",\"applyStartTime\":\"2020-01-01 00:00:00\","
            + "\"applyEndTime\":\"2099-01-01 00:00:00\",\"courseStartTime\":\"2099-02-01 00:00:00\","
            + "\"courseEndTime\":\"2099-06-01 00:00:00\",\"teacherName\":\"王老师\",\"orderTag\":true}";

    /**
     * teacherId 3 and classId 5 here match the teacher and class detail routes that job62 stubs,
     * so clicks on those rows reach stubbed replies.
     */
    static final String COURSE = "{\"course\":{\"courseId\":7,\"courseName\":\"雅思精讲\",\"courseType\":\"CLASS\","
            + "\"courseDetail\":\"八周课程\",\"courseDesc\":\"精讲\",\"courseGuide\":\"购买须知内容\"},"
            + "\"teachers\":[{\"teacherId\":3,\"teacherName\":\"王老师\"}],\"feedbacks\":[],\"classes\":[" + CLASS + "]}";

    @Test
    public void job62_courseTabOpensCourseWithItsTeacherAndClass() {
        // The index lists course 7 with saleStatus true, so its row opens the detail screen rather
        // than an off-shelf notice.
        answer("GET", "/hunger/v1/course/index", ok("{\"banners\":[],\"courses\":[{\"courseId\":7,\"courseName\":\"雅思精讲\","
                + "\"courseDesc\":\"精讲\",\"activityType\":\"REGULAR\",\"unitPrice\":19900,\"discountPrice\":9900,\"saleStatus\":true}]}"));
        answer("GET", "/hunger/v1/course/courses/7", ok(COURSE));
        answer("GET", "/hunger/v1/course/courses/7/teachers/3", ok("{\"teacherId\":3,\"teacherName\":\"王老师\",\"teacherDesc\":\"十年教龄\"}"));
        answer("GET", "/hunger/v1/course/courses/7/classes/5", ok(CLASS));
        MainActivity main = mainTab(2);
        click(main, "雅思精讲");
        ClassDetailActivity detail = next(main, ClassDetailActivity.class);
        // "更多" on the teacher section opens the full teacher list.
        click(detail, "更多");
        TeacherListActivity teachers = next(detail, TeacherListActivity.class);
        click(teachers, "王老师");
        // teacherDesc appears only in the teacher detail reply, so finding it proves the request
        // for teacher 3 was made and its answer shown.
        assertTrue(shown(next(teachers, TeacherDetailActivity.class)).contains("十年教龄"));
        // Every started activity stays alive under Robolectric, so after the teacher screens the
        // class row can still be clicked on the same detail activity.
        click(detail, "周末班");
        ClassesDetailActivity classes = next(detail, ClassesDetailActivity.class);
        // The lecturer line is built from the class's teacherName field.
        assertTrue(shown(classes).contains("主讲老师：王老师"));
        assertTrue(shown(classes).contains("立即报名"));
    }

    @Test
    public void job63_buyCourseOptionWithAlipayWhichFails() {
        // Ordering needs a signed-in user, so one is stored before the detail screen opens.
        storeUser("token");
        answer("GET", "/hunger/v1/course/courses/7", ok("{\"course\":{\"courseId\":7,\"courseName\":\"一对一写作\","
                + "\"courseType\":\"ONE_TO_ONE\",\"courseDetail\":\"d\",\"courseGuide\":\"购买须知内容\"},"
                + "\"options\":[{\"optionId\":1,\"optionName\":\"5课时\",\"unitPrice\":50000},"
                + "{\"optionId\":2,\"optionName\":\"10课时\",\"unitPrice\":90000}]}"));
        answer("GET", "/hunger/v1/course/courses/7/coupons", ok("{\"coupons\":[]}"));
        answer("POST", "/hunger/v1/course/courses/7/order", ok("{\"orderId\":\"88\",\"orderString\":\"alipay_sdk=x\"}"));
        ClassDetailActivity course = start(ClassDetailActivity.class, new Intent().putExtra("courseId", 7));
        // The price range runs from the cheapest option to the dearest: 50000 and 90000 hundredths
        // show as 500-900.
        assertTrue(shown(course).contains("500-900"));
        click(course, "立即购买");
        // The radio button tapped in the option dialog selects the second option, as the ¥900
        // total and optionId 2 in the body below confirm.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mRbDfk));
        clickDialog("确定");
        // Confirming the option shows the purchase notice built from courseGuide; only agreeing to
        // it opens the order screen.
        assertTrue(shownDialog().contains("购买须知内容"));
        clickDialog("我已阅读并同意");
        CommitClassOrderActivity order = next(course, CommitClassOrderActivity.class);
        assertTrue(shown(order).contains("¥900"));
        clickId(order, R.id.tvBuy);
        clickDialog("支付宝支付");
        // The body holds only the option and pay type, with no coupon field, since the coupons
        // reply is empty.
        assertEquals("{\"optionId\":2,\"payType\":\"ALIPAY\"}", server.last("POST", "/hunger/v1/course/courses/7/order").body);
        // The Alipay answer arrives later from another thread, so the toast is polled for rather
        // than read at once.
        awaitToast();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The orderId from the order reply stays recorded for the result page even though the
        // payment failed.
        assertEquals("88", MyApplication.payResultShowData.orderId);
    }

    /** Waits for the payment SDK's answer, which comes back on the main thread from a worker thread. */
    void awaitToast() {
        // At most 50 rounds of 100 ms, about five seconds; it ends as soon as any toast exists, so
        // a toast raised earlier in the same test would end the wait at once. It never fails by
        // itself: a timeout shows up in the caller's next assertion.
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // On interrupt it stops waiting without a last idle.
                break;
            }
            // Runs the main-thread work the worker thread posted, which is where the toast is
            // raised.
            idle();
        }
    }

    @Test
    public void job64_buyServiceByQuantityWithWeChat() {
        // Service 9 is priced by quantity (optionType QTY) at 5000 hundredths, ¥50 each, with no
        // options list.
        answer("GET", "/hunger/v1/service/index", ok("[{\"serviceId\":9,\"serviceName\":\"写作批改\",\"serviceDesc\":\"人工批改\","
                + "\"unitPriceStr\":\"50\",\"serviceStatus\":true}]"));
        answer("GET", "/hunger/v1/service/services/9", ok("{\"serviceId\":9,\"serviceName\":\"写作批改\",\"serviceDesc\":\"人工批改\","
                + "\"serviceDetail\":\"每篇48小时内返回\",\"optionType\":\"QTY\",\"unitPrice\":5000,\"options\":[]}"));
        answer("GET", "/hunger/v1/service/services/9/coupons", ok("[]"));
        answer("POST", "/hunger/v1/service/services/9/order", ok("{\"orderId\":\"66\",\"appId\":\"wx1\",\"partnerId\":\"p\","
                + "\"prepayId\":\"pp\",\"nonceStr\":\"n\",\"timeStamp\":\"1\",\"paySign\":\"s\"}"));
        MainActivity main = mainTab(2);
        click(main, "服务");
        click(main, "写作批改");
        ServiceDetailActivity detail = next(main, ServiceDetailActivity.class);
        assertTrue(shown(detail).contains("每篇48小时内返回"));
        click(detail, "立即购买");
        CommitServiceOrderActivity order = next(detail, CommitServiceOrderActivity.class);
        // The plus button raises the quantity from 1 to 2: 2 × 5000 = 10000 hundredths, shown as ¥
        // 100.
        clickId(order, R.id.ivAdd);
        assertTrue(shown(order).contains("¥ 100"));
        clickId(order, R.id.tvCommit);
        clickDialog("微信支付");
        // The posted quantity is the count set on screen, and WeChat is sent as WECHAT_PAY.
        assertEquals("{\"quantity\":2,\"payType\":\"WECHAT_PAY\"}", server.last("POST", "/hunger/v1/service/services/9/order").body);
        // The pay result page is told the order was for a service; no toast is awaited on this
        // payment path.
        assertEquals(PayResultActivity.PAY_TYPE.SERVICE, MyApplication.payResultShowData.type);
    }

    /**
     * One selection with id 1, which job66 opens, and a unit price of 6800 hundredths, ¥68.
     */
    static final String BOOK = "{\"book\":{\"bookId\":4,\"bookName\":\"剑桥雅思真题\",\"bookDesc\":\"真题集\",\"unitPrice\":6800,"
            + "\"selections\":[{\"selectionId\":1,\"selectionName\":\"Test 1 精讲\"}]},\"feedbacks\":[]}";

    @Test
    public void job65_bookIntoCartThenOrderTheCart() {
        answer("GET", "/hunger/v1/book/index", ok("[{\"bookId\":4,\"bookName\":\"剑桥雅思真题\",\"bookDesc\":\"真题集\",\"unitPrice\":6800}]"));
        answer("GET", "/hunger/v1/book/books/4", ok(BOOK));
        // Adding to the cart posts to cart id 0; the reply body is just null.
        answer("POST", "/hunger/v1/book/cart/0", ok("null"));
        // The cart reply holds quantity 2, and the totals checked later come from this reply, not
        // from the single copy added.
        answer("GET", "/hunger/v1/book/cart", ok("[{\"bookId\":4,\"bookName\":\"剑桥雅思真题\",\"unitPrice\":6800,"
                + "\"cartRecordId\":12,\"quantity\":2,\"stockQty\":9}]"));
        answer("POST", "/hunger/v1/book/cart/order", ok("{\"orderId\":\"77\",\"orderString\":\"alipay_sdk=x\"}"));
        MainActivity main = mainTab(2);
        click(main, "书籍");
        click(main, "剑桥雅思真题");
        BookDetailActivity book = next(main, BookDetailActivity.class);
        click(book, "加入购物车");
        // A single copy is added from the detail screen.
        assertEquals("{\"bookId\":4,\"quantity\":1}", server.last("POST", "/hunger/v1/book/cart/0").body);
        click(book, "购物车");
        ShoppingCartActivity cart = next(book, ShoppingCartActivity.class);
        // Ticks the check box in the row that holds the book's name; with the only item ticked,
        // the select-all label turns into "取消全选".
        clickIn(cart, "剑桥雅思真题", R.id.ivCheck);
        // Total of the ticked row: 2 × 6800 = 13600 hundredths, shown as ¥ 136.
        assertTrue(shown(cart).contains("¥ 136") && shown(cart).contains("取消全选"));
        click(cart, "结算");
        CommitBookOrderActivity order = next(cart, CommitBookOrderActivity.class);
        assertTrue(shown(order).contains("剑桥雅思真题  x2"));
        clickId(order, R.id.rlAddress);
        // The address row starts the address list for a result, with isCheck set so the list works
        // as a picker.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra("isCheck", false));
        // Hands back a picked AddressBean under "addressData" for the started intent, as the
        // address list would; the address built here supplies addressId 3.
        shadowOf(order).receiveResult(pick, 4321, new Intent().putExtra("addressData", new Gson().fromJson(
                "{\"addressId\":3,\"recipientName\":\"李雷\",\"phoneNumber\":\"13900000000\",\"province\":\"北京\","
                        + "\"city\":\"北京\",\"district\":\"海淀\",\"detailAddress\":\"中关村1号\"}", AddressBean.class)));
        clickId(order, R.id.tvBuy);
        clickDialog("支付宝支付");
        // cartRecordIds come from the cart reply's cartRecordId 12, and addressId from the address
        // handed back above.
        assertEquals("{\"cartRecordIds\":[12],\"addressId\":3,\"payType\":\"ALIPAY\"}", server.last("POST", "/hunger/v1/book/cart/order").body);
        awaitToast();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job66_readChapterAndComment() {
        // The chapter holds one TEXT and one AUDIO paragraph and one comment; the text and the
        // comment are checked on screen.
        storeUser("token");
        answer("GET", "/hunger/v1/book/books/4", ok(BOOK));
        answer("GET", "/hunger/v1/book/books/4/selections/1", ok("{\"selection\":{\"selectionId\":1,\"selectionName\":\"Test 1 精讲\","
                + "\"paragraphs\":[{\"paragraphType\":\"TEXT\",\"paragraphContent\":\"Section 1 讲解\"},"
                + "{\"paragraphType\":\"AUDIO\",\"paragraphContent\":\"http://a/1.mp3\"}]},"
                + "\"comments\":[{\"commentId\":8,\"nickname\":\"小明\",\"commentContent\":\"讲得清楚\"}]}"));
        answer("GET", "/hunger/v1/book/books/4/selections/1/comments", ok("[]"));
        answer("POST", "/hunger/v1/book/books/4/selections/1/comments/0", ok("null"));
        BookDetailActivity book = start(BookDetailActivity.class, new Intent().putExtra("bookId", 4));
        click(book, "Test 1 精讲");
        BookChapterDetailActivity chapter = next(book, BookChapterDetailActivity.class);
        assertTrue(shown(chapter).contains("Section 1 讲解"));
        assertTrue(shown(chapter).contains("讲得清楚"));
        click(chapter, "写评论");
        // "写评论" opens a dialog; its input and submit button are found in the dialog's own window,
        // not in the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.c_et)).setText("很有用");
        click(sheet.findViewById(R.id.submit));
        // A new comment is posted to comment id 0 with only its text.
        assertEquals("{\"commentContent\":\"很有用\"}", server.last("POST", "/hunger/v1/book/books/4/selections/1/comments/0").body);
    }

    @Test
    public void job67_searchFeedbackThenLikeIt() {
        answer("GET", "/hunger/v1/feedback/index", ok("[{\"feedbackId\":21,\"feedbackTitle\":\"7分经验\",\"feedbackDesc\":\"备考两个月\"}]"));
        answer("GET", "/hunger/v1/book/feedbacks/21", ok("{\"feedbackId\":21,\"feedbackTitle\":\"7分经验\",\"feedbackContent\":\"<p>多听多练</p>\","
                + "\"feedbackTag\":\"听力\",\"readNum\":5,\"likeNum\":2,\"comments\":[]}"));
        answer("POST", "/hunger/v1/book/feedbacks/21/read", ok("null"));
        answer("POST", "/hunger/v1/book/feedbacks/21/like", ok("null"));
        MainActivity main = mainTab(2);
        click(main, "学员反馈");
        ((EditText) main.findViewById(R.id.edContent)).setText("7分");
        click(main.findViewById(R.id.ivSearch));
        // Searching sends the index request again with the typed keyword; server.last gives the
        // latest request on that path.
        assertTrue(server.last("GET", "/hunger/v1/feedback/index").query.contains("keyword=7分"));
        click(main, "7分经验");
        FeedbackDetailActivity detail = next(main, FeedbackDetailActivity.class);
        // "2点赞" is built from likeNum 2 in the detail reply.
        assertTrue(shown(detail).contains("2点赞"));
        clickId(detail, R.id.tvLike);
        // A non-null request proves the like was posted; its body is not checked.
        assertTrue(server.last("POST", "/hunger/v1/book/feedbacks/21/like") != null);
    }

    /**
     * The off-shelf state comes from the intent extras saleStatus or serviceStatus set to false,
     * with offShelfDesc as the text shown.
     */
    @Test
    public void offShelfCourseAndServiceOnlyShowTheNotice() {
        storeUser("token");
        answer("GET", "/hunger/v1/course/courses/7", ok("{\"course\":{\"courseId\":7,\"courseName\":\"一对一\",\"courseType\":\"ONE_TO_ONE\","
                + "\"courseDetail\":\"d\"},\"options\":[{\"optionId\":1,\"optionName\":\"10课时\",\"unitPrice\":99900}]}"));
        ClassDetailActivity course = start(ClassDetailActivity.class, new Intent().putExtra("courseId", 7)
                .putExtra("saleStatus", false).putExtra("offShelfDesc", "本课程已下架"));
        clickId(course, R.id.tvCommit);
        assertTrue(shownDialog().contains("本课程已下架"));
        // No screen started means the buy flow stopped at the notice.
        assertEquals(null, shadowOf(course).getNextStartedActivity());

        answer("GET", "/hunger/v1/service/services/9", ok("{\"serviceId\":9,\"serviceName\":\"写作批改\",\"serviceDetail\":\"d\","
                + "\"optionType\":\"QTY\",\"unitPrice\":5000}"));
        ServiceDetailActivity service = start(ServiceDetailActivity.class, new Intent().putExtra("serviceId", 9)
                .putExtra("serviceStatus", false).putExtra("offShelfDesc", "服务暂停"));
        clickId(service, R.id.tvBuy);
        assertTrue(shownDialog().contains("服务暂停"));
        assertEquals(null, shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void endedClassCannotBeOpened() {
        storeUser("token");
        // Only the class's end date changes, to a past one; everything else matches the open case
        // of job62.
        answer("GET", "/hunger/v1/course/courses/7", ok(COURSE.replace("2099-06-01", "2020-06-01")));
        ClassDetailActivity course = start(ClassDetailActivity.class, new Intent().putExtra("courseId", 7));
        click(course, "周末班");
        // Clicking an ended class starts nothing.
        assertEquals(null, shadowOf(course).getNextStartedActivity());
    }

    @Test
    public void classOrderWithoutCouponsSaysNoneApply() {
        storeUser("token");
        answer("GET", "/hunger/v1/course/courses/7", ok(COURSE));
        answer("GET", "/hunger/v1/course/courses/7/coupons", ok("{\"coupons\":[]}"));
        // type REGULAR matches the class's activityType, and courseId 7 with classId 5 name the
        // class in COURSE.
        CommitClassOrderActivity order = start(CommitClassOrderActivity.class, new Intent().putExtra("type", "REGULAR")
                .putExtra("courseId", 7).putExtra("classId", 5));
        // With an empty coupons list the coupon row says none apply, and tapping it only repeats
        // that as a toast.
        assertTrue(shown(order).contains("暂无可用优惠券"));
        clickId(order, R.id.rlCoupon);
        assertEquals("暂无可用优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookOrderWithoutAddressIsNotSent() {
        storeUser("token");
        answer("GET", "/hunger/v1/book/books/4", ok(BOOK));
        CommitBookOrderActivity order = start(CommitBookOrderActivity.class, new Intent().putExtra("bookId", 4));
        // The book's 6800 hundredths show as ¥68 before any address is chosen.
        assertTrue(shown(order).contains("¥68"));
        clickId(order, R.id.tvBuy);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // No dialog at all shows the pay-type choice was never offered without an address.
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }
}
