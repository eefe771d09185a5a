/*
 * Drives the grammar Q&A screens against stubbed server answers. openFirstQuestion stores a user
 * token and stubs the category, list and detail requests. It then starts the list from a bare
 * activity and taps the first row. Each test reads what that tap led to. The paid flag goes into
 * the list's authStatus, so one helper serves both the detail-and-like test and the refusal test.
 */
package com.veldavio.hungryenglish.question_answer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQAFragment;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Fixes the simulated screen at 360 by 1000 dp, so the list is laid out at a known size before its
 * rows are looked up.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class GrammarQaJobsTest extends ReferenceTestCase {

    /** Opens 语法问答 from Home and taps its first question. */
    private void openFirstQuestion(boolean paid) {
        storeUser("tok");
        ok("GET", "faq/grammar/categories", "[{\"categoryId\":6,\"categoryName\":\"时态\"}]");
        // paid is concatenated as the JSON literal true or false. The only row is question 8, with
        // likeNum 2.
        ok("GET", "faq/grammar/faqs", "{\"totalNum\":50,\"conditionTotalNum\":5,\"authStatus\":" + paid + ",\"dataList\":[{\"faqId\":8,\"question\":\"When to use past perfect?\",\"answer\":\"Before the past.\",\"readNum\":1,\"likeNum\":2}]}");
        ok("GET", "faq/grammar/faqs/8", "{\"faqId\":8,\"question\":\"When to use past perfect?\",\"answer\":\"Before the past.\",\"readNum\":2,\"likeNum\":2}");
        GrammarQAFragment.start(Robolectric.buildActivity(Activity.class).setup().get());
        Activity list = nextLaidOut();
        assertTrue(text(list.getWindow().getDecorView()).contains("When to use past perfect?"));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns a holder only for a row that has been laid out,
        // which is why the list is taken from nextLaidOut.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void job55_questionDetailAndLike() {
        openFirstQuestion(true);
        Activity detail = nextLaidOut();
        assertTrue(text(detail.getWindow().getDecorView()).contains("Before the past."));
        // The like request is stubbed before the tap, so the POST the tap sends gets an answer.
        ok("POST", "faq/grammar/faqs/8/like", "null");
        click(detail.findViewById(R.id.zan_img2));
        assertNotNull(server.last("POST", "/hunger/v1/faq/grammar/faqs/8/like"));
        // Both stubs give likeNum 2, so after one like the screen is expected to show 3.
        assertTrue(text(detail.getWindow().getDecorView()).contains("3"));
    }

    @Test
    public void job55_unpaidQuestionIsRefused() {
        openFirstQuestion(false);
        // When authStatus is false, the tap must start no activity and must show a dialog with the
        // purchase notice instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("购买语法套餐的用户可查看"));
    }
}
