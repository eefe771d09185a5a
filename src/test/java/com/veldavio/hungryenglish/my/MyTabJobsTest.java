/*
 * Covers the My tab and every screen it opens. myTab hosts a MyFragment with primed personal
 * summary and correction-count replies. fromMyTab taps one entry and follows the started intent
 * into the target screen. Each test primes replies, walks rows with clickRow or clickInRow, checks
 * request bodies through sent and on-screen text through assertShows. The string constants are
 * shared JSON replies, and CORRECTION and COLLECTED are format strings whose %s is filled per
 * test.
 */
package com.veldavio.hungryenglish.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.my.testing.MyTestCase;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.activity.CorrectingServiceActivity;
import com.veldavio.hungryenglish.page.course.activity.CustomWriteEditActivity;
import com.veldavio.hungryenglish.page.course.activity.MealServiceActivity;
import com.veldavio.hungryenglish.page.course.activity.ServiceFromActivity;
import com.veldavio.hungryenglish.page.course.activity.StudyServiceActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.english.view.EnglishBurstActivity;
import com.veldavio.hungryenglish.page.message.view.MessageListActivity;
import com.veldavio.hungryenglish.page.my.view.activity.AccountActivity;
import com.veldavio.hungryenglish.page.my.view.activity.AddAddressActivity;
import com.veldavio.hungryenglish.page.my.view.activity.AddressManagementActivity;
import com.veldavio.hungryenglish.page.my.view.activity.ClockInCenterFormalActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CouponActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderActivity;
import com.veldavio.hungryenglish.page.my.view.activity.CourseOrderDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.activity.GlossaryActivity;
import com.veldavio.hungryenglish.page.my.view.activity.GlossaryDetailsActivity;
import com.veldavio.hungryenglish.page.my.view.activity.LearningRecordActivity;
import com.veldavio.hungryenglish.page.my.view.activity.ModifyPhoneActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyCollectionActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyOrdersActivity;
import com.veldavio.hungryenglish.page.my.view.activity.MyServiceActivity;
import com.veldavio.hungryenglish.page.my.view.activity.OpinionActivity;
import com.veldavio.hungryenglish.page.my.view.activity.OrderApplyForRefundActivity;
import com.veldavio.hungryenglish.page.my.view.activity.ServiceOrderActivity;
import com.veldavio.hungryenglish.page.my.view.activity.SettingActivity;
import com.veldavio.hungryenglish.page.my.view.activity.SuggestActivity;
import com.veldavio.hungryenglish.page.my.view.activity.UpdateActivity;
import com.veldavio.hungryenglish.page.my.view.fragment.MyFragment;
import com.valrovex.common.baserx.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 73-89: the My tab and the screens it opens. */
public class MyTabJobsTest extends MyTestCase {

    /**
     * newsService becomes newsServiceStatus in the summary reply, and with false the clock-in
     * entry is hidden (job86). getData() is called directly, and idle() lets both replies land
     * before the fragment is returned. The counts speaking 2 and composition 5 later show as the
     * two correction-coupon lines.
     */
    private MyFragment myTab(boolean newsService) {
        storeUser("t");
        answer("GET", V1 + "personal/index", ok("{\"totalLearningDuration\":\"12小时\",\"todayLearningDuration\":\"30\","
                + "\"examDate\":\"2024-06-01\",\"targetExamResult\":\"7.5\",\"newsServiceStatus\":" + newsService + ",\"sendWordContent\":\"加油\"}"));
        answer("GET", V1 + "personal/service/count", ok("{\"speaking\":2,\"composition\":5}"));
        MyFragment my = host(new MyFragment());
        my.getData();
        idle();
        return my;
    }

    /** Taps the My-tab entry and starts the screen it opens. */
    private <T extends Activity> T fromMyTab(int entry, Class<T> screen) {
        MyFragment my = myTab(true);
        click(my.getView().findViewById(entry));
        return follow(my.getActivity(), screen);
    }

    private static View in(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /**
     * The generic findViewById casts to RecyclerView on return, so passing the id of any other
     * view throws ClassCastException.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Taps child view `id` of row `position`. */
    private void clickInRow(RecyclerView list, int position, int id) {
        layout(list);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /**
     * The summary shows duration, exam date, target score, both coupon counts and the clock-in
     * entry. The summary request must carry the stored token "t".
     */
    @Test
    public void job73_myTabShowsStudySummaryAndCorrectionsLeft() {
        MyFragment my = myTab(true);
        assertShows(my.getView(), "学习时长：12小时", "2024-06-01", "7.5", "口语批改券：2", "写作批改券：5", "打卡中心");
        assertEquals("t", server.last("GET", V1 + "personal/index").header("accessToken"));
    }

    /**
     * The settings index reply sets wrQuestionType RCCE, which job75 expects to see as
     * "阅读中文并选择英语".
     */
    private SettingActivity settings() {
        storeUser("t");
        answer("GET", V1 + "personal/setting/index", ok("{\"nickname\":\"Tester\",\"wrQuestionType\":\"RCCE\",\"remindStatus\":true,\"remindTime\":\"21:00\"}"));
        return start(SettingActivity.class, null);
    }

    /**
     * The phone 13812345678 is shown as 138****5678, keeping the first three and last four digits.
     * Row 2 edits the nickname: the dialog text "Neo" is sent with PUT personal/setting/update and
     * also replaces the row text without a reload.
     */
    @Test
    public void job74_accountShowsMaskedPhoneAndRenames() {
        answer("GET", V1 + "personal/setting/basic", ok("{\"nickname\":\"Tester\",\"phoneNumber\":\"13812345678\",\"gender\":\"FEMALE\"}"));
        answer("PUT", V1 + "personal/setting/update", ok("null"));
        SettingActivity setting = settings();
        click(setting, R.id.tv_name);
        AccountActivity account = follow(setting, AccountActivity.class);
        RecyclerView rows = list(account, R.id.rv_account);
        assertShows(rows, "账号  138****5678", "女");

        clickRow(rows, 2);
        typeInDialog("Neo");
        clickInDialog("确定");
        assertEquals("Neo", sent("PUT", "personal/setting/update").get("nickname").getAsString());
        assertShows(rows, "Neo");
    }

    /**
     * The old number is shown masked. A new number "12345" is rejected with the
     * login_user_name_err string when tv_send is tapped, and nothing is sent.
     */
    @Test
    public void job74_newPhoneNumberMustBeValid() {
        storeUser("t");
        ModifyPhoneActivity phone = start(ModifyPhoneActivity.class, null);
        assertEquals("138****0000", textOf(phone, R.id.et_old_phone));
        type(phone, R.id.et_new_phone, "12345");
        type(phone, R.id.et_new_code, "1234");
        click(phone, R.id.tv_send);
        assertToast(phone.getString(R.string.login_user_name_err));
        assertTrue(server.requests().isEmpty());
    }

    /**
     * Choosing "阅读英语并选择中文" sends wrQuestionType RECC and updates the label at once. On the update
     * screen, versionCode "2.0" is shown as "V2.0" with the button "一键更新". Tapping it opens a
     * dialog reading "版本号:V 2.0" (note the space) together with the update log.
     */
    @Test
    public void job75_settingsChangeQuizModeAndFindUpdate() {
        answer("PUT", V1 + "personal/setting/update", ok("null"));
        answer("GET", V1 + "personal/version/latest", ok("{\"latestVersion\":{\"versionCode\":\"2.0\",\"updateLog\":\"新功能\"}}"));
        SettingActivity setting = settings();
        assertEquals("阅读中文并选择英语", textOf(setting, R.id.tv_memory_value));
        click(setting, R.id.tv_memory);
        clickInDialog("阅读英语并选择中文");
        assertEquals("RECC", sent("PUT", "personal/setting/update").get("wrQuestionType").getAsString());
        assertEquals("阅读英语并选择中文", textOf(setting, R.id.tv_memory_value));

        click(setting, R.id.tv_update);
        UpdateActivity update = follow(setting, UpdateActivity.class);
        assertEquals("V2.0", textOf(update, R.id.tv_new_version_value));
        assertEquals("一键更新", textOf(update, R.id.tv_update));
        click(update, R.id.tv_update);
        assertShows(dialogView(), "版本号:V 2.0", "新功能");
    }

    /**
     * payAmount 19900 is shown as "合计: ¥199", so amounts are divided by 100. The row's tv_send
     * opens a payment popup, and "微信支付" posts payType WECHAT_PAY to the order with id 3. The
     * details screen shows "待支付", C3 and S100. Cancelling there deletes by order number (C3), not
     * by id.
     */
    @Test
    public void job76_courseOrderPaidByWeChatThenCancelledInDetails() {
        answer("GET", V1 + "personal/course/orders", ok("[{\"orderId\":3,\"orderNo\":\"C3\",\"orderStatus\":\"UNPAY\","
                + "\"courseName\":\"雅思强化班\",\"className\":\"周末班\",\"payAmount\":19900}]"));
        answer("POST", V1 + "personal/course/orders/3", ok("{\"orderId\":\"3\",\"appId\":\"wx1\",\"orderString\":\"\"}"));
        answer("GET", V1 + "personal/course/orders/3", ok("{\"orderNo\":\"C3\",\"orderStatus\":\"UNPAY\",\"courseName\":\"雅思强化班\","
                + "\"className\":\"周末班\",\"orderTime\":\"2024-01-01 10:00:00\",\"studentNo\":\"S100\",\"totalAmount\":19900,\"payAmount\":19900}"));
        answer("DELETE", V1 + "course/orders/C3", ok("null"));
        CourseOrderActivity orders = fromMyTab(R.id.tv_my_course, CourseOrderActivity.class);
        // The order lists sit in fragments inside the screen. Index 0 is the first of them.
        RecyclerView rows = (RecyclerView) in(page(orders, 0), R.id.rv);
        assertShows(rows, "雅思强化班", "周末班", "待付款", "合计: ¥199");

        clickInRow(rows, 0, R.id.tv_send);
        clickInDialog("微信支付");
        assertEquals("WECHAT_PAY", sent("POST", "personal/course/orders/3").get("payType").getAsString());

        clickRow(rows, 0);
        CourseOrderDetailsActivity details = follow(orders, CourseOrderDetailsActivity.class);
        assertShows(details.getWindow().getDecorView(), "待支付", "C3", "S100");
        click(details, R.id.tv_cancel);
        // Counting the DELETE requests makes a repeated cancel request fail the test.
        assertEquals(1, server.requests().stream().filter(r -> r.method.equals("DELETE")).count());
    }

    /**
     * A full page of 20 rows lets load-more fetch the same 20 again, giving 40. A pause and resume
     * then reloads from pageNo=1 and replaces the list, bringing it back to 20. The last part taps
     * a row's old view after a pull starts; the list must still show "课程1" afterwards.
     */
    @Test
    public void job76_courseOrdersReloadFromTheFirstPage() {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"orderId\":").append(i).append(",\"orderStatus\":\"CANCEL\",\"courseName\":\"课程").append(i).append("\"}");
        }
        answer("GET", V1 + "personal/course/orders", ok("[" + page + "]"));
        CourseOrderActivity orders = fromMyTab(R.id.tv_my_course, CourseOrderActivity.class);
        RecyclerView rows = (RecyclerView) in(page(orders, 0), R.id.rv);
        TwinklingRefreshLayout refresh = (TwinklingRefreshLayout) in(page(orders, 0), R.id.refresh);
        refresh.startLoadMore();
        idle();
        // The 20 original rows plus the 20 returned again by the same primed reply.
        assertEquals(40, rows.getAdapter().getItemCount());
        controllerOf(orders).pause().resume();
        idle();
        assertTrue(server.last("GET", V1 + "personal/course/orders").query.contains("pageNo=1"));
        assertEquals(20, rows.getAdapter().getItemCount());

        // A row tapped after a pull, before the list comes back, is no longer there.
        layout(rows);
        // The view is captured before the refresh so the tap lands on the row as it was before the
        // pull.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        refresh.startRefresh();
        tap(row);
        idle();
        assertShows(rows, "课程1");
    }

    /**
     * Each order screen is recreated as on rotation, and its list must show the primed order again
     * without further taps.
     */
    @Test
    public void job76to78_orderListsComeBackAfterRotation() {
        answer("GET", V1 + "personal/course/orders", ok("[{\"orderId\":3,\"orderStatus\":\"UNPAY\",\"courseName\":\"雅思强化班\"}]"));
        answer("GET", V1 + "personal/book/orders", ok(BOOK_ORDERS));
        answer("GET", V1 + "personal/service/orders", ok("[{\"orderId\":6,\"orderStatus\":\"UNPAY\",\"serviceName\":\"写作批改\"}]"));
        assertShows(recreate(start(CourseOrderActivity.class, null)).getWindow().getDecorView(), "雅思强化班");
        assertShows(recreate(start(MyOrdersActivity.class, null)).getWindow().getDecorView(), "剑桥雅思真题");
        assertShows(recreate(start(ServiceOrderActivity.class, null)).getWindow().getDecorView(), "写作批改");
    }

    /**
     * Order 8 is unpaid at 5000. Order 9 is paid at 3000, made of two copies at 1500. Rows 0 and 1
     * in the book tests follow this order.
     */
    private static final String BOOK_ORDERS = "[{\"orderId\":8,\"orderNo\":\"B8\",\"orderStatus\":\"UNPAY\",\"payAmount\":5000,"
            + "\"details\":[{\"bookId\":1,\"bookName\":\"剑桥雅思真题\",\"quantity\":1,\"unitPrice\":5000,\"totalPrice\":5000}]},"
            + "{\"orderId\":9,\"orderNo\":\"B9\",\"orderStatus\":\"PAY\",\"payAmount\":3000,"
            + "\"details\":[{\"bookId\":2,\"bookName\":\"雅思词汇\",\"quantity\":2,\"unitPrice\":1500,\"totalPrice\":3000}]}]";

    /**
     * The first book-order request must be exactly page 1 of size 20, with no other query
     * parameters.
     */
    private RecyclerView bookOrders() {
        answer("GET", V1 + "personal/book/orders", ok(BOOK_ORDERS));
        MyOrdersActivity orders = fromMyTab(R.id.tv_my_orders, MyOrdersActivity.class);
        assertEquals("pageNo=1&pageSize=20", server.last("GET", V1 + "personal/book/orders").query);
        return (RecyclerView) in(page(orders, 0), R.id.rv_fragment_my_all_orders_list);
    }

    /**
     * The paid order shows "待发货" and the two-book line "x2". Cancelling unpaid row 0 deletes
     * book/orders/8, which uses the order id, unlike course orders that use the number.
     */
    @Test
    public void job77_bookOrdersListedAndUnpaidOneCancelled() {
        answer("DELETE", V1 + "book/orders/8", ok("null"));
        RecyclerView rows = bookOrders();
        assertShows(rows, "订单号: B8", "剑桥雅思真题", "未支付", "待发货", "x2");
        clickInRow(rows, 0, R.id.tvCancel);
        assertEquals("DELETE", server.last("DELETE", V1 + "book/orders/8").method);
    }

    /**
     * After the refresh, row 1 is rebound from paid order 9 to unpaid order 10. Both rows must
     * show the unpaid labels "取消订单" and "立即支付", so no label from the paid binding may remain.
     */
    @Test
    public void job77_unpaidOrderInAReusedRowOffersCancelAndPay() {
        RecyclerView rows = bookOrders();
        layout(rows);
        answer("GET", V1 + "personal/book/orders", ok("[{\"orderId\":8,\"orderNo\":\"B8\",\"orderStatus\":\"UNPAY\",\"details\":[]},"
                + "{\"orderId\":10,\"orderNo\":\"B10\",\"orderStatus\":\"UNPAY\",\"details\":[]}]"));
        ((TwinklingRefreshLayout) rows.getParent()).startRefresh();
        layout(rows);
        for (int i = 0; i < 2; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            assertEquals("取消订单", ((TextView) row.findViewById(R.id.tvCancel)).getText().toString());
            assertEquals("立即支付", ((TextView) row.findViewById(R.id.tv_order_immediate_payment)).getText().toString());
        }
    }

    /**
     * On paid row 1, tvCancel opens the refund screen instead of cancelling. payAmount 3000 is
     * shown as "¥ 30". Submitting with text but no photo shows "请选择退款图片".
     */
    @Test
    public void job77_refundNeedsPhotos() {
        RecyclerView rows = bookOrders();
        clickInRow(rows, 1, R.id.tvCancel);
        OrderApplyForRefundActivity refund = follow((Activity) rows.getContext(), OrderApplyForRefundActivity.class);
        assertEquals("¥ 30", textOf(refund, R.id.all_price));
        type(refund, R.id.et_order_refund_instruction, "买错了");
        click(refund, R.id.submit);
        assertToast("请选择退款图片");
    }

    /**
     * Rows 0, 1 and 2 are the CORRECTION, SET and OVERSEAS services. The tests open the
     * correction, package and study-abroad screens from those rows.
     */
    private static final String SERVICES = "[{\"accountServiceId\":4,\"serviceCategory\":\"CORRECTION\",\"serviceTypeName\":\"写作批改\",\"remainNum\":3},"
            + "{\"accountServiceId\":5,\"serviceCategory\":\"SET\",\"serviceTypeName\":\"英文报料套餐\",\"expireTime\":\"2099-01-01 00:00:00\"},"
            + "{\"accountServiceId\":6,\"serviceCategory\":\"OVERSEAS\",\"serviceTypeName\":\"留学申请\"}]";

    private MyServiceActivity myServices() {
        answer("GET", V1 + "personal/service/index", ok(SERVICES));
        return fromMyTab(R.id.tv_my_service, MyServiceActivity.class);
    }

    /**
     * Row 1, the package service, opens MealServiceActivity and asks for its detail with
     * accountServiceId=5. The title's right button opens the service orders, where totalAmount
     * 9900 is shown as "合计: ¥99". Paying by WeChat posts WECHAT_PAY to order 6. As in the
     * course-order test, a tap on a row's old view after a pull starts must leave the list intact.
     */
    @Test
    public void job78_servicesShownAndServiceOrderPaidByWeChat() {
        answer("GET", V1 + "personal/service/set/detail", ok("{\"recentService\":{\"serviceName\":\"英文报料套餐\",\"applyNum\":12},"
                + "\"effectiveTime\":\"2024-01-01\",\"expireTime\":\"2099-01-01\"}"));
        answer("GET", V1 + "personal/service/orders", ok("[{\"orderId\":6,\"orderNo\":\"S6\",\"orderStatus\":\"UNPAY\","
                + "\"serviceName\":\"写作批改\",\"totalAmount\":9900,\"unitPrice\":3300,\"quantity\":3}]"));
        answer("POST", V1 + "personal/service/orders/6", ok("{\"orderId\":\"6\",\"appId\":\"wx1\",\"orderString\":\"\"}"));
        MyServiceActivity services = myServices();
        RecyclerView rows = list(services, R.id.rvView);
        assertShows(rows, "写作批改", "剩余批改次数: 3次", "英文报料套餐");

        clickRow(rows, 1);
        MealServiceActivity meal = follow(services, MealServiceActivity.class);
        assertEquals("accountServiceId=5", server.last("GET", V1 + "personal/service/set/detail").query);
        assertShows(meal.getWindow().getDecorView(), "英文报料套餐", "12人购买");

        click(services.findViewById(R.id.mTitle).findViewById(R.id.tv_right));
        ServiceOrderActivity orders = follow(services, ServiceOrderActivity.class);
        RecyclerView orderRows = (RecyclerView) in(page(orders, 0), R.id.rv);
        assertShows(orderRows, "写作批改", "合计: ¥99", "立即付款");
        clickInRow(orderRows, 0, R.id.tv_send);
        clickInDialog("微信支付");
        assertEquals("WECHAT_PAY", sent("POST", "personal/service/orders/6").get("payType").getAsString());

        // A row tapped after a pull, before the list comes back, is no longer there.
        layout(orderRows);
        View row = orderRows.findViewHolderForAdapterPosition(0).itemView;
        ((TwinklingRefreshLayout) in(page(orders, 0), R.id.refresh)).startRefresh();
        tap(row);
        assertShows(orderRows, "写作批改");
    }

    /**
     * The study-abroad form 11 is filled. Education option 3 becomes degree "本科". City option 0
     * becomes the first area, id 2, from the areas reply. Submitting needs the tvSure confirmation
     * before the form is posted, and success shows "填写成功".
     */
    @Test
    public void job79_studyAbroadFormFilledAndSent() {
        answer("GET", V1 + "personal/service/overseas/detail", ok("{\"recentService\":{\"serviceName\":\"留学申请\",\"applyNum\":3},"
                + "\"forms\":[{\"formId\":11,\"formStatus\":\"UNFILLED\",\"createTime\":\"2024-01-01\"}]}"));
        answer("GET", V1 + "overseas/consultations/areas", ok("[{\"areaId\":2,\"overseasArea\":\"英国\"}]"));
        answer("POST", V1 + "personal/service/overseas/forms/11", ok("null"));
        MyServiceActivity services = myServices();
        clickRow(list(services, R.id.rvView), 2);
        StudyServiceActivity study = follow(services, StudyServiceActivity.class);
        RecyclerView forms = list(study, R.id.rvView);
        assertShows(forms, "去填写");
        clickInRow(forms, 0, R.id.tvDetail);
        ServiceFromActivity form = follow(study, ServiceFromActivity.class);
        click(form, R.id.rlEducation);
        pickInAlert(3);
        click(form, R.id.rlIntentCity);
        pickInAlert(0);
        type(form, R.id.edEmail, "a@b.example");
        type(form, R.id.edMajor, "经济");
        type(form, R.id.edGrade, "3.5");
        type(form, R.id.edCollege, "某大学");
        type(form, R.id.edPsNum, "1");
        type(form, R.id.edRlNum, "2");
        type(form, R.id.edTranslationNum, "0");
        type(form, R.id.edTranslationNum1, "0");
        click(form, R.id.tvSubmit);
        click(dialogView().findViewById(R.id.tvSure));
        JsonObject body = sent("POST", "personal/service/overseas/forms/11");
        assertEquals("本科", body.get("degree").getAsString());
        assertEquals(2, body.get("areaId").getAsInt());
        assertEquals("a@b.example", body.get("email").getAsString());
        assertToast("填写成功");
    }

    /**
     * The used stamp is always "My hometown". The %s becomes the usableStamps array, so each test
     * controls how many coupons are left.
     */
    private static final String CORRECTION = "{\"recentService\":{\"serviceName\":\"写作批改\",\"serviceType\":\"SHORT_COMPOSITION_CORRECT\",\"applyNum\":7},"
            + "\"usedStamps\":[{\"dataId\":21,\"dataName\":\"My hometown\",\"practiceType\":\"CUSTOM_COMPOSITION\",\"useTime\":\"2024-02-02\"}],\"usableStamps\":%s}";

    /**
     * Row 0 is the correction service. Its detail request carries accountServiceId=4.
     */
    private CorrectingServiceActivity correction(String usable) {
        answer("GET", V1 + "personal/service/correction/detail", ok(String.format(CORRECTION, usable)));
        MyServiceActivity services = myServices();
        clickRow(list(services, R.id.rvView), 0);
        return follow(services, CorrectingServiceActivity.class);
    }

    /**
     * One usable stamp is shown as "当前剩余1张批改券". tvCommit opens the editor, and submitting posts
     * the title as question and the body as enOpinion. The second half re-hosts the My tab:
     * tv_my_pigai opens a CommonActivity titled "我的作文批改列表", and its first row opens another
     * CommonActivity.
     */
    @Test
    public void job80_ownCompositionUploadedForCorrection() {
        answer("POST", V1 + "personal/compositions/custom/upload", ok("null"));
        CorrectingServiceActivity service = correction("[{\"stampId\":1,\"effectiveTime\":\"2024-01-01\",\"expireTime\":\"2099-01-01\"}]");
        assertEquals("accountServiceId=4", server.last("GET", V1 + "personal/service/correction/detail").query);
        assertShows(service.getWindow().getDecorView(), "当前剩余1张批改券", "My hometown");
        click(service, R.id.tvCommit);
        CustomWriteEditActivity edit = follow(service, CustomWriteEditActivity.class);
        type(edit, R.id.title_et, "Some people think...");
        type(edit, R.id.write_et, "I agree.");
        click(edit, R.id.submit);
        JsonObject body = sent("POST", "personal/compositions/custom/upload");
        assertEquals("Some people think...", body.get("question").getAsString());
        assertEquals("I agree.", body.get("enOpinion").getAsString());
        assertToast("上传成功");

        answer("GET", V1 + "personal/service/correction", ok("{\"records\":[{\"dataId\":21,\"dataName\":\"My hometown\"}]}"));
        MyFragment my = myTab(true);
        click(in(my, R.id.tv_my_pigai));
        CommonActivity piGai = follow(my.getActivity(), CommonActivity.class);
        assertShows(piGai.getWindow().getDecorView(), "我的作文批改列表", "My hometown");
        clickRow(list(piGai, R.id.rv), 0);
        follow(piGai, CommonActivity.class);
    }

    /**
     * With an empty usableStamps array, tvCommit only shows "没有可用的批改券" and starts nothing.
     */
    @Test
    public void job80_uploadNeedsAUsableStamp() {
        CorrectingServiceActivity service = correction("[]");
        click(service, R.id.tvCommit);
        assertToast("没有可用的批改券");
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    /**
     * The subscription is registered before the screen opens so it records every CourseEvent
     * posted while the test runs. Using a valid coupon posts exactly one event with index 2 and
     * finishes the coupon screen.
     */
    @Test
    public void job81_usableCouponLeadsToTheBookShop() {
        answer("GET", V1 + "personal/coupon", ok("{\"effectiveCoupons\":[{\"couponName\":\"满100减20\",\"couponType\":\"BOOK\",\"expireTime\":\"2099-12-31\"}],"
                + "\"invalidCoupons\":[{\"couponName\":\"旧券\",\"couponType\":\"COURSE\",\"expireTime\":\"2020-01-01\",\"useStatus\":true}]}"));
        List<Integer> tabs = new ArrayList<>();
        RxBus.getInstance().<CourseEvent>register(CourseEvent.class.getName()).subscribe(e -> tabs.add(e.index));
        CouponActivity coupons = fromMyTab(R.id.tv_my_coupon, CouponActivity.class);
        RecyclerView usable = (RecyclerView) in(page(coupons, 0), R.id.rv);
        assertShows(usable, "满100减20", "有效期至：2099-12-31");
        clickInRow(usable, 0, R.id.tv_send);
        assertEquals(List.of(2), tabs);
        assertTrue(coupons.isFinishing());
    }

    /**
     * The %s is authStatus. The two rows have ids 1 and 2 but collocationIds 31 and 32.
     */
    private static final String COLLECTED = "{\"authStatus\":%s,\"dataList\":[{\"id\":1,\"collocationId\":31,\"enCollocation\":\"make progress\",\"cnCollocation\":\"取得进步\"},"
            + "{\"id\":2,\"collocationId\":32,\"enCollocation\":\"take notes\",\"cnCollocation\":\"做笔记\"}]}";

    /**
     * iv_right enters edit mode, tv_all selects every row, and tv_num deletes them. The body
     * carries actionEnum COLLOCATION and the collocationIds [31,32], not the row ids 1 and 2.
     */
    @Test
    public void job82_collectionsShownAndAllDeleted() {
        answer("GET", V1 + "personal/collect", ok(String.format(COLLECTED, true)));
        answer("POST", V1 + "personal/collection/cancel", ok("null"));
        MyCollectionActivity collection = fromMyTab(R.id.tv_my_collection, MyCollectionActivity.class);
        Fragment words = page(collection, 0);
        assertShows(in(words, R.id.rv), "make progress", "做笔记");
        click(collection.findViewById(R.id.bar).findViewById(R.id.iv_right));
        click(in(words, R.id.tv_all));
        click(in(words, R.id.tv_num));
        JsonObject body = sent("POST", "personal/collection/cancel");
        assertEquals("COLLOCATION", body.get("actionEnum").getAsString());
        assertEquals("[31,32]", body.get("dataIds").toString());
    }

    /**
     * With authStatus false, tapping a collocation opens a dialog offering "立即购买" and starts no
     * screen.
     */
    @Test
    public void job82_collocationsNeedTheThesaurusBought() {
        answer("GET", V1 + "personal/collect", ok(String.format(COLLECTED, false)));
        MyCollectionActivity collection = fromMyTab(R.id.tv_my_collection, MyCollectionActivity.class);
        clickRow((RecyclerView) in(page(collection, 0), R.id.rv), 0);
        assertShows(dialogView(), "立即购买");
        assertNull(shadowOf(collection).getNextStartedActivity());
    }

    /**
     * Creating "考试词" posts to new/words/category/0, and the new group is listed before "默认分类",
     * which moves the default group to row 1. In its details, selecting abandon (41) and tapping
     * tv_num posts wordIds [41]. The list then keeps only ability and the counter resets to
     * "删除（0）". Selecting again shows "删除（1）".
     */
    @Test
    public void job83_glossaryGroupCreatedAndWordsDeleted() {
        answer("GET", V1 + "personal/word", ok("{\"wordCollectStatus\":false,\"wordCollects\":[{\"categoryName\":\"默认分类\","
                + "\"words\":[{\"wordId\":41,\"word\":\"abandon\",\"translation\":[\"放弃\"]},{\"wordId\":42,\"word\":\"ability\",\"translation\":[\"能力\"]}]}]}"));
        answer("POST", V1 + "new/words/category/0", ok("null"));
        answer("POST", V1 + "personal/words/batch", ok("null"));
        GlossaryActivity glossary = fromMyTab(R.id.tv_my_new_words_notebook, GlossaryActivity.class);
        RecyclerView groups = list(glossary, R.id.rv_glossary);
        assertShows(groups, "默认分类");

        click(glossary.findViewById(R.id.bar).findViewById(R.id.iv_right));
        typeInDialog("考试词");
        clickInDialog("创建");
        assertEquals("考试词", sent("POST", "new/words/category/0").get("categoryName").getAsString());
        assertShows(groups, "考试词", "默认分类");

        clickRow(groups, 1);
        GlossaryDetailsActivity details = follow(glossary, GlossaryDetailsActivity.class);
        assertShows(list(details, R.id.rv_details), "abandon", "ability");
        click(details.findViewById(R.id.bar).findViewById(R.id.iv_right));
        RecyclerView words = list(details, R.id.rv_details);
        clickInRow(words, 0, R.id.iv_select);
        click(details, R.id.tv_num);
        assertEquals("[41]", sent("POST", "personal/words/batch").get("wordIds").toString());
        assertShows(words, "ability");
        assertEquals("删除（0）", textOf(details, R.id.tv_num));
        clickInRow(words, 0, R.id.iv_select);
        assertEquals("删除（1）", textOf(details, R.id.tv_num));
    }

    /**
     * Loading the glossary with wordCollectStatus true sets the switch but must not post
     * personal/word/status. Only the user's tap sends it.
     */
    @Test
    public void job83_askSwitchSendsOnlyTheUsersTap() {
        answer("GET", V1 + "personal/word", ok("{\"wordCollectStatus\":true,\"wordCollects\":[]}"));
        answer("POST", V1 + "personal/word/status", ok("null"));
        GlossaryActivity glossary = fromMyTab(R.id.tv_my_new_words_notebook, GlossaryActivity.class);
        assertNull(server.last("POST", V1 + "personal/word/status"));
        click(glossary, R.id.switch_ask);
        assertNotNull(server.last("POST", V1 + "personal/word/status"));
    }

    /**
     * The list joins province, city, district and detail with single spaces. The region picker
     * opens three lists in turn, and picks 2, 1 and 1 give "广东省 深圳市 南山区". Saving posts to
     * account/addresses/0 and closes the add screen. Deleting row 0 removes address 51 and leaves
     * the list empty.
     */
    @Test
    public void job84_addressAddedThenDeleted() {
        answer("GET", V1 + "account/addresses", ok("[{\"addressId\":51,\"recipientName\":\"张三\",\"phoneNumber\":\"13800000000\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"海淀区\",\"detailAddress\":\"中关村1号\"}]"));
        answer("POST", V1 + "account/addresses/0", ok("null"));
        answer("DELETE", V1 + "account/addresses/51", ok("null"));
        AddressManagementActivity addresses = fromMyTab(R.id.tv_my_address_management, AddressManagementActivity.class);
        RecyclerView rows = list(addresses, R.id.recycler_view_list);
        assertShows(rows, "张三", "北京市 北京市 海淀区 中关村1号");

        click(addresses, R.id.rlView);
        AddAddressActivity add = follow(addresses, AddAddressActivity.class);
        type(add, R.id.edName, "李四");
        type(add, R.id.edPhone, "13900000000");
        type(add, R.id.edAddress, "科技园2号");
        click(add, R.id.rlCity);
        pickInAlert(2);
        pickInAlert(1);
        pickInAlert(1);
        assertEquals("广东省 深圳市 南山区", textOf(add, R.id.tvAddress));
        click(add, R.id.btCommit);
        JsonObject body = sent("POST", "account/addresses/0");
        assertEquals("李四", body.get("recipientName").getAsString());
        assertEquals("南山区", body.get("district").getAsString());
        assertTrue(add.isFinishing());

        clickInRow(rows, 0, R.id.tv_delete);
        assertEquals("DELETE", server.last("DELETE", V1 + "account/addresses/51").method);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /**
     * With name, phone and detail filled but no region picked, saving shows "请选择省市区" and posts
     * nothing.
     */
    @Test
    public void job84_addressNeedsARegion() {
        answer("GET", V1 + "account/addresses", ok("[]"));
        AddressManagementActivity addresses = fromMyTab(R.id.tv_my_address_management, AddressManagementActivity.class);
        click(addresses, R.id.rlView);
        AddAddressActivity add = follow(addresses, AddAddressActivity.class);
        type(add, R.id.edName, "李四");
        type(add, R.id.edPhone, "13900000000");
        type(add, R.id.edAddress, "科技园2号");
        click(add, R.id.btCommit);
        assertToast("请选择省市区");
        assertNull(server.last("POST", V1 + "account/addresses/0"));
    }

    /**
     * The request must ask for today's date, formatted yyyy-MM-dd in the default time zone.
     * SPEAKING and LISTENING are shown as "口语" and "听力", and a learningDuration of 45 is shown as
     * "45分钟".
     */
    @Test
    public void job85_learningRecordOfToday() {
        answer("GET", V1 + "personal/learning/detail", ok("{\"learningDetail\":{\"learningDuration\":45,"
                + "\"statistics\":[{\"questionType\":\"SPEAKING\",\"totalNum\":\"3\"},{\"questionType\":\"LISTENING\",\"totalNum\":\"5\"}]},"
                + "\"learningRecords\":[{\"totalDate\":\"2024-03-01\",\"learningStatus\":true}]}"));
        LearningRecordActivity record = fromMyTab(R.id.tv_my_learn_duration_today, LearningRecordActivity.class);
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals("searchDate=" + today, server.last("GET", V1 + "personal/learning/detail").query);
        assertShows(list(record, R.id.rv_learning), "45分钟", "口语", "3", "听力", "5");
    }

    /**
     * The package expiry and total of six days are shown, and newsClockStatus false shows "去打卡".
     * Tapping v_punch_child_bg opens EnglishBurstActivity.
     */
    @Test
    public void job86_clockInCentreLeadsToTheNews() {
        answer("GET", V1 + "personal/clock/overview", ok("{\"expireDate\":\"2099-01-01\",\"totalClockDyas\":\"6\",\"newsClockStatus\":false}"));
        answer("GET", V1 + "personal/clock/statistics", ok("[{\"totalDate\":\"2024-03-01\",\"newsClockStatus\":true}]"));
        ClockInCenterFormalActivity clock = fromMyTab(R.id.ibt_clock_in_center, ClockInCenterFormalActivity.class);
        assertShows(clock.getWindow().getDecorView(), "套餐有效期至：2099-01-01", "6", "去打卡");
        click(clock, R.id.v_punch_child_bg);
        assertEquals(EnglishBurstActivity.class.getName(), shadowOf(clock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job86_clockInNeedsTheNewsPackage() {
        // Without the package the entry is hidden, so the user can't reach the clock-in centre.
        MyFragment my = myTab(false);
        assertEquals(View.GONE, in(my, R.id.ibt_clock_in_center).getVisibility());
    }

    /**
     * IELTS is shown as "雅思". Tapping tvCommit posts the plan as loaded, keeping examType IELTS
     * and career "本科".
     */
    @Test
    public void job87_studyPlanShownAndSent() {
        answer("GET", V1 + "personal/learning/advice", ok("{\"examType\":\"IELTS\",\"examDate\":\"2024-09-01\",\"deadlineDate\":\"2024-12-01\","
                + "\"career\":\"本科\",\"examResult\":[6.0,6.0,6.5,7.0],\"targetExamResult\":[7.0,7.0,7.0,7.0]}"));
        answer("POST", V1 + "personal/learning/advice", ok("null"));
        SuggestActivity suggest = fromMyTab(R.id.tv_my_learn_suggestion, SuggestActivity.class);
        assertShows(suggest.getWindow().getDecorView(), "雅思", "2024-09-01", "本科", "7.0");
        click(suggest, R.id.tvCommit);
        JsonObject body = sent("POST", "personal/learning/advice");
        assertEquals("IELTS", body.get("examType").getAsString());
        assertEquals("本科", body.get("career").getAsString());
    }

    private OpinionActivity opinion() {
        return fromMyTab(R.id.tv_my_suggestions_box, OpinionActivity.class);
    }

    /**
     * Tag row 1 sends suggestionType BUG, together with the typed content and contact.
     */
    @Test
    public void job88_feedbackSent() {
        answer("POST", V1 + "personal/suggestion", ok("null"));
        OpinionActivity opinion = opinion();
        clickRow(list(opinion, R.id.rv_tag), 1);
        type(opinion, R.id.et_content, "闪退了");
        type(opinion, R.id.et_contact, "13800000000");
        click(opinion, R.id.tv_send);
        JsonObject body = sent("POST", "personal/suggestion");
        assertEquals("BUG", body.get("suggestionType").getAsString());
        assertEquals("闪退了", body.get("suggestionContent").getAsString());
        assertEquals("13800000000", body.get("contact").getAsString());
    }

    /**
     * A tag chosen with no text only shows "请输入反馈内容". No POST of any kind is recorded.
     */
    @Test
    public void job88_feedbackNeedsText() {
        OpinionActivity opinion = opinion();
        clickRow(list(opinion, R.id.rv_tag), 0);
        click(opinion, R.id.tv_send);
        assertToast("请输入反馈内容");
        assertTrue(server.requests().stream().noneMatch(r -> r.method.equals("POST")));
    }

    /**
     * The detail screen shows the title, "发布时间：" followed by the create time, and the description.
     */
    @Test
    public void job89_messageOpensItsDetail() {
        answer("GET", V1 + "system/messages", ok("[{\"historyId\":1,\"title\":\"停课通知\",\"description\":\"周六停课一次\",\"createTime\":\"2024-03-01\"}]"));
        MessageListActivity messages = fromMyTab(R.id.tv_my_message, MessageListActivity.class);
        RecyclerView rows = list(messages, R.id.recycler_view);
        assertShows(rows, "停课通知");
        clickRow(rows, 0);
        CommonActivity detail = follow(messages, CommonActivity.class);
        assertShows(detail.getWindow().getDecorView(), "停课通知", "发布时间：2024-03-01", "周六停课一次");
    }
}
