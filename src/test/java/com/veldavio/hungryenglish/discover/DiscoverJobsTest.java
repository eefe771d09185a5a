/*
 * Exercises the Discover tab of MainActivity and every screen it opens. Each test begins with
 * discoverTab, which stores a user, answers discovery/index with INDEX and switches to tab index 1
 * over RxBus. A test registers the answer for a request before the click that triggers it, opens
 * the resulting screen with nextLaidOut, and then checks the shown text, the started intents, the
 * latest dialog, the requests recorded by server, or what is kept in Hawk. The authStatus filled
 * into INDEX decides whether the latest prediction opens its screen or only shows a dialog that
 * asks for the writing course.
 */
package com.veldavio.hungryenglish.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.valrovex.common.baserx.RxBus;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.discover.view.InstitutionDetailsActivity;
import com.veldavio.hungryenglish.page.discover.view.SearchDiscoverActivity;
import com.veldavio.hungryenglish.page.discover.view.SynonymsDetailsActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Every test here runs in a 360dp wide, 1000dp high configuration.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class DiscoverJobsTest extends ReferenceTestCase {

    /**
     * The %s becomes authStatus true or false. predictId 3 is the id later requested as
     * discovery/predictions/3, and 40 is the exam total that job57 looks for in the prediction
     * block. There is one article and one application, which give the single rows counted after
     * LoginEvent.
     */
    private static final String INDEX = "{\"prediction\":{\"predictId\":3,\"authStatus\":%s,\"hitTopicNum\":7,\"hitCompositionNum\":5,\"totalExamNum\":40},"
            + "\"articles\":[{\"articleId\":11,\"articleTitle\":\"How to plan an essay\",\"categoryName\":\"写作\"}],"
            + "\"applications\":[{\"articleId\":21,\"articleTitle\":\"Oxford entry guide\"}]}";

    /** The Discover tab of the main screen, reached the way MainActivity switches tabs. */
    private MainActivity discoverTab(boolean predictionPaid) {
        storeUser("tok");
        // The index answer is registered before the activity starts, so the request made while the
        // tab loads finds it.
        ok("GET", "discovery/index", String.format(INDEX, predictionPaid));
        MainActivity main = start(MainActivity.class, null);
        RxBus.getInstance().post(MainEvent.class.getName(), new MainEvent(1));
        idle();
        return main;
    }

    @Test
    public void job57_discoverTabShowsArticlesInstitutionsAndPrediction() {
        MainActivity main = discoverTab(true);
        String shown = text(main.findViewById(R.id.ll_article)) + text(main.findViewById(R.id.ll_institution));
        assertTrue(shown, shown.contains("How to plan an essay") && shown.contains("Oxford entry guide"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_prediction).getVisibility());
        assertTrue(text(main.findViewById(R.id.ll_prediction)).contains("40"));
        // Whatever the tab does on LoginEvent, the article and institution containers must still
        // hold one child each; a second fill appended to the first would give 2.
        RxBus.getInstance().post(new LoginEvent());
        idle();
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ll_article)).getChildCount());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.ll_institution)).getChildCount());
    }

    @Test
    public void job58_latestPredictionOpensTopic() {
        MainActivity main = discoverTab(true);
        // predictTime and predictDetail must show joined into one string, and predictType MAJOR
        // must show as 重点. greatCompositionId 1000 is the id expected in the topic intent.
        ok("GET", "discovery/predictions/3", "{\"predictTime\":\"2024年6月\",\"predictDetail\":\"预测\",\"greatCompositions\":[{\"greatCompositionId\":1000,\"greatCompositionTitle\":\"Online learning\",\"predictType\":\"MAJOR\"}]}");
        click(main.findViewById(R.id.tv_latest_prediction));
        Activity prediction = nextLaidOut();
        String shown = text(prediction.getWindow().getDecorView());
        assertTrue(shown, shown.contains("2024年6月预测") && shown.contains("Online learning") && shown.contains("重点"));
        tapRow(prediction.findViewById(R.id.rv_latest_prediction), 0);
        Intent topic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The default of -1 distinguishes a missing extra from the composition id 1000 carried by
        // the first row.
        assertEquals(1000, topic.getIntExtra("extra_look_point_topic_id", -1));
    }

    @Test
    public void job58_predictionNeedsTheWritingCourse() {
        MainActivity main = discoverTab(false);
        click(main.findViewById(R.id.tv_latest_prediction));
        // With authStatus false, no screen is started; instead, the latest dialog carries the
        // course requirement.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("写作课程用户才可查看最新预测"));
    }

    @Test
    public void job59_featuredArticleReadLikeCollectComment() {
        MainActivity main = discoverTab(true);
        ok("GET", "discovery/article/categories", "[{\"categoryId\":4,\"categoryName\":\"写作\"}]");
        // searchNum 1 and totalNum 9 are expected in the header as 本分类下1篇文章，全部9篇文章.
        ok("GET", "discovery/article/articles", "{\"searchNum\":\"1\",\"totalNum\":\"9\",\"articles\":[{\"articleId\":11,\"articleTitle\":\"How to plan an essay\",\"publishTime\":\"2024-05-01\",\"readNum\":\"30\",\"likeNum\":\"2\"}]}");
        click(main.findViewById(R.id.tv_essence_article));
        Activity list = nextLaidOut();
        assertTrue(text(list.getWindow().getDecorView()).contains("本分类下1篇文章，全部9篇文章"));
        // The first list request must ask for the newest articles first.
        assertTrue(server.last("GET", "/hunger/v1/discovery/article/articles").query.contains("sort=NEWEST"));
        ok("GET", "discovery/article/articles/11", "{\"articleId\":11,\"articleTitle\":\"How to plan an essay\",\"author\":\"Li\",\"readNum\":\"31\",\"likeNum\":\"2\",\"articleDetail\":\"<p>Plan first.</p>\",\"comments\":[]}");
        tapRow(list.findViewById(R.id.rv_data), 0);
        Activity article = nextLaidOut();
        assertTrue(text(article.getWindow().getDecorView()).contains("作者：Li"));
        // Every POST is answered before its click. The like answer is a quoted count, and the
        // others are null.
        ok("POST", "discovery/article/articles/11/like", "\"3\"");
        ok("POST", "discovery/article/articles/11/collect", "null");
        ok("POST", "discovery/article/articles/11/comments/0", "null");
        // The comment list is answered empty for any request made after the comment is posted.
        ok("GET", "discovery/article/articles/11/comments", "[]");
        RecyclerView rv = article.findViewById(R.id.rv_details);
        // The like icon sits inside the first row of rv_details rather than in the activity
        // layout, so it is reached through the view holder at position 0.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_like));
        click(article.findViewById(R.id.iv_keep));
        click(article.findViewById(R.id.tv_message));
        // The comment input and its submit button live in the dialog opened by tv_message.
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.c_et)).setText("Helpful");
        click(popup.findViewById(R.id.submit));
        assertNotNull(server.last("POST", "/hunger/v1/discovery/article/articles/11/like"));
        assertNotNull(server.last("POST", "/hunger/v1/discovery/article/articles/11/collect"));
        assertTrue(server.last("POST", "/hunger/v1/discovery/article/articles/11/comments/0").body.contains("Helpful"));
    }

    @Test
    public void job59_pageKeptOnTheCategoryThatAskedForIt() {
        MainActivity main = discoverTab(true);
        ok("GET", "discovery/article/categories", "[{\"categoryId\":4,\"categoryName\":\"写作\"},{\"categoryId\":5,\"categoryName\":\"口语\"}]");
        StringBuilder page = new StringBuilder();
        // Twenty articles with ids 1 to 20 are joined with commas into the first page. The 21
        // expected at the end is these 20 plus the single article of the next page.
        for (int i = 1; i <= 20; i++) {
            page.append(i > 1 ? "," : "").append("{\"articleId\":").append(i).append("}");
        }
        ok("GET", "discovery/article/articles", "{\"articles\":[" + page + "]}");
        click(main.findViewById(R.id.tv_essence_article));
        Activity list = nextLaidOut();
        // From here on, every article list request gets the single article 21. That serves both
        // the next 写作 page that is still pending and the first page of 口语.
        ok("GET", "discovery/article/articles", "{\"articles\":[{\"articleId\":21}]}");
        // The next page of 写作 is still on its way when 口语 is picked.
        ((TwinklingRefreshLayout) list.findViewById(R.id.refresh)).startLoadMore();
        // findViewsWithText appends to the list without clearing it. After the second search, 写作
        // is at index 1 behind 口语, which is why the second tap uses tab.get(1).
        ArrayList<View> tab = new ArrayList<>();
        list.findViewById(R.id.select_view).findViewsWithText(tab, "口语", View.FIND_VIEWS_WITH_TEXT);
        tap(tab.get(0));
        idle();
        settle();
        // 口语 shows only its own single article, not the 写作 page.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount());
        list.findViewById(R.id.select_view).findViewsWithText(tab, "写作", View.FIND_VIEWS_WITH_TEXT);
        tap(tab.get(1));
        // Back on 写作, 20 + 1 = 21 rows: the next page that was in flight when the category changed
        // was added to 写作 and not to 口语.
        assertEquals(21, ((RecyclerView) list.findViewById(R.id.rv_data)).getAdapter().getItemCount());
    }

    @Test
    public void job60_synonymListOpensArticle() {
        MainActivity main = discoverTab(true);
        ok("GET", "discovery/synonym/articles", "{\"totalNum\":1,\"articles\":[{\"articleId\":31,\"articleTitle\":\"affect / effect\",\"groupNo\":\"A\"}]}");
        click(main.findViewById(R.id.tv_distinguishing_synonyms));
        Activity list = nextLaidOut();
        assertTrue(text(list.getWindow().getDecorView()).contains("affect / effect"));
        ok("GET", "discovery/synonym/articles/31", "{\"articleId\":31,\"articleTitle\":\"affect / effect\",\"articleDetail\":\"<p>verb / noun</p>\"}");
        // Tapping adapter position 1 opens article 31, so the item at position 0 of rv_list is not
        // the article row.
        tapRow(list.findViewById(R.id.rv_list), 1);
        SynonymsDetailsActivity details = (SynonymsDetailsActivity) nextLaidOut();
        assertTrue(text(details.getWindow().getDecorView()).contains("affect / effect"));
    }

    @Test
    public void job60_searchSynonymsKeepsHistory() {
        MainActivity main = discoverTab(true);
        ok("GET", "discovery/synonym/articles", "{\"totalNum\":1,\"articles\":[{\"articleId\":31,\"articleTitle\":\"affect / effect\"}]}");
        click(main.findViewById(R.id.tv_search));
        SearchDiscoverActivity search = (SearchDiscoverActivity) nextLaidOut();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("affect");
        // The keyboard's search action is fired directly on the box, as pressing search on the
        // keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(server.last("GET", "/hunger/v1/discovery/synonym/articles").query.contains("keyword=affect"));
        settle();
        assertTrue(text(search.findViewById(R.id.rv_search)).contains("affect / effect"));
        // The searched keyword must be stored first in the Hawk list under synonym_record.
        assertEquals("affect", ((List<?>) Hawk.get("synonym_record")).get(0));
    }

    @Test
    public void job60_emptySearchOffersFeedback() {
        MainActivity main = discoverTab(true);
        ok("GET", "discovery/synonym/articles", "{\"totalNum\":0,\"articles\":[]}");
        click(main.findViewById(R.id.tv_search));
        SearchDiscoverActivity search = (SearchDiscoverActivity) nextLaidOut();
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        settle();
        assertTrue(text(search.findViewById(R.id.rv_search)).contains("去意见箱反馈"));
    }

    @Test
    public void job61_institutionListAndCollect() {
        MainActivity main = discoverTab(true);
        // Unlike the synonym list, the institution list is answered as a bare array.
        ok("GET", "discovery/application/articles", "[{\"articleId\":21,\"articleTitle\":\"Oxford entry guide\"}]");
        click(main.findViewById(R.id.tv_universities_applying));
        Activity list = nextLaidOut();
        assertTrue(text(list.getWindow().getDecorView()).contains("Oxford entry guide"));
        ok("GET", "discovery/application/articles/21", "{\"articleId\":21,\"articleTitle\":\"Oxford entry guide\",\"articleDetail\":\"<p>Apply early.</p>\",\"collectStatus\":false}");
        tapRow(list.findViewById(R.id.rv_institution), 0);
        InstitutionDetailsActivity details = (InstitutionDetailsActivity) nextLaidOut();
        assertTrue(text(details.getWindow().getDecorView()).contains("Oxford entry guide"));
        ok("POST", "discovery/application/articles/21/collect", "null");
        TitleToolBar bar = details.findViewById(R.id.toolbar);
        // Collect is a menu item of the title bar, so it is fired through the menu by id with no
        // flags, not by a view click.
        bar.getTitleBar().getMenu().performIdentifierAction(R.id.menu_keep, 0);
        idle();
        assertNotNull(server.last("POST", "/hunger/v1/discovery/application/articles/21/collect"));
    }
}
