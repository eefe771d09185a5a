/*
 * Drives the sign-in screens under Robolectric against a recording backend. Each test primes
 * replies for the account endpoints, types into and taps views by id, then checks what the backend
 * recorded, the user kept in DataManager, the latest toast, and which activity is started next.
 * Screens are chained by popping the next started intent from the current activity, asserting its
 * class, and starting that class with the same intent, so every navigation step is also an
 * assertion. The helpers at the bottom wrap view lookups, taps on dialog buttons, and the JSON
 * body of the last recorded request.
 */
package com.veldavio.hungryenglish.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.sdk.WebView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.ApiService;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.login.view.AssociatedMobileNumberActivity;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.login.view.RecoverPasswordActivity;
import com.veldavio.hungryenglish.page.login.view.RegisterActivity;
import com.veldavio.hungryenglish.page.login.view.SetNameAndPasswordActivity;
import com.veldavio.hungryenglish.page.main.CommonWebViewActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.my.view.activity.SettingActivity;
import com.veldavio.hungryenglish.testing.AppTestCase;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** Jobs 2-10: sign-in, registration, password reset, QQ/WeChat, web pages, backend selector, log out. */
public class LoginJobsTest extends AppTestCase {

    /**
     * Path prefix shared by every endpoint. sent() prepends it for the caller, while direct
     * server.last() calls spell it out.
     */
    private static final String V1 = "/hunger/v1/";
    /**
     * Value the request must carry for the typed password "abc". It is expected in password login,
     * account binding and reset, so none of those fields may hold the plain text.
     */
    private static final String MD5_ABC = "900150983cd24fb0d6963f7d28e17f72";

    /**
     * p_lin is tapped first because, without it, tapping login only raises the privacy popup (see
     * passwordLoginNeedsTheTickedBox...). The phone is typed as " 13800000000 " and the body must
     * hold it with the spaces removed. A successful reply stores token t2, starts MainActivity and
     * finishes the login screen.
     */
    @Test
    public void job2_passwordLoginSendsHashedPasswordAndOpensMain() {
        answer("POST", V1 + "account/login/password", ok("{\"accessToken\":\"t2\",\"accountId\":7}"));
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.p_lin);
        type(login, R.id.et_phone, " 13800000000 ");
        type(login, R.id.et_login_password, "abc");
        click(login, R.id.ibt_login);

        // Reads the body of the latest POST to this endpoint. Any request sent earlier to the same
        // path is ignored.
        JsonObject body = sent("POST", "account/login/password");
        assertEquals("13800000000", body.get("phoneNumber").getAsString());
        assertEquals(MD5_ABC, body.get("validateCode").getAsString());
        assertEquals("t2", DataManager.getUserData().accessToken);
        assertStarted(MainActivity.class, login);
        assertTrue(login.isFinishing());
    }

    /**
     * SMS login goes through RegisterActivity. Sending the code is a GET whose only query is the
     * phone, and afterwards the button shows a countdown ending in "秒后重发". Because the login reply
     * has newUser true, the next screen is SetNameAndPasswordActivity rather than the main screen.
     */
    @Test
    public void job3_smsCodeLoginOfNewUserGoesOnToSetNameAndPassword() {
        answer("GET", V1 + "account/validatecode", ok("null"));
        answer("POST", V1 + "account/login/phone", ok("{\"accessToken\":\"t3\",\"newUser\":true}"));
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_tel_login_register);
        // The register screen is started with the exact intent the login screen fired, so any
        // extras it put there reach the new activity.
        RegisterActivity register = start(RegisterActivity.class, next(login, RegisterActivity.class));
        type(register, R.id.et_register_phone, "13800000000");
        click(register, R.id.btn_login_clear);
        assertEquals("phoneNumber=13800000000", server.last("GET", V1 + "account/validatecode").query);
        assertTrue(textOf(register, R.id.btn_login_clear).endsWith("秒后重发"));

        type(register, R.id.et_user_verification_code, "1234");
        click(register, R.id.ibt_register_login);
        // Compared as parsed JSON, so key order and spacing do not matter, but the body must hold
        // exactly these two fields.
        assertEquals(JsonParser.parseString("{\"phoneNumber\":\"13800000000\",\"validateCode\":\"1234\"}"),
                sent("POST", "account/login/phone"));
        assertEquals("t3", DataManager.getAccessToken());
        assertStarted(SetNameAndPasswordActivity.class, register);
        assertTrue(register.isFinishing());
    }

    /**
     * A user with token t4 is stored before the screen opens. The nickname field starts as
     * "Tester" before any typing. Saving must send the token header, the new nickname and the
     * encoded password, and must also update the local user's nickname.
     */
    @Test
    public void job4_newAccountSavesNicknameAndPassword() {
        storeUser("t4");
        answer("POST", V1 + "account/info/binding", ok("null"));
        SetNameAndPasswordActivity page = start(SetNameAndPasswordActivity.class, null);
        assertEquals("Tester", textOf(page, R.id.et_account));
        type(page, R.id.et_account, "Lin");
        type(page, R.id.et_password, "abc");
        click(page, R.id.iv_registration);

        // Recorded exposes both the headers and the raw body text, so the header is checked here
        // and the body is parsed separately.
        BackendStandIn.Recorded r = server.last("POST", V1 + "account/info/binding");
        assertEquals("t4", r.header("accessToken"));
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        assertEquals("Lin", body.get("nickname").getAsString());
        assertEquals(MD5_ABC, body.get("password").getAsString());
        assertEquals("Lin", DataManager.getUserData().nickname);
        assertStarted(MainActivity.class, page);
    }

    /**
     * Reset flow: the forgotten-password link opens RecoverPasswordActivity, tv_send_code sends
     * the code with the phone as the query, and tv_reset posts phone, code and encoded password.
     * On success the page only finishes; no next screen is asserted.
     */
    @Test
    public void job5_resetPasswordBySmsCode() {
        answer("GET", V1 + "account/validatecode", ok("null"));
        answer("POST", V1 + "account/password/reset", ok("null"));
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_retrieve_password);
        RecoverPasswordActivity page = start(RecoverPasswordActivity.class, next(login, RecoverPasswordActivity.class));
        type(page, R.id.et_phone, "13800000000");
        click(page, R.id.tv_send_code);
        assertEquals("phoneNumber=13800000000", server.last("GET", V1 + "account/validatecode").query);
        type(page, R.id.et_code, "5678");
        type(page, R.id.et_password, "abc");
        click(page, R.id.tv_reset);

        assertEquals(JsonParser.parseString("{\"phoneNumber\":\"13800000000\",\"validateCode\":\"5678\",\"password\":\""
                + MD5_ABC + "\"}"), sent("POST", "account/password/reset"));
        assertTrue(page.isFinishing());
    }

    /**
     * The QQ button only yields the toast "登录已取消" here, and no screen starts. The second half
     * calls AssociatedMobileNumberActivity.start directly with a login type and token. The bind
     * screen posts account/login/third as soon as it is created, before anything is typed. The
     * thirdId and unionId from that reply are then merged with the phone and code into
     * account/associated/phone. The returned token t6 is stored and MainActivity opens.
     */
    @Test
    public void job6_qqSignInIsCancelledAndTheBindScreenLinksAPhone() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.p_lin);
        click(login, R.id.ibt_login_third_qq);
        assertEquals("登录已取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // What the QQ callback does with a token: the bind screen signs in with it, then links a phone.
        answer("POST", V1 + "account/login/third", ok("{\"thirdId\":\"q1\",\"unionId\":\"u1\"}"));
        answer("POST", V1 + "account/associated/phone", ok("{\"accessToken\":\"t6\",\"phoneNumber\":\"13800000000\"}"));
        AssociatedMobileNumberActivity.start(login, "QQ", "qq-token");
        AssociatedMobileNumberActivity bind = start(AssociatedMobileNumberActivity.class,
                next(login, AssociatedMobileNumberActivity.class));
        // Checked right after the screen starts and before any tap, which shows the third-party
        // login runs on creation.
        assertEquals(JsonParser.parseString("{\"oauthCode\":\"qq-token\",\"loginType\":\"QQ\"}"),
                sent("POST", "account/login/third"));
        type(bind, R.id.et_register_phone, "13800000000");
        type(bind, R.id.et_user_verification_code, "1234");
        click(bind, R.id.ibt_register_login);

        // q1 and u1 come from the login/third reply above, not from anything typed on this screen.
        assertEquals(JsonParser.parseString("{\"thirdId\":\"q1\",\"unionId\":\"u1\",\"loginType\":\"QQ\","
                + "\"phoneNumber\":\"13800000000\",\"validateCode\":\"1234\"}"), sent("POST", "account/associated/phone"));
        assertEquals("t6", DataManager.getAccessToken());
        assertStarted(MainActivity.class, bind);
    }

    /**
     * Tapping WeChat makes no backend call, shows no dialog, starts no activity, and leaves the
     * login screen open. The only trace is the SDK's "sendReq failed" log line.
     */
    @Test
    public void job7_weChatSignInHandsTheRequestToTheSdkAndStays() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.p_lin);
        click(login, R.id.ibt_login_third_wx);
        // The real SDK gets the request; with no WeChat app installed it refuses to send it, and the
        // app has no callback screen: it stays here.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.startsWith("sendReq failed")));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(server.requests().isEmpty());
        assertFalse(login.isFinishing());
    }

    /**
     * The agreement link at the bottom of the login screen opens CommonWebViewActivity titled
     * "用户政策", with its WebView loaded at a fixed page.
     */
    @Test
    public void job8_userAgreementOpensInTheWebPage() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_login_bottom_notice_2);
        CommonWebViewActivity web = start(CommonWebViewActivity.class, next(login, CommonWebViewActivity.class));
        assertEquals("用户政策", textOf(web, R.id.my_title));
        assertEquals("http://agreement.app.example/protocol.html", ((WebView) web.findViewById(R.id.webview)).getUrl());
    }

    /**
     * The llApi panel stays hidden until tvSelectApi is tapped. Tapping tvTwo writes the static
     * Api.API_BASE_URL, hides the panel again and rebuilds the service object. Because the field
     * is static, the new address outlives this activity.
     */
    @Test
    public void job9_backendSelectorDropsTheServiceAndPicksTheAddress() {
        LoginActivity login = start(LoginActivity.class, null);
        View selector = login.findViewById(R.id.llApi);
        assertEquals(View.GONE, selector.getVisibility());
        click(login, R.id.tvSelectApi);
        assertEquals(View.VISIBLE, selector.getVisibility());

        // Kept only for the identity check below, which proves a different service instance was
        // built after the switch.
        ApiService before = Api.getBaseService();
        click(login, R.id.tvTwo);
        assertEquals("http://203.0.113.75:4000/", Api.API_BASE_URL);
        assertEquals(View.GONE, selector.getVisibility());
        // Building the new service sends nothing; no request goes anywhere.
        assertNotSame(before, Api.getBaseService());
        assertTrue(server.requests().isEmpty());
    }

    /**
     * Plain sign-out clears the stored user locally and goes to the login screen without calling
     * account/logout. That endpoint belongs to account deletion (next test).
     */
    @Test
    public void job10_signOutClearsTheUserAndReturnsToLogin() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_out);
        assertNull(DataManager.getUserData());
        Intent next = next(settings, LoginActivity.class);
        // The default is true, so this fails both when the extra is missing and when it is set to
        // true.
        assertFalse(next.getBooleanExtra("extra_is_validity", true));
        // last() gives null when no matching request was recorded.
        assertNull(server.last("POST", V1 + "account/logout"));
    }

    /**
     * tv_logout opens a confirmation popup. Only "确认注销" posts account/logout with the stored token
     * t10, and after that the user is cleared and the login screen starts.
     */
    @Test
    public void job10_deleteAccountAsksTheServerThenSignsOut() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_logout);
        clickInDialog("确认注销");
        assertEquals("t10", server.last("POST", V1 + "account/logout").header("accessToken"));
        assertNull(DataManager.getUserData());
        // The returned intent is not used; the call is made only for the class check inside
        // next().
        next(settings, LoginActivity.class);
    }

    @Test
    public void passwordLoginNeedsTheTickedBoxAValidAccountAndAPassword() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_login_password, "abc");
        click(login, R.id.ibt_login);
        // Unticked: the privacy popup; agreeing ticks the box but does not log in.
        clickInDialog("同意");
        assertTrue(login.findViewById(R.id.check_p).isSelected());

        type(login, R.id.et_phone, "12345");
        click(login, R.id.ibt_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "a@b.com");
        type(login, R.id.et_login_password, "");
        click(login, R.id.ibt_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void refusedPasswordLoginShowsTheServerMessageAndStays() {
        // The raw envelope is used instead of ok(...) so that resultStatus false and the
        // errorMessage reach the client.
        answer("POST", V1 + "account/login/password", "{\"resultStatus\":false,\"errorMessage\":\"密码错误\"}");
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.p_lin);
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_login_password, "abc");
        click(login, R.id.ibt_login);
        // The toast is the fixed prefix "登录失败" followed directly by the server's message, "密码错误".
        assertEquals("登录失败密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(DataManager.getUserData());
        assertFalse(login.isFinishing());
    }

    /**
     * An empty code is caught on the device with "请输入验证码" before any request. A code the server
     * refuses shows the server's errorMessage as it is, with no prefix, unlike password login.
     * Neither case stores a user or closes the screen.
     */
    @Test
    public void wrongSmsCodeKeepsTheRegisterScreenOpen() {
        answer("POST", V1 + "account/login/phone", "{\"resultStatus\":false,\"errorMessage\":\"验证码错误\"}");
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.et_register_phone, "13800000000");
        click(register, R.id.ibt_register_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_user_verification_code, "0000");
        click(register, R.id.ibt_register_login);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(DataManager.getUserData());
        assertFalse(register.isFinishing());
    }

    /**
     * When login/third fails, the bind screen has no third-party ids. Tapping bind then shows
     * "三方数据为空", and account/associated/phone is never posted.
     */
    @Test
    public void bindingAPhoneWaitsForTheThirdPartySignIn() {
        answer("POST", V1 + "account/login/third", "{\"resultStatus\":false,\"errorMessage\":\"授权失败\"}");
        LoginActivity login = start(LoginActivity.class, null);
        AssociatedMobileNumberActivity.start(login, "QQ", "bad-token");
        AssociatedMobileNumberActivity bind = start(AssociatedMobileNumberActivity.class,
                next(login, AssociatedMobileNumberActivity.class));
        type(bind, R.id.et_register_phone, "13800000000");
        type(bind, R.id.et_user_verification_code, "1234");
        click(bind, R.id.ibt_register_login);
        assertEquals("三方数据为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", V1 + "account/associated/phone"));
    }

    /**
     * Used by both sign-out tests: it stores a user with token t10 and primes the settings index
     * and logout replies before opening SettingActivity.
     */
    private SettingActivity openSettings() {
        storeUser("t10");
        answer("GET", V1 + "personal/setting/index", ok("{\"nickname\":\"Tester\",\"wrQuestionType\":\"RCCE\"}"));
        answer("POST", V1 + "account/logout", ok("null"));
        return start(SettingActivity.class, null);
    }

    /**
     * Throws NullPointerException if nothing matching was recorded, because last() then returns
     * null and .body is read from it.
     */
    private JsonObject sent(String method, String path) {
        return JsonParser.parseString(server.last(method, V1 + path).body).getAsJsonObject();
    }

    private void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * setText on the EditText. TextWatchers on the field still run, but no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Works for any TextView subclass, including Button and EditText, and fails with
     * ClassCastException on other views.
     */
    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view showing this text in the latest dialog (XPopup shows its popups in one). */
    private void clickInDialog(String label) {
        // Fails with NullPointerException when no dialog has been shown, since getLatestDialog()
        // is then null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the label, ignoring case. For
        // example, "同意" would also match a "不同意" button.
        dialog.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            // The exact comparison keeps only views whose whole text is the label. Every such view
            // is tapped, not just the first.
            if (label.contentEquals(((TextView) v).getText())) {
                tap(v);
            }
        }
        // Runs pending main-looper work so whatever the tap triggered, such as requests, replies
        // or new screens, has happened before the caller asserts.
        idle();
    }

    /**
     * Pops the next started intent, so calling it twice reads two successive starts. If nothing
     * was started it fails with NullPointerException. The intent is returned so the caller can
     * start the target screen with it.
     */
    private static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Takes the same arguments as next() in reverse order and drops the intent.
     */
    private static void assertStarted(Class<? extends Activity> expected, Activity from) {
        next(from, expected);
    }
}
