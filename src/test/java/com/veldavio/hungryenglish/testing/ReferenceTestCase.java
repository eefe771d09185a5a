package com.veldavio.hungryenglish.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Helpers shared by the reference-area tests (discover, IELTS FAQ, grammar Q&A, news, thesaurus, video, opinions). */
public abstract class ReferenceTestCase extends AppTestCase {

    /** Answers reach the app through the main looper, after the calling code has returned, as on a device. */
    @Before
    public void answersOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** Lets 100 ms pass on the main looper, so pending layout passes run and lists bind their rows. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the activity the app just asked for. */
    protected Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return start(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent);
    }

    /** Starts the activity the app just asked for, then settles. */
    protected Activity nextLaidOut() {
        Activity activity = next();
        settle();
        return activity;
    }

    /** Lays out pending changes, then taps the row. */
    protected void tapRow(RecyclerView rv, int position) {
        settle();
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }
}
