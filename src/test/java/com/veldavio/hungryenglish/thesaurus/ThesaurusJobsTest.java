/*
 * Drives the collocation library screens end to end on a local test server. Each test stores a
 * logged-in user and the JSON answers for the endpoints a screen will call, then starts or reaches
 * that screen. It taps through it and checks two things: what the screen shows, and the requests
 * the server recorded. Whether the user has paid comes only from the authStatus flag in the
 * answers, so the same two templates serve both the paid and the unpaid cases.
 */
package com.veldavio.hungryenglish.thesaurus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusDetailsHtmlActivity;
import com.veldavio.hungryenglish.page.thesaurus.view.ThesaurusSearchActivity;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so the comment lists under the shared title bar have room for their rows. */
@Config(qualifiers = "w360dp-h1000dp")
public class ThesaurusJobsTest extends ReferenceTestCase {

    /**
     * The %s is filled with a Java boolean, giving a bare true or false JSON literal for
     * authStatus; collecationNum 20000 is what job46 expects to read back as "当前词伙库共有词伙20000个".
     */
    private static final String CATEGORIES = "{\"authStatus\":%s,\"collecationNum\":20000,\"categorys\":[{\"categoryId\":5,\"categoryName\":\"教育\"}]}";
    /**
     * One entry in category 5 with collocationId 9, matching the category above and the id that
     * openEntry loads.
     */
    private static final String LIST = "{\"authStatus\":%s,\"totalNum\":1,\"dataList\":[{\"categoryId\":5,\"categoryName\":\"教育\",\"collocationId\":9,\"enCollocation\":\"make progress\",\"cnCollocation\":\"取得进步\"}]}";

    /**
     * Collects the visible texts of the most recently shown dialog, which is where the purchase
     * prompt appears.
     */
    private static String popupText() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * The user and both answers must be in place before start(), because start() idles until no
     * new request reaches the server, so the category and list requests are served during it.
     */
    private ThesaurusActivity openLibrary(boolean paid) {
        storeUser("tok");
        ok("GET", "collocation/categories", String.format(CATEGORIES, paid));
        ok("GET", "collocation/collocations", String.format(LIST, paid));
        return start(ThesaurusActivity.class, null);
    }

    @Test
    public void job46_categoryOpensItsEntries() {
        ThesaurusActivity activity = openLibrary(true);
        assertTrue(text(activity.getWindow().getDecorView()).contains("当前词伙库共有词伙20000个"));
        // Tapping category 0 (id 5) must request the list filtered by that id; the next line
        // checks for categoryId=5 in the query.
        tapRow(activity.findViewById(R.id.rv3), 0);
        ThesaurusDetailsHtmlActivity html = (ThesaurusDetailsHtmlActivity) next();
        assertTrue(server.last("GET", "/hunger/v1/collocation/collocations").query.contains("categoryId=5"));
        RecyclerView rv = html.findViewById(R.id.rv);
        settle();
        // Each row renders its English text in a WebView, so the check reads the data last passed
        // to loadDataWithBaseURL instead of a TextView's text.
        WebView row = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.th_tv);
        assertEquals("make progress", shadowOf(row).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, html.findViewById(R.id.buy_btn).getVisibility());
    }

    @Test
    public void job46_unpaidEntriesOfferPurchase() {
        ThesaurusActivity activity = openLibrary(false);
        tapRow(activity.findViewById(R.id.rv3), 0);
        ThesaurusDetailsHtmlActivity html = (ThesaurusDetailsHtmlActivity) next();
        assertEquals(View.VISIBLE, html.findViewById(R.id.buy_btn).getVisibility());
        // With authStatus false the buy button is shown, and tapping it opens a dialog offering
        // "立即购买".
        click(html.findViewById(R.id.buy_btn));
        assertTrue(popupText().contains("立即购买"));
    }

    @Test
    public void job47_searchByKeyword() {
        ThesaurusActivity activity = openLibrary(true);
        click(activity.findViewById(R.id.tv_right));
        ThesaurusSearchActivity search = (ThesaurusSearchActivity) next();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("progress");
        // Sends the IME search action the keyboard would, after the text is set; idle() then lets
        // the request and its answer, posted to the main looper, run.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(server.last("GET", "/hunger/v1/collocation/collocations").query.contains("keyword=progress"));
        assertTrue(text(search.findViewById(R.id.rv_search)).contains("教育"));
    }

    @Test
    public void job47_searchNeedsPurchase() {
        ThesaurusActivity activity = openLibrary(false);
        click(activity.findViewById(R.id.tv_right));
        // No activity is started for an unpaid user; the purchase dialog appears instead.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(popupText().contains("立即购买"));
    }

    private ThesaurusDetailsActivity openEntry() {
        storeUser("tok");
        ok("GET", "collocation/collocations/9", "{\"collocationId\":9,\"collectStatus\":false,\"categoryId\":5,\"categoryName\":\"教育\",\"enCollocation\":\"make progress\",\"cnCollocation\":\"取得进步\",\"enExample\":\"We made progress.\",\"cnExample\":\"我们进步了。\",\"comments\":[{\"commentId\":3,\"nickname\":\"Ann\",\"content\":\"useful\",\"likeNum\":1,\"likeStatus\":false}]}");
        // Opened from the collection list the way MaterialCollectionFragment does.
        ThesaurusDetailsActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 9);
        // The detail screen is opened through its static start() from a bare host activity; next()
        // then starts the intent that call queued.
        return (ThesaurusDetailsActivity) next();
    }

    @Test
    public void job48_entryCollectCommentAndLike() {
        ThesaurusDetailsActivity activity = openEntry();
        // The header joins the English and Chinese collocation with two spaces.
        assertTrue(text(activity.getWindow().getDecorView()).contains("make progress  取得进步"));
        ok("POST", "collocation/collocations/9/collect", "null");
        click(activity.findViewById(R.id.iv_right));
        assertTrue(server.last("POST", "/hunger/v1/collocation/collocations/9/collect") != null);
        ok("POST", "collocation/collocations/9/comments/3/like", "null");
        RecyclerView rv = activity.findViewById(R.id.rv_leave);
        settle();
        // The test relies on adapter position 1 being the row for comment 3; settle() first, so
        // the list has laid out and bound its rows.
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.m_zan));
        assertTrue(server.last("POST", "/hunger/v1/collocation/collocations/9/comments/3/like") != null);
        // Both the post answer and an empty comments list are stored before submitting, so the
        // post, and any fetch of the list that follows it, are answered while click() idles.
        ok("POST", "collocation/collocations/9/comments/0", "null");
        ok("GET", "collocation/collocations/9/comments", "[]");
        click(activity.findViewById(R.id.tv_mention));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.c_et)).setText("good one");
        click(popup.findViewById(R.id.submit));
        assertTrue(server.last("POST", "/hunger/v1/collocation/collocations/9/comments/0").body.contains("good one"));
    }

    @Test
    public void job48_emptyCommentIsNotSent() {
        ThesaurusDetailsActivity activity = openEntry();
        click(activity.findViewById(R.id.tv_mention));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // server.last returns null when no matching request was recorded, so this proves the empty
        // text never left the app.
        assertNull(server.last("POST", "/hunger/v1/collocation/collocations/9/comments/0"));
    }
}
