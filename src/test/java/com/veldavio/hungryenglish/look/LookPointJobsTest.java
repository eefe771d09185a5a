/*
 * Covers the opinion-topic browser and the opinion detail screen. ReferenceTestCase's ok(method,
 * path, body) takes paths without the /hunger/v1/ prefix, while server.last() needs the full path.
 * The topic tests check the category filter, row text, opening the opinion list and paging with
 * load-more. The detail tests check paid content, moving to the next opinion, and the consultation
 * offer for unpaid users.
 */
package com.veldavio.hungryenglish.look;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointActivity;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointDetailsActivity;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gives a 1000dp-high window. RecyclerView only creates view holders for laid-out rows, so the row
 * lookups below depend on enough height.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class LookPointJobsTest extends ReferenceTestCase {

    /**
     * Categories load first, and the topic query then carries categoryId=2, the id of the only
     * category. Each topic row shows examNum as "真题出现次数：200". Tapping it opens a screen listing
     * the topic name, the opinion group and the opinion title, and the past exams for topic 1000
     * are also fetched.
     */
    @Test
    public void job49_topicShowsOpinionsAndPastExams() {
        storeUser("tok");
        ok("GET", "opinion/categories", "[{\"categoryId\":2,\"categoryName\":\"社会\"}]");
        ok("GET", "opinion/topics", "{\"topicTotalNum\":9,\"opinionTotalNum\":30,\"conditionTopicNum\":1,\"conditionOpinionNum\":3,\"dataList\":[{\"topicId\":1000,\"topicName\":\"人际关系\",\"examNum\":200}]}");
        ok("GET", "opinion/topics/1000/opinions", "[{\"groupId\":1,\"groupName\":\"名人名言\",\"opinons\":[{\"opinionId\":11,\"opinionTitle\":\"朋友很重要\"}]}]");
        ok("GET", "opinion/topics/1000/pastexams", "[{\"greatCompositionId\":5,\"greatCompositionTitle\":\"Friendship essay\"}]");
        LookPointActivity activity = start(LookPointActivity.class, null);
        assertTrue(server.last("GET", "/hunger/v1/opinion/topics").query.contains("categoryId=2"));
        RecyclerView rv = activity.findViewById(R.id.rv);
        settle();
        assertTrue(text(rv).contains("真题出现次数：200"));
        // Position 0 holds an extra item, as the 1 + 21 count in the load-more test shows, so the
        // first topic sits at position 1.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        Activity list = next();
        settle();
        String shown = text(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("人际关系") && shown.contains("名人名言") && shown.contains("朋友很重要"));
        assertTrue(server.last("GET", "/hunger/v1/opinion/topics/1000/pastexams") != null);
    }

    /**
     * The first page holds 20 topics, ids 1000 to 1019. Re-priming then makes load-more return a
     * single topic, 2000. The adapter must end with the extra item plus 21 topics, meaning page 2
     * was appended exactly once, and it must have been requested with pageNo=2.
     */
    @Test
    public void job49_loadMoreAddsThePageOnce() {
        storeUser("tok");
        ok("GET", "opinion/categories", "[{\"categoryId\":2,\"categoryName\":\"社会\"}]");
        StringBuilder topics = new StringBuilder("{\"topicId\":1000}");
        for (int i = 1; i < 20; i++) {
            topics.append(",{\"topicId\":").append(1000 + i).append("}");
        }
        ok("GET", "opinion/topics", "{\"dataList\":[" + topics + "]}");
        LookPointActivity activity = start(LookPointActivity.class, null);
        settle();
        // Replaces the primed topics reply, so only the load-more request sees this one-item page.
        ok("GET", "opinion/topics", "{\"dataList\":[{\"topicId\":2000}]}");
        ((TwinklingRefreshLayout) activity.findViewById(R.id.refresh)).startLoadMore();
        settle();
        assertEquals(1 + 21, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(server.last("GET", "/hunger/v1/opinion/topics").query.contains("pageNo=2"));
    }

    /**
     * Opens the detail screen from a bare host activity for topic 1000, opinion 11. The paid flag
     * becomes authStatus in the reply, and the reply points to 12 as the next opinion and 0 as the
     * previous one.
     */
    private LookPointDetailsActivity openOpinion(boolean paid) {
        storeUser("tok");
        ok("GET", "opinion/topics/1000/1/opinions/11", "{\"authStatus\":" + paid + ",\"lastOpinionId\":0,\"nextOpinionId\":12,\"opinion\":{\"opinionId\":11,\"opinionContent\":\"Friends matter\",\"collocations\":\"true friend\",\"translation\":\"朋友很重要\"}}");
        // The three numbers become the path segments 1000/1/opinions/11 primed above, with the
        // 1000 coming before the 1.
        LookPointDetailsActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 1, 1000, 11);
        return (LookPointDetailsActivity) next();
    }

    /**
     * A paid user sees content, collocations and translation. Tapping tv_word_title collapses
     * tv_word_content. tv_down loads opinion 12, and because its nextOpinionId is 0, the
     * group_down controls are hidden.
     */
    @Test
    public void job50_opinionWithCollocationsAndNext() {
        LookPointDetailsActivity activity = openOpinion(true);
        String shown = text(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Friends matter") && shown.contains("true friend") && shown.contains("朋友很重要"));
        click(activity.findViewById(R.id.tv_word_title));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_word_content).getVisibility());
        ok("GET", "opinion/topics/1000/1/opinions/12", "{\"authStatus\":true,\"lastOpinionId\":11,\"nextOpinionId\":0,\"opinion\":{\"opinionId\":12,\"opinionContent\":\"Family first\"}}");
        click(activity.findViewById(R.id.tv_down));
        assertTrue(text(activity.getWindow().getDecorView()).contains("Family first"));
        assertEquals(View.GONE, activity.findViewById(R.id.group_down).getVisibility());
    }

    /**
     * With authStatus false, tapping the collocation title opens a dialog offering "去咨询" instead
     * of showing the content.
     */
    @Test
    public void job50_unpaidCollocationsOfferConsultation() {
        LookPointDetailsActivity activity = openOpinion(false);
        click(activity.findViewById(R.id.tv_word_title));
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("去咨询"));
    }
}
