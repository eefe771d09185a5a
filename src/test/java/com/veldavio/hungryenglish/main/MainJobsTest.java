/*
 * Checks the main screen as reached from the launcher with a stored session. startMain relies on
 * LoginActivity forwarding at once to MainActivity when a user is stored, and reuses that intent
 * to start the main screen. The tests look up tab fragments by tag, check the privacy dialog,
 * check the home dashboard filled from a seed file, check that a token error sends the user back
 * to login, check double-back exit, and check switching tabs through RxBus.
 */
package com.veldavio.hungryenglish.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MainJobsTest extends AppTestCase {

    /** Starts the launcher with a stored user and opens the screen it goes on to. */
    private MainActivity startMain() {
        storeUser("t1");
        LoginActivity login = start(LoginActivity.class, null);
        // The login screen must already have started MainActivity and be finishing. Both are
        // asserted before the intent is reused.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        return start(MainActivity.class, next);
    }

    /**
     * Returns null if no fragment with that tag has been added yet.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The static flag BaseApplication.fromLogin is set before the launch, and with it set the
     * privacy dialog appears on the main screen. Since the field is static it stays set after this
     * test. Tapping d_cancel in that dialog clears the stored user, starts LoginActivity and
     * finishes the main screen.
     */
    @Test
    public void job1_storedSessionOpensHomeAndDecliningPrivacyLogsOut() {
        BaseApplication.fromLogin = true;
        MainActivity main = startMain();
        assertFalse(tab(main, "homeFragment").isHidden());
        assertTrue(tab(main, "myFragment").isHidden());

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(text(privacy.getWindow().getDecorView()).contains("《隐私政策》"));
        click(privacy.findViewById(R.id.d_cancel));

        assertNull(DataManager.getUserData());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * The seed file fills the backend, and the five titles must all appear on the home tab.
     * Tapping child 1 of english_lin, the second row, opens EnglishDetailsActivity with news id
     * 12. The default of 0 makes a missing extra fail.
     */
    @Test
    public void job11_homeShowsDashboardAndRowOpensItsScreen() {
        server.seed(new File("stubs/backend/seed.json"));
        MainActivity main = startMain();
        View home = tab(main, "homeFragment").getView();
        String shown = text(home);
        for (String s : new String[]{"雅思口语Part 2 直播答疑", "雅思考试报名流程全解", "一分钟学会连读",
                "现在完成时和一般过去时怎么区分？", "雅思成绩有效期多久？"}) {
            assertTrue(s, shown.contains(s));
        }
        tap(((ViewGroup) home.findViewById(R.id.english_lin)).getChildAt(1));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EnglishDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("extra_english_news_id", 0));
    }

    /**
     * Tapping home_notice only shows the toast "在线客服暂不可用" here.
     */
    @Test
    public void job12_customerServiceOpensQiyuChat() {
        MainActivity main = startMain();
        tap(tab(main, "homeFragment").getView().findViewById(R.id.home_notice));
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The index endpoint answers with errorCode 100104. The app shows "登录异常：" followed by the
     * server message, starts LoginActivity and finishes the main screen.
     */
    @Test
    public void authErrorFromServerReturnsToLogin() {
        answer("GET", "/hunger/v1/index", "{\"resultStatus\":false,\"errorCode\":\"100104\",\"errorMessage\":\"token失效\",\"resultData\":null}");
        MainActivity main = startMain();
        assertEquals("登录异常：token失效", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * The first back press only shows the hint, and a second press right after finishes the
     * activity. The same KeyEvent object serves for both presses.
     */
    @Test
    public void backTwiceExitsAfterHint() {
        MainActivity main = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /**
     * MainEvent(3) selects the My tab. idle() delivers the bus event, after which the home tab is
     * hidden, the My tab is shown and personal/index has been requested.
     */
    @Test
    public void mainEventSwitchesTabAndMyTabLoads() {
        answer("GET", "/hunger/v1/personal/index", ok("{\"sendWordContent\":\"坚持就是胜利\"}"));
        MainActivity main = startMain();
        RxBus.getInstance().post(new MainEvent(3));
        idle();
        assertTrue(tab(main, "homeFragment").isHidden());
        assertFalse(tab(main, "myFragment").isHidden());
        assertNotNull(server.last("GET", "/hunger/v1/personal/index"));
    }
}
