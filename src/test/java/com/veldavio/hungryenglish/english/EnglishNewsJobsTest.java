/*
 * Covers the English news list, the article screen and the exercise screen. openNews answers the
 * topics and news requests and starts EnglishBurstActivity. openArticle then answers news/news/7
 * with DETAILS and opens the article by clicking the first list row. The authStatus filled in
 * decides whether the tabs and the exercise open, or whether the pay panel and a course dialog
 * appear instead. Every click in this class goes through the overridden click, which settles
 * afterwards, so assertions can read results right after it.
 */
package com.veldavio.hungryenglish.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.view.EnglishBurstActivity;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "w360dp-h1000dp")
public class EnglishNewsJobsTest extends ReferenceTestCase {

    /**
     * The %s becomes authStatus. News 7 carries both English and Chinese content, and the Chinese
     * text is what job52 checks after switching tabs.
     */
    private static final String DETAILS = "{\"authStatus\":%s,\"practiceStatus\":null,\"news\":{\"newsId\":7,\"newsTitle\":\"Rain in Spain\",\"newsEnContent\":\"It rains.\",\"newsCnContent\":\"下雨了。\"},\"recommendedList\":[],\"comments\":[]}";

    /**
     * Because helpers call this override too, every click here, including those in openArticle, is
     * followed by settle.
     */
    @Override
    protected void click(View view) {
        super.click(view);
        settle();
    }

    private EnglishBurstActivity openNews() {
        storeUser("tok");
        ok("GET", "news/topics", "[{\"topicId\":3,\"topicName\":\"科技\"}]");
        ok("GET", "news/news", "[{\"newsId\":7,\"newsTitle\":\"Rain in Spain\",\"readNum\":12,\"likeNum\":3}]");
        EnglishBurstActivity activity = start(EnglishBurstActivity.class, null);
        settle();
        return activity;
    }

    /** Opens the article from the news list, as the app does. */
    private EnglishDetailsActivity openArticle(boolean paid) {
        RecyclerView rv = openNews().findViewById(R.id.rv);
        ok("GET", "news/news/7", String.format(DETAILS, paid));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        EnglishDetailsActivity details = (EnglishDetailsActivity) next();
        settle();
        return details;
    }

    private static TextView tab(Activity activity, String title) {
        // Searching only inside magic_indicator keeps the match to the tab titles, not to other
        // views showing the same word.
        return findText(activity.findViewById(R.id.magic_indicator), title);
    }

    /**
     * This search walks depth first and returns the first match, or null. It does not check
     * visibility, so hidden views can match. contentEquals compares a styled CharSequence by its
     * characters.
     */
    private static TextView findText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) v).getChildAt(i), s);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void job51_newsFilteredByRegion() {
        EnglishBurstActivity activity = openNews();
        assertTrue(text(activity.findViewById(R.id.rv)).contains("Rain in Spain"));
        click(activity.findViewById(R.id.tv_filter));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The chosen region is applied only after tv_success is clicked. The next news request
        // must then carry newsRegion=INTERNATIONAL.
        click(findText(popup, "国际"));
        click(popup.findViewById(R.id.tv_success));
        assertTrue(server.last("GET", "/hunger/v1/news/news").query.contains("newsRegion=INTERNATIONAL"));
    }

    @Test
    public void job52_articleTabsLikeAndCollect() {
        EnglishDetailsActivity activity = openArticle(true);
        assertTrue(text(activity.getWindow().getDecorView()).contains("Rain in Spain"));
        click(tab(activity, "中文"));
        WebView content = activity.findViewById(R.id.tv_content);
        // The Chinese content is loaded into a WebView, so it is read from the shadow's last
        // loadDataWithBaseURL call rather than from the shown text.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("下雨了。"));
        ok("POST", "news/news/7/like", "null");
        ok("POST", "news/news/7/collect", "null");
        click(activity.findViewById(R.id.iv_like));
        click(activity.findViewById(R.id.iv_keep));
        assertNotNull(server.last("POST", "/hunger/v1/news/news/7/like"));
        assertNotNull(server.last("POST", "/hunger/v1/news/news/7/collect"));
        // The read request has no registered answer, yet it must have been sent while the article
        // was open.
        assertNotNull(server.last("POST", "/hunger/v1/news/news/7/read"));
    }

    @Test
    public void job52_unpaidTabsShowThePayPanel() {
        EnglishDetailsActivity activity = openArticle(false);
        click(tab(activity, "中文"));
        // When the article is not paid for, the Chinese tab shows the pay group and hides the
        // content.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_content).getVisibility());
    }

    @Test
    public void job53_exerciseAnswerIsSent() {
        EnglishDetailsActivity activity = openArticle(true);
        // The question has id 31 and part TRANSLATION. Its id becomes the last segment of the POST
        // path answered below.
        ok("GET", "news/news/7/questions/0", "{\"questionNo\":1,\"totalNum\":1,\"question\":{\"questionId\":31,\"question\":\"Translate: 下雨了\",\"questionAnswer\":\"It rains\",\"questionPart\":\"TRANSLATION\"}}");
        click(activity.findViewById(R.id.v_lianxi));
        Activity exercise = next();
        assertTrue(text(exercise.getWindow().getDecorView()).contains("Translate: 下雨了"));
        ((EditText) exercise.findViewById(R.id.edit_ans)).setText("It is raining");
        ok("POST", "news/news/7/questions/31", "null");
        click(exercise.findViewById(R.id.submit));
        String body = server.last("POST", "/hunger/v1/news/news/7/questions/31").body;
        // The posted body must contain both the typed answer and the NEWS marker.
        assertTrue(body, body.contains("It is raining") && body.contains("NEWS"));
    }

    @Test
    public void job53_exerciseNeedsTheCourse() {
        EnglishDetailsActivity activity = openArticle(false);
        click(activity.findViewById(R.id.v_lianxi));
        // Without the course, no exercise screen starts; only the latest dialog explains why.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("只有报名英文爆料课程的用户可练习"));
    }
}
