package com.veldavio.hungryenglish.my.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valrovex.common.baseapp.AppManager;
import com.veldavio.hungryenglish.testing.AppTestCase;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers for the My-tab and unreached-screen tests. */
public abstract class MyTestCase extends AppTestCase {

    protected static final String V1 = "/hunger/v1/";

    /**
     * Answers reach the main thread through its looper, as on a device, so a screen that asks
     * before it has built its views (AccountActivity) gets the answer after initData.
     */
    @Before
    public void answerOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    private final List<Activity> hosts = new ArrayList<>();

    @After
    public void dropHosts() {
        for (Activity host : hosts) {
            AppManager.getAppManager().finishActivity(host);
        }
    }

    /** A plain activity kept as the app's top one, as a BaseActivity2 host (MainActivity) would be. */
    protected FragmentActivity hostActivity() {
        FragmentActivity activity = start(FragmentActivity.class, null);
        AppManager.getAppManager().addActivity(activity);
        hosts.add(activity);
        return activity;
    }

    /** Shows the fragment alone in an activity, the way its host tab or pager shows it. */
    protected <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = hostActivity();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    /** The activity the given one started last, checked to be of the expected class, started in turn. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected JsonObject sent(String method, String path) {
        return JsonParser.parseString(server.last(method, V1 + path).body).getAsJsonObject();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps row `position` of the list. */
    protected void clickRow(RecyclerView list, int position) {
        layout(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Idles, then lays the window of this view out on a 1080x1920 screen, so lists bind their rows. */
    protected void layout(View view) {
        idle();
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    protected void assertShows(View root, String... parts) {
        layout(root);
        String shown = text(root);
        for (String part : parts) {
            assertTrue("missing \"" + part + "\" in:\n" + shown, shown.contains(part));
        }
    }

    protected static void assertToast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** The content of the latest dialog (XPopup shows its popups in one). */
    protected static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Taps the view showing exactly this text in the latest dialog, or its nearest clickable parent. */
    protected void clickInDialog(String label) {
        ArrayList<View> found = new ArrayList<>();
        dialogView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (label.contentEquals(((TextView) v).getText())) {
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                click(v);
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" in the dialog:\n" + text(dialogView()));
    }

    /** Taps entry `index` of the latest list dialog (the pickers show their lists in one). */
    protected void pickInAlert(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Taps OK in the latest alert dialog (the date and time pickers). */
    protected void confirmAlert() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Page `index` of the activity's pager (the fragments shown in a ViewPager, in the order added). */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(FragmentActivity activity, int index) {
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() instanceof ViewPager) {
                pages.add(f);
            }
        }
        return (T) pages.get(index);
    }

    /** Types into the first EditText of the latest dialog. */
    protected static void typeInDialog(String text) {
        ArrayList<View> all = dialogView().getTouchables();
        for (View v : all) {
            if (v instanceof EditText) {
                ((EditText) v).setText(text);
                return;
            }
        }
        throw new AssertionError("no input in the dialog");
    }
}
