package com.veldavio.hungryenglish.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for Robolectric tests: each test gets its own backend stand-in, and Api points at it. RxJava's
 * IO and Android main-thread schedulers run on the test thread, so a request goes out (a real HTTP
 * call to the loopback server) and its answer is delivered before the calling code returns.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected BackendStandIn server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(c -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = BackendStandIn.start();
        // A new port each test, so XApi's Retrofit for it is new too; setUrl(0) drops the cached service.
        Api.API_BASE_URL = server.url();
        Api.setUrl(0);
    }

    @After
    public void stopBackend() {
        // Runs what the test left queued, e.g. ButterKnife's re-enabling of clicks after a click
        // (a static flag: lost, it would swallow every later click); then pauses, stops and
        // destroys the test's activities, as leaving a screen does, which drops their RxBus
        // subscriptions, AppManager entries and player listeners (static too).
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException ignored) {
            // what the test left behind must not fail it here
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // an activity that cannot be destroyed cleanly must not fail the test either
            }
        }
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // DataManager keeps the user in a static field, which outlives the test's application.
        if (Hawk.isBuilt()) {
            DataManager.clearUserData();
        }
    }

    /** Stores the answer for METHOD path, e.g. answer("GET", "/hunger/v1/home", "{...}"). */
    protected void answer(String method, String path, String json) {
        server.answer(method, path, json);
    }

    /** A successful BaseBean answer whose resultData is the given JSON. */
    protected static String ok(String data) {
        return "{\"resultStatus\":true,\"errorCode\":null,\"errorMessage\":null,\"resultData\":" + data + "}";
    }

    /** Stores a successful BaseBean answer for METHOD /hunger/v1/path, e.g. ok("GET", "index", "{...}"). */
    protected void ok(String method, String path, String data) {
        answer(method, "/hunger/v1/" + path, ok(data));
    }

    /** Taps the view and lets the app finish (ButterKnife's debounced clicks re-arm on the main looper). */
    protected void click(View view) {
        tap(view);
        idle();
    }

    /** Taps the view as a user can: it must be shown, with a width and a height. */
    protected static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + view + " (shown " + view.isShown() + ", "
                    + view.getWidth() + " x " + view.getHeight() + ")");
        }
        view.performClick();
    }

    /** Runs the main looper until nothing is left and no new request reaches the server (up to 5 s). */
    protected void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5000;
        int seen = -1;
        while (System.currentTimeMillis() < end) {
            main.idle();
            int now = server.requests().size();
            if (now == seen && main.isIdle()) {
                return;
            }
            seen = now;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Creates, starts, resumes and shows the activity with the intent (may be null), then idles. */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        started.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The controller start() made for the activity, to take it through leaving and coming back. */
    protected ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError(activity + " was not started by start()");
    }

    /** Recreates the activity as a rotation does (its fragments come back from saved state), then idles. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T activity) {
        ActivityController<?> controller = controllerOf(activity).recreate();
        idle();
        return (T) controller.get();
    }

    /** Stores a logged-in user with this token the way login does (DataManager.saveUserData). */
    protected LoginBean storeUser(String accessToken) {
        LoginBean user = new LoginBean();
        user.accessToken = accessToken;
        user.accountId = 1;
        user.nickname = "Tester";
        user.phoneNumber = "13800000000";
        DataManager.saveUserData(user);
        return user;
    }

    /** The texts of the visible, non-empty TextViews under root, one a line. */
    protected static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
