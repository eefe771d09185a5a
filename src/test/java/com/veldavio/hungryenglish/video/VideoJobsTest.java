/*
 * Checks the video section: the video list of the first category with its counts and sort order,
 * the detail page with its recommendations, and the like, collect and share buttons. Each screen
 * loads from stubbed responses registered before it starts, and settle lets those loads finish
 * before anything is read. The sort test registers a second list response before reordering, so
 * the reload can be told apart from the first load.
 */
package com.veldavio.hungryenglish.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.video.view.VideoActivity;
import com.veldavio.hungryenglish.testing.ReferenceTestCase;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The screen size is fixed at 360 by 1000 dp, so the layouts under test always have the same size.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class VideoJobsTest extends ReferenceTestCase {

    @Test
    public void job56_browseAndWatchVideo() {
        storeUser("tok");
        ok("GET", "video/categories", "[{\"categoryId\":2,\"categoryName\":\"口语\"}]");
        ok("GET", "video/categories/2/videos", "{\"num\":1,\"totalNum\":10,\"videos\":[{\"videoId\":5,\"title\":\"Speaking tips\",\"readNum\":9,\"likeNum\":1}]}");
        ok("GET", "video/videos/5", "{\"videoId\":5,\"title\":\"Speaking tips\",\"videoUrl\":\"http://127.0.0.1/v.mp4\",\"recommends\":[{\"videoId\":6,\"title\":\"Part 2 ideas\"}]}");
        VideoActivity list = start(VideoActivity.class, null);
        settle();
        String shown = text(list.getWindow().getDecorView());
        // The header line is built from num 1 and totalNum 10 of the list response, and the first
        // load asks for dataType=NEWEST.
        assertTrue(shown, shown.contains("本分类下1个视频，全部10个视频") && shown.contains("Speaking tips"));
        assertTrue(server.last("GET", "/hunger/v1/video/categories/2/videos").query.contains("dataType=NEWEST"));
        RecyclerView rv = list.findViewById(R.id.rv_video);
        // Tapping the first row opens the detail page of videoId 5, whose recommends list holds
        // the second title.
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Activity details = nextLaidOut();
        assertTrue(text(details.findViewById(R.id.rv_video_details)).contains("Part 2 ideas"));
        // The like and collect stubs are registered before the taps so each tap's POST gets an
        // answer.
        ok("POST", "video/videos/5/like", "null");
        ok("POST", "video/videos/5/collect", "null");
        click(details.findViewById(R.id.iv_like));
        click(details.findViewById(R.id.iv_keep));
        assertNotNull(server.last("POST", "/hunger/v1/video/videos/5/like"));
        assertNotNull(server.last("POST", "/hunger/v1/video/videos/5/collect"));
        click(details.findViewById(R.id.iv_share));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void job56_sortPickerShowsTheOtherOrder() {
        storeUser("tok");
        ok("GET", "video/categories", "[{\"categoryId\":2,\"categoryName\":\"口语\"}]");
        ok("GET", "video/categories/2/videos", "{\"videos\":[{\"videoId\":5,\"title\":\"Speaking tips\"}]}");
        VideoActivity list = start(VideoActivity.class, null);
        settle();
        // A new response is stubbed before sorting, so the reloaded list shows a different title
        // from the first one.
        ok("GET", "video/categories/2/videos", "{\"videos\":[{\"videoId\":6,\"title\":\"Most watched\"}]}");
        click(list.findViewById(R.id.sort_tv));
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.list_lin);
        // The second option of the sort dialog is the other order, HOTTEST; the old title must be
        // gone, which shows the list is replaced rather than appended to.
        click(options.getChildAt(1));
        settle();
        assertTrue(server.last("GET", "/hunger/v1/video/categories/2/videos").query.contains("dataType=HOTTEST"));
        String shown = text(list.findViewById(R.id.rv_video));
        assertTrue(shown, shown.contains("Most watched") && !shown.contains("Speaking tips"));
    }
}
