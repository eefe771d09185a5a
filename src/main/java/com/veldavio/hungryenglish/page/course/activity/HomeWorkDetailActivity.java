/*
 * Shows one homework: its title, deadline, HTML body, an optional lead audio clip, extra audio and
 * video attachments, and a completion counter, plus paged data and a comment box. start puts the
 * "classId", "customId" and "homeworkID" extras on the intent, and initData reads them, requests
 * page 1 and wires the body toggle, the answer button and pull-to-refresh. The presenter fills the
 * screen through onDataSuccess and reveals the answer link through showLookTv. Video playback goes
 * through GSYVideoManager, whose pause, resume, release and back-from-fullscreen calls follow the
 * activity lifecycle.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseHomeWorkDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.HomeWorkDetailActivityPresenter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.utils.XpopHelp;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ScreenUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeWorkDetailActivity extends BaseActivity2<HomeWorkDetailActivityPresenter> {

    @BindView(R.id.my_answer)
    public RecyclerView myAnsRecyc;
    @BindView(R.id.all_comment)
    public RecyclerView allCommRecyc;

    @BindView(R.id.msg_edit)
    public EditText msgEt;
    @BindView(R.id.tvContent)
    WebView tvContent;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.conLin)
    LinearLayout conLin;
    @BindView(R.id.refresh)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.s_sound)
    WidgetListenArticleView vView;
    @BindView(R.id.lookTv)
    TextView lookTv;

    /**
     * Page cursor for getData: set to 1 on refresh and incremented before each load-more.
     */
    public int pageNo = 1;
    /**
     * Sent with the typed text to submitComment. It starts at 0, and nothing in this class changes
     * it.
     */
    public int commentId = 0;
    /**
     * True means the body WebView is hidden. Each tvSwitch tap flips it and sets the label and
     * visibility to match.
     */
    boolean isClose = true;
    /**
     * Stays empty until showLookTv stores a URL, and the lookTv click does nothing while it is
     * empty.
     */
    private String homeAnswer="";

    public int classId;
    public int customId;
    public int homeworkId;

    /**
     * The homework id goes under the key "homeworkID" with this exact casing, the key initData
     * reads.
     */
    public static void start(Context context, int classId, int customId, int homeworkId) {
        Intent intent = new Intent(context, HomeWorkDetailActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("customId", customId);
        intent.putExtra("homeworkID", homeworkId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_work_detail;
    }

    @Override
    public void initData(Bundle bundle) {

        classId = getIntent().getIntExtra("classId", 0);
        customId = getIntent().getIntExtra("customId", 0);
        // Any missing extra reads as 0.
        homeworkId = getIntent().getIntExtra("homeworkID", 0);

        // Data loads once per creation. onResume here only resumes video, so returning from the
        // answer screen does not reload.
        getP().getData(pageNo);

        setOnClick(R.id.tvSwitch, (view) -> {
            isClose = !isClose;
            if (isClose) {
                tvSwitch.setText("展开作业");
                tvContent.setVisibility(View.GONE);
            } else {
                tvSwitch.setText("收起作业");
                tvContent.setVisibility(View.VISIBLE);
            }
        });

        setOnClick(R.id.tvAnswer, (view) -> {
            // The answer screen receives the same three ids under the same keys.
            startActivity(new Intent(this, DoHomeWorkDetailActivity.class)
                    .putExtra("homeworkID", homeworkId)
                    .putExtra("classId", classId)
                    .putExtra("customId", customId));
        });

        RefreshLoadmoreUtil.setRefreshLayout(this, refreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh and load-more both call getData(pageNo) with no reset flag, so a first
                // page is told from a later one only by its number.
                pageNo = 1;
                getP().getData(pageNo);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNo++;
                getP().getData(pageNo);
            }
        }, true, true);
    }

    @OnClick({R.id.lookTv, R.id.submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit:
                String comment = msgEt.getText().toString();
                // Empty text shows a toast and sends no request.
                if (TextUtils.isEmpty(comment)) {
                    ToastUitl.showShort("请输入内容");
                    return;
                }
                getP().submitComment(commentId, comment);

                break;
            case R.id.lookTv:
                // homeAnswer is set only in showLookTv, so before that call this button does
                // nothing.
                if (!homeAnswer.isEmpty()) {
                    XpopHelp.showHomeWork(this, homeAnswer);
                }
                break;
        }
    }

    @Override
    public HomeWorkDetailActivityPresenter newP() {
        return new HomeWorkDetailActivityPresenter();
    }

    /**
     * Rebuilds conLin from the homework's audio and video JSON. It clears first so repeated loads
     * don't stack views. Any exception, such as bad JSON or a missing key, ends that part of the
     * build and is logged. Views added before the failure stay, and an audio failure does not stop
     * the video list.
     */
    private void addNewView(CourseHomeWorkDetailBean bean) {
        try {
            conLin.removeAllViews();
            // A null or non-array string throws here, so no audio views are added, though the
            // video part still runs.
            JSONArray audioArr0 = new JSONArray(bean.homework.audioJsonStr);
            for (int i = 0; i < audioArr0.length(); i++) {
                JSONObject object = audioArr0.getJSONObject(i);
                String audioUrl = object.getString("audioUrl");
                int duration = object.getInt("audioDuration");
                String name = object.getString("audioName");
                // This local hides the bound vView field, which holds the separate lead clip set
                // in onDataSuccess.
                WidgetListenArticleView vView = new WidgetListenArticleView(this);
                vView.setAudioDuration(duration);
                vView.setAudioUrl(audioUrl);
                if (!TextUtils.isEmpty(name)) {
                    vView.setTitle("" + name);
                }

                // Each clip gets a 10 dp top margin, converted to pixels by ScreenUtils.dp2Px and
                // truncated to int.
                ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((LinearLayout.LayoutParams) params).setMargins(0, (int) ScreenUtils.dp2Px(this, 10), 0, 0);

                conLin.addView(vView, params);
            }
        } catch (Exception e) {
            Log.w(TAG, "audio list not built", e);
        }
        try {
            JSONArray videoArr0 = new JSONArray(bean.homework.videoJsonStr);
            List<String> strings = new ArrayList<>();
            // Only the URLs reach the adapter. getString throws when a key is absent, which ends
            // the video part of the build.
            for (int i = 0; i < videoArr0.length(); i++) {
                JSONObject object = videoArr0.getJSONObject(i);
                String videoUrl = object.getString("videoUrl");
                String videoName = object.getString("videoName");
                strings.add(videoUrl);
            }

            // One RecyclerView holds every video URL, and it is added even when the array is
            // empty.
            RecyclerView vRecy = new RecyclerView(this);

            // The height is WRAP_CONTENT, so the list takes only the room its rows need. It also
            // gets the same 10 dp top margin as the audio clips.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) params).setMargins(0, (int) ScreenUtils.dp2Px(this, 10), 0, 0);

            conLin.addView(vRecy, params);
            vRecy.setLayoutManager(new LinearLayoutManager(this));
            vRecy.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_view, strings) {

                @Override
                protected void convert(BaseViewHolder baseViewHolder, String s) {
                    StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) baseViewHolder.getView(R.id.videoView);
                    // Each row's player is set up lazily with caching off and an empty title, and
                    // the title and back button are then hidden.
                    videoPlayer.setUpLazy(s, false, null, null, "");
                    videoPlayer.getTitleTextView().setVisibility(View.GONE);
                    videoPlayer.getBackButton().setVisibility(View.GONE);
                    videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            videoPlayer.startWindowFullscreen(HomeWorkDetailActivity.this.context, false, true);
                        }
                    });
                    // The shared tag and the row position together mark this player for
                    // GSYVideoManager.
                    videoPlayer.setPlayTag(TAG);
                    videoPlayer.setLockLand(true);
                    videoPlayer.setPlayPosition(baseViewHolder.getLayoutPosition());
                    videoPlayer.setAutoFullWithSize(false);
                    videoPlayer.setReleaseWhenLossAudio(false);
                    videoPlayer.setShowFullAnimation(true);
                    // Touch gestures on the player surface are turned off, leaving only the
                    // player's buttons.
                    videoPlayer.setIsTouchWiget(false);
                }
            });
        } catch (Exception e) {
            Log.w(TAG, "video list not built", e);
        }
    }

    /**
     * lookTv is shown only when the URL is non-empty and the entity is non-null. Otherwise it is
     * hidden, and homeAnswer keeps its earlier value.
     */
    public void showLookTv(String homeWorkUrl, CommentBean entity) {
        if (homeWorkUrl==null||homeWorkUrl.isEmpty()) {
            lookTv.setVisibility(View.GONE);
            return;
        }
        if (entity == null) {
            lookTv.setVisibility(View.GONE);
            return;
        }
        homeAnswer = homeWorkUrl;
        lookTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // When a player is in window fullscreen, back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the playing video when the screen leaves the foreground.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the paused video when the screen returns.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player so none outlives this screen.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Used both as the log tag and as the play tag on every video row.
     */
    String TAG = "ListNormalAdapter22";

    public void onDataSuccess(CourseHomeWorkDetailBean bean) {

        setText(R.id.tvName, bean.homework.homeworkName);
        // endDate is shown as received, followed by the "截至" suffix.
        setText(R.id.tvTime, bean.homework.endDate + "截至");

        // The lead clip is shown only when audioUrl is non-empty; otherwise the bound player is
        // hidden.
        if (!TextUtils.isEmpty(bean.homework.audioUrl)) {
            vView.setAudioUrl(bean.homework.audioUrl);
            vView.setAudioDuration(bean.homework.audioDuration);
            vView.setVisibility(View.VISIBLE);
        } else {
            vView.setVisibility(View.GONE);
        }

        // Wraps the body in a page with 15px text and an onload script that sets every img to full
        // width and auto height, so images fit the WebView.
        String html = "<html> <head> <style type=text/css> body {font-size:15px;} </style> </head> <body> <script type='text/javascript'> " +
                "window.onload = function(){ var $img = document.getElementsByTagName('img'); for(var p in  $img){  $img[p].style.width = '100%'; $img[p].style.height ='auto' } }" +
                " </script>" + bean.homework.customContent + " </body> </html>";
        // Loads the page as UTF-8 HTML with an empty base URL and an empty history URL.
        tvContent.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
        setText(R.id.tvNum, bean.homework.finishNum + "人已完成");
        // Attachments are rebuilt on each successful load, and addNewView clears conLin first.
        addNewView(bean);
        // The cases fall through, so a count n from 1 to 4 shows ivDone1 through ivDone n. For
        // example, 3 runs cases 3, 2 and 1 and shows ivDone1 to ivDone3. Zero or a negative count
        // matches no case and changes nothing.
        switch (bean.homework.finishNum) {
            case 4:
                findViewById(R.id.ivDone1).setVisibility(View.VISIBLE);
                findViewById(R.id.ivDone2).setVisibility(View.VISIBLE);
                findViewById(R.id.ivDone3).setVisibility(View.VISIBLE);
                findViewById(R.id.ivDone4).setVisibility(View.VISIBLE);
            case 3:
                findViewById(R.id.ivDone1).setVisibility(View.VISIBLE);
                findViewById(R.id.ivDone2).setVisibility(View.VISIBLE);
                findViewById(R.id.ivDone3).setVisibility(View.VISIBLE);
            case 2:
                findViewById(R.id.ivDone1).setVisibility(View.VISIBLE);
                findViewById(R.id.ivDone2).setVisibility(View.VISIBLE);
            case 1:
                findViewById(R.id.ivDone1).setVisibility(View.VISIBLE);
                break;
        }

        // Counts above 4 match no case, so this shows all four icons, for example 7 shows four.
        if (bean.homework.finishNum > 4) {
            findViewById(R.id.ivDone1).setVisibility(View.VISIBLE);
            findViewById(R.id.ivDone2).setVisibility(View.VISIBLE);
            findViewById(R.id.ivDone3).setVisibility(View.VISIBLE);
            findViewById(R.id.ivDone4).setVisibility(View.VISIBLE);
        }
    }
}
