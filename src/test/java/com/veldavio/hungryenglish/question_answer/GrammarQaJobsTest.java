package com.veldavio.hungryenglish.question_answer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQAFragment;
import com.veldavio.hungryenglish.testing.AppTestCase;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "w360dp-h1000dp")
public class GrammarQaJobsTest extends AppTestCase {

    private static final String OK = "{\"resultStatus\":true,\"errorCode\":null,\"errorMessage\":null,\"resultData\":%s}";

    /** Answers reach the app through the main looper, after the calling code has returned, as on a device. */
    @Before
    public void answersOnMainLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    private void ok(String method, String path, String data) {
        answer(method, "/hunger/v1/" + path, String.format(OK, data));
    }

    private Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = start(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens 语法问答 from Home and taps its first question. */
    private void openFirstQuestion(boolean paid) {
        storeUser("tok");
        ok("GET", "faq/grammar/categories", "[{\"categoryId\":6,\"categoryName\":\"时态\"}]");
        ok("GET", "faq/grammar/faqs", "{\"totalNum\":50,\"conditionTotalNum\":5,\"authStatus\":" + paid + ",\"dataList\":[{\"faqId\":8,\"question\":\"When to use past perfect?\",\"answer\":\"Before the past.\",\"readNum\":1,\"likeNum\":2}]}");
        ok("GET", "faq/grammar/faqs/8", "{\"faqId\":8,\"question\":\"When to use past perfect?\",\"answer\":\"Before the past.\",\"readNum\":2,\"likeNum\":2}");
        GrammarQAFragment.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity list = next();
        assertTrue(text(list.getWindow().getDecorView()).contains("When to use past perfect?"));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void job55_questionDetailAndLike() {
        openFirstQuestion(true);
        Activity detail = next();
        assertTrue(text(detail.getWindow().getDecorView()).contains("Before the past."));
        ok("POST", "faq/grammar/faqs/8/like", "null");
        click(detail.findViewById(R.id.zan_img2));
        assertNotNull(server.last("POST", "/hunger/v1/faq/grammar/faqs/8/like"));
        assertTrue(text(detail.getWindow().getDecorView()).contains("3"));
    }

    @Test
    public void job55_unpaidQuestionIsRefused() {
        openFirstQuestion(false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("购买语法套餐的用户可查看"));
    }
}
