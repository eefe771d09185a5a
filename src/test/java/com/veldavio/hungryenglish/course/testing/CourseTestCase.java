package com.veldavio.hungryenglish.course.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.common.baserx.RxBus;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.testing.AppTestCase;

import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the course tests: answers in the BaseBean wrapping, finding and clicking shown texts. */
public abstract class CourseTestCase extends AppTestCase {

    protected static String fail(String message) {
        return "{\"resultStatus\":false,\"errorCode\":\"E\",\"errorMessage\":\"" + message + "\",\"resultData\":null}";
    }

    /** Starts the main screen with a stored user, then switches to tab index (2 is Course) the way the app's MainEvent does. */
    protected MainActivity mainTab(int index) {
        storeUser("token");
        MainActivity main = start(MainActivity.class, null);
        RxBus.getInstance().post(MainEvent.class.getName(), new MainEvent(index));
        idle();
        return main;
    }

    /** Starts the screen that the activity last asked for. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + ", got " + intent);
        }
        return start(cls, intent);
    }

    /** Clicks the list row (or the view itself, outside a list) whose TextView shows exactly text, then idles. */
    protected void click(Activity a, String text) {
        click(a.getWindow().getDecorView(), text);
    }

    /** The same in the dialog (popup) shown last. */
    protected void clickDialog(String text) {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    protected void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + text(root));
        }
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row.getParent() instanceof RecyclerView ? row : v);
    }

    /** Clicks the view with this id inside the list row that shows text. */
    protected void clickIn(Activity a, String text, int id) {
        View row = find(a.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row.findViewById(id));
    }

    protected void clickId(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    protected static String shown(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    protected static String shownDialog() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
