package com.veldavio.hungryenglish.read.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.veldavio.hungryenglish.testing.AppTestCase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Helpers shared by the reading, writing, vocabulary and sentence tests: answers wrapped in BaseBean,
 * following the app from one screen to the next, tapping views by id name.
 */
public abstract class ReadWriteCase extends AppTestCase {

    /** Starts the next activity the app asked for, in the order asked (e.g. CommonActivity hosting a fragment). */
    protected Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses an activity that next() started, as leaving it does. */
    protected void pause(Activity activity) {
        controllerOf(activity).pause();
        idle();
    }

    /** The name of the next activity the app asked for, without starting it; null when none. */
    protected String nextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** The first shown view with this id name under the activity's window (tabs may hide others). */
    protected static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = shownWithId(activity.getWindow().getDecorView(), id, true);
        if (v == null) {
            v = shownWithId(activity.getWindow().getDecorView(), id, false);
        }
        if (v == null) {
            throw new AssertionError("no view " + idName);
        }
        return v;
    }

    private static View shownWithId(View v, int id, boolean onScreen) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id && (!onScreen || v.getGlobalVisibleRect(new Rect()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownWithId(((ViewGroup) v).getChildAt(i), id, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this id name and lets the app answer. */
    protected void tap(Activity activity, String idName) {
        click(view(activity, idName));
    }

    /** Taps the list row that holds the first view with this id name. */
    protected void tapRow(Activity activity, String idName) {
        View v = view(activity, idName);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The popup shown last (XPopup shows its popups in a Dialog). */
    protected static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no popup is showing");
        }
        return dialog;
    }

    /** Taps the view with this id name in the popup shown last. */
    protected void tapPopup(String idName) {
        Dialog dialog = popup();
        int id = dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName());
        click(dialog.findViewById(id));
    }

    /** Taps the text in the popup shown last (its list row, or the view listening for taps). */
    protected void tapPopupText(String text) {
        tapText(popup().getWindow().getDecorView(), text);
    }

    /** Taps the text under root (its list row, or the view listening for taps). */
    protected void tapText(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no " + text + " under " + root);
        }
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        if (!(row.getParent() instanceof RecyclerView)) {
            row = v;
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
        }
        tap(row);
        // A tab scrolls its pager smoothly; nothing draws here, so step the pagers' scroll by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        settlePagers(root.getRootView());
        idle();
    }

    private static void settlePagers(View v) {
        if (v instanceof ViewPager) {
            v.computeScroll();
            v.computeScroll();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                settlePagers(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the first search box of the activity and presses the keyboard's search key. */
    protected void search(Activity activity, String text) {
        EditText edit = (EditText) view(activity, "search_edit");
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** What the activity's window shows (see AppTestCase.text). */
    protected static String shown(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }
}
