/*
 * Robolectric tests drive the IELTS FAQ screens from start to finish against canned JSON replies.
 * Each test pairs a method and path with a body through ok, opens a screen, taps views, and then
 * reads the recorded requests back through server.last to check their paths, queries and bodies.
 * openFaqs is the shared setup for a user whose token is already stored. The third test instead
 * signs in through the login screen and reaches the list from the main screen. All tests run with
 * a 360 by 1000 dp screen qualifier.
 */
package com.veldavio.hungryenglish.ielts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.ielts.view.IELTSListFragment;
import com.veldavio.hungryenglish.page.login.view.LoginActivity;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "w360dp-h1000dp")
public class IeltsFaqJobsTest extends ReferenceTestCase {

    /**
     * Stores a token, registers one category and one page of FAQs, starts the list from a bare
     * host activity, and returns the activity that opens once it has been laid out. Callers must
     * register any later endpoints before the taps that use them.
     */
    private Activity openFaqs() {
        storeUser("tok");
        // Only category 4 is returned, so it is the category the list asks FAQs for, as the
        // categoryId=4 check below expects.
        ok("GET", "faq/ielts/categories", "[{\"categoryId\":4,\"categoryName\":\"考试报名\"}]");
        ok("GET", "faq/ielts/faqs", "{\"totalNum\":120,\"conditionTotalNum\":8,\"authStatus\":true,\"dataList\":[{\"faqId\":42,\"question\":\"How to book?\",\"answer\":\"Online.\",\"readNum\":12,\"likeNum\":3}]}");
        IELTSListFragment.start(Robolectric.buildActivity(Activity.class).setup().get());
        return nextLaidOut();
    }

    @Test
    public void job54_faqListDetailLikeCollectComment() {
        Activity list = openFaqs();
        String shown = text(list.getWindow().getDecorView());
        // Worked numbers: the count line must contain 8, taken from conditionTotalNum, and 120,
        // taken from totalNum.
        assertTrue(shown, shown.contains("本分类下8个常识，全部120个常识") && shown.contains("How to book?"));
        assertTrue(server.last("GET", "/hunger/v1/faq/ielts/faqs").query.contains("categoryId=4"));
        // This is registered before the row tap because the detail page requests FAQ 42 as it
        // opens. Its readNum of 13, against 12 in the list reply, shows that the 13阅读 text comes
        // from this reply.
        ok("GET", "faq/ielts/faqs/42", "{\"faqId\":42,\"question\":\"How to book?\",\"answer\":\"Online.\",\"readNum\":13,\"likeNum\":3}");
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity detail = nextLaidOut();
        assertTrue(text(detail.getWindow().getDecorView()).contains("13阅读"));
        // All four detail endpoints are registered before the taps that call them. The comment
        // post goes to a path ending in /comments/0.
        ok("POST", "faq/ielts/faqs/42/like", "null");
        ok("POST", "faq/ielts/faqs/42/collect", "null");
        ok("POST", "faq/ielts/faqs/42/comments/0", "null");
        ok("GET", "faq/ielts/faqs/42/comments", "[]");
        click(detail.findViewById(R.id.zan_img2));
        click(detail.findViewById(R.id.m_right_img));
        click(detail.findViewById(R.id.submit));
        // The comment box appears in a dialog, so its views are looked up in the latest dialog's
        // window and not in the activity.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.c_et)).setText("Thanks");
        click(popup.findViewById(R.id.submit));
        assertNotNull(server.last("POST", "/hunger/v1/faq/ielts/faqs/42/like"));
        assertNotNull(server.last("POST", "/hunger/v1/faq/ielts/faqs/42/collect"));
        assertTrue(server.last("POST", "/hunger/v1/faq/ielts/faqs/42/comments/0").body.contains("Thanks"));
    }

    @Test
    public void job54_searchSendsKeywordAcrossCategories() {
        storeUser("tok");
        ok("GET", "faq/ielts/categories", "[{\"categoryId\":4,\"categoryName\":\"考试报名\"}]");
        ok("GET", "faq/ielts/faqs", "{\"totalNum\":120,\"conditionTotalNum\":1,\"dataList\":[]}");
        // The second argument is the search keyword. The query must carry keyword=visa and an
        // empty categoryId (categoryId=&), which is how the search spans every category.
        IELTSListFragment.start(Robolectric.buildActivity(Activity.class).setup().get(), "visa");
        nextLaidOut();
        String query = server.last("GET", "/hunger/v1/faq/ielts/faqs").query;
        assertTrue(query, query.contains("keyword=visa") && query.contains("categoryId=&"));
    }

    @Test
    public void job54_commentPicturesShowAfterTheFirstLoginIsAccepted() {
        // No storeUser call is made here, so the token can only come from this login reply.
        ok("POST", "account/login/password", "{\"accessToken\":\"t54\",\"accountId\":7}");
        Activity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.p_lin));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_login_password)).setText("abc");
        click(login.findViewById(R.id.ibt_login));
        Activity main = nextLaidOut();
        // A dialog shows on the main screen right after the first login, and tapping d_ok accepts
        // it before the home views are used.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.d_ok));

        ok("GET", "faq/ielts/categories", "[{\"categoryId\":4,\"categoryName\":\"考试报名\"}]");
        ok("GET", "faq/ielts/faqs", "{\"dataList\":[{\"faqId\":42,\"question\":\"How to book?\"}]}");
        // imageUrl holds two names joined by a comma. The test expects them to become two picture
        // cells and to be passed, in order, as the urlImages extra.
        ok("GET", "faq/ielts/faqs/42", "{\"faqId\":42,\"question\":\"How to book?\",\"comments\":[{\"commentId\":1,\"imageUrl\":\"a.png,b.png\"}]}");
        click(main.findViewById(R.id.yasi_more));
        Activity list = nextLaidOut();
        tapRow(list.findViewById(R.id.recycler_view), 0);
        RecyclerView comments = nextLaidOut().findViewById(R.id.recycler_view);
        // Each settle lets the nested RecyclerViews lay out their children before the counts below
        // are read.
        settle();
        // The comment row is read at adapter position 1, so position 0 holds something other than
        // this comment.
        RecyclerView pictures = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivRv);
        settle();
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.getChildAt(1).findViewById(R.id.ivImage).isShown());
        click(pictures.getChildAt(1).findViewById(R.id.ivImage));
        assertArrayEquals(new String[]{"a.png", "b.png"}, next().getIntent().getStringArrayExtra("urlImages"));
    }
}
