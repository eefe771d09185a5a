/*
 * Shows one homework assignment and lets the student answer it with typed text, recorded voice
 * clips and uploaded images, then submits everything through the presenter. initData reads the
 * class, custom and homework ids from the intent, starts the detail request and wires the voice
 * list, the image grid and the buttons. When onDataSuccess receives the detail, it renders the
 * assignment HTML in a WebView and builds audio widgets and a video list from JSON strings.
 * Submission joins the collected urls into comma-separated strings. GSYVideoManager is paused,
 * resumed and released with the activity lifecycle, and Back leaves fullscreen video before
 * closing the screen.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.course.data.CourseHomeWorkDetailBean;
import com.veldavio.hungryenglish.page.course.data.VoiceBean;
import com.veldavio.hungryenglish.page.course.data.request.JudgeHomeWorkReq;
import com.veldavio.hungryenglish.page.course.div.DividerItemBaseLine;
import com.veldavio.hungryenglish.page.course.div.DividerItemImage;
import com.veldavio.hungryenglish.page.course.presenter.DoHomeWorkDetailActivityPresenter;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.listening.util.SelectImgUtil;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.speak.util.SpeakPopUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ScreenUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.selectimageview.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DoHomeWorkDetailActivity extends BaseActivity2<DoHomeWorkDetailActivityPresenter> {

    @BindView(R.id.rvViewVoice)
    RecyclerView rvViewVoice;
    @BindView(R.id.rvViewImage)
    RecyclerView rvViewImage;
    /**
     * Never changed in this class; it is only passed to the presenter's detail request.
     */
    private int pageNo = 1;

    /**
     * Display rows for recordings, each with a url and a duration; the recording callback appends
     * to this list and to voiceUrls together, so both hold the same urls in the same order.
     */
    private List<VoiceBean> voices = new ArrayList<>();
    private List<String> voiceUrls = new ArrayList<>();
    private BaseQuickAdapter<VoiceBean, BaseViewHolder> adapter;
    BaseQuickAdapter<String, BaseViewHolder> choseAdapter;
    /**
     * Shared data list of choseAdapter: an upload success appends to it, and a delete tap removes
     * from it through the adapter.
     */
    List<String> imageUrls = new ArrayList<>();
    @
            BindView(R.id.tvContent)
    WebView tvContent;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    /**
     * True means the assignment content is collapsed; the first tap on tvSwitch sets it to false
     * and shows tvContent.
     */
    boolean isClose = true;
    public int homeworkId;
    private BasePopupView dialog;

    /**
     * A value of 0, which is also the default when the extra is missing, is sent as null in the
     * submit request.
     */
    public int classId;
    public int customId;
    @BindView(R.id.edText)
    EditText edText;
    @BindView(R.id.conLin)
    LinearLayout conLin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_do_home_work_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // Missing extras default to 0; the homework id is read under the key "homeworkID".
        classId = getIntent().getIntExtra("classId", 0);
        customId = getIntent().getIntExtra("customId", 0);
        homeworkId = getIntent().getIntExtra("homeworkID", 0);
        getP().getData(pageNo);
        // Each row shows the recording's duration text, which is the recorder's length value
        // turned into a string.
        adapter = new BaseQuickAdapter<VoiceBean, BaseViewHolder>(R.layout.item_voice, voices) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, VoiceBean voiceBean) {
                baseViewHolder.setText(R.id.lis_time, voiceBean.voiceLong);
            }
        };
        rvViewVoice.setAdapter(adapter);
        rvViewVoice.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a row plays that clip's url through the shared MediaPlayerUtil instance.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            MediaPlayerUtil.getInstance().setDataSource(voices.get(position).voiceUrl, true);
        });
        rvViewVoice.addItemDecoration(new DividerItemBaseLine(this));
        // Shows uploaded image urls as Fresco images in a four-column grid.
        choseAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_picture, imageUrls) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                SimpleDraweeView ivImage = baseViewHolder.getView(R.id.ivImage);
                ivImage.setImageURI(s);
            }
        };
        rvViewImage.setAdapter(choseAdapter);
        // Registers the delete icon so the child click listener set below receives its taps.
        choseAdapter.addChildClickViewIds(R.id.ivDel);
        rvViewImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvViewImage.addItemDecoration(new DividerItemImage(this));
        choseAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // the adapter shares imageUrls as its data list, so removeAt also removes the url
            choseAdapter.removeAt(position);
        });
        // Recording needs both storage and audio permissions; if either is refused, only a toast
        // is shown.
        setOnClick(R.id.ivVoice, v -> {
            getRxPermissions()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                    .subscribe(granted -> {
                        if (granted) {
                            SpeakPopUtil.showRecordSound((url, l) -> {
                                //提交录音
                                if (TextUtils.isEmpty(url)) {
                                    showShortToast("录音上传失败");
                                    return;
                                }
                                // A recording is added only after a non-empty url comes back, so a
                                // failed upload leaves both lists unchanged.
                                voices.add(new VoiceBean(url, l + ""));
                                adapter.notifyDataSetChanged();
                                voiceUrls.add(url);
                            });
                        } else {
                            ToastUitl.showShort("权限被拒绝");
                        }
                    });
        });
        // Opens a multi-select gallery with a camera entry, limited to 9 images and with cropping
        // off; the whole selection is uploaded as one batch.
        setOnClick(R.id.ivPicture, v -> {
            PictureSelector.create(DoHomeWorkDetailActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isWeChatStyle(true)
                    .isCamera(true)
                    .maxSelectNum(9)
                    .previewImage(true)
                    .imageSpanCount(4)
                    .enableCrop(false)
                    .rotateEnabled(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Each selected item becomes an upload entry built from its media name
                            // and path.
                            List<HunOssUtil.UploadFile> uploadFiles = new ArrayList<>();
                            for (LocalMedia item : result) {
                                uploadFiles.add(new HunOssUtil.UploadFile(SelectImgUtil.getMediaName(item), SelectImgUtil.getMediaPath(item)));
                            }
                            HunOssUtil.uploadFile(DoHomeWorkDetailActivity.this, DoHomeWorkDetailActivity.this, uploadFiles, new HunOssUtil.UploadFileCallback() {
                                @Override
                                public void uploadSuccess(List<String> uploadUrls) {
                                    // Successful urls are appended after any images already
                                    // chosen, so several picks add up in the grid.
                                    DoHomeWorkDetailActivity.this.imageUrls.addAll(uploadUrls);
                                    choseAdapter.setList(imageUrls);
                                    choseAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void uploadFail(String files) {
                                    ToastUitl.showShort("图片上传失败");
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        setOnClick(R.id.tvSwitch, view -> {
            // Flips the state first, then sets the label and WebView visibility to match it.
            isClose = !isClose;
            if (isClose) {
                tvSwitch.setText("展开作业");
                tvContent.setVisibility(View.GONE);
            } else {
                tvSwitch.setText("收起作业");
                tvContent.setVisibility(View.VISIBLE);
            }
        });
        setOnClick(R.id.tvSubmit, view -> {
            // Builds "a,b," from the urls ["a","b"], and the trim below makes it "a,b"; empty
            // lists give an empty string, which is sent as is.
            String voiceStr = "";
            for (String voiceUrl : voiceUrls) {
                voiceStr += voiceUrl + ",";
            }
            String imageStr = "";
            for (String s : imageUrls) {
                imageStr += s + ",";
            }
            if (imageStr.length() > 1) {
                imageStr = imageStr.substring(0, imageStr.length() - 1);
            }
            if (voiceStr.length() > 1) {
                voiceStr = voiceStr.substring(0, voiceStr.length() - 1);
            }
            // classId and customId are sent as null when they are 0; the answer text is taken from
            // edText as typed.
            JudgeHomeWorkReq req = new JudgeHomeWorkReq(classId == 0 ? null : classId + "", customId == 0 ? null : customId + "", edText.getText().toString(), imageStr, voiceStr);
            getP().doHomeWork(req);
        });
    }

    @Override
    public DoHomeWorkDetailActivityPresenter newP() {
        return new DoHomeWorkDetailActivityPresenter();
    }

    /**
     * Fills in the title and the deadline (end date followed by a suffix), then wraps
     * customContent in a minimal HTML page.
     */
    public void onDataSuccess(CourseHomeWorkDetailBean homeWorkDetailBean) {
        setText(R.id.tvName, homeWorkDetailBean.homework.homeworkName);
        setText(R.id.tvTime, homeWorkDetailBean.homework.endDate + "截至");
        // The page sets a 15px body font and adds an onload script that gives every img full width
        // and auto height, so images fit the WebView width.
        String html = "<html> "
                + "<head> "
                + "<style type=text/css> "
                + "body {font-size:15px;}"
                + " </style> "
                + "</head>"
                + " <body>"
                + " <script type='text/javascript'>"
                + " window.onload = function(){"
                + " var $img = document.getElementsByTagName('img');"
                + " for(var p in  $img){ "
                + " $img[p].style.width = '100%'; "
                + "$img[p].style.height ='auto'"
                + " }"
                + " }"
                + " </script>"
                + homeWorkDetailBean.homework.customContent
                + " </body>"
                + " </html>";
        tvContent.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
        // Built after the content, so the audio and video views reflect this detail.
        addNewView(homeWorkDetailBean);
    }

    /**
     * Clears conLin first, so calling this again with new detail replaces the media views instead
     * of stacking them.
     */
    private void addNewView(CourseHomeWorkDetailBean homeWorkDetailBean) {
        try {
            conLin.removeAllViews();
            // Every audio entry needs audioUrl, audioDuration and audioName. Any parse error ends
            // that part of the build. Views already added stay, and an audio failure does not stop
            // the video list.
            JSONArray jsonArray = new JSONArray(homeWorkDetailBean.homework.audioJsonStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String audioUrl = jsonObject.getString("audioUrl");
                int audioDuration = jsonObject.getInt("audioDuration");
                String audioName = jsonObject.getString("audioName");
                WidgetListenArticleView widgetListenArticleView = new WidgetListenArticleView(this);
                widgetListenArticleView.setAudioDuration(audioDuration);
                widgetListenArticleView
                        .setAudioUrl(audioUrl);
                if (!TextUtils.isEmpty(audioName)) {
                    widgetListenArticleView.setTitle(audioName + "");
                }
                // Each audio widget gets a 10dp top margin to space it from the view above.
                LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearLp.setMargins(0, (int) ScreenUtils.dp2Px(this, 10), 0, 0);
                conLin.addView(widgetListenArticleView, linearLp);
            }
        } catch (Exception e) {
            Log.w(TAG, "audio list not built", e);
        }
        try {
            JSONArray jsonArrayVideo = new JSONArray(homeWorkDetailBean.homework.videoJsonStr);
            // Every entry must have both videoUrl and videoName; videoName is read only so that a
            // missing one throws and aborts the list.
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < jsonArrayVideo.length(); i++) {
                JSONObject jsonObject = jsonArrayVideo.getJSONObject(i);
                String videoUrl = jsonObject.getString("videoUrl");
                jsonObject.getString("videoName");
                strings.add(videoUrl);
            }
            // The RecyclerView is created only after every entry has parsed, so one bad entry
            // leaves no video list at all.
            RecyclerView rvVideoView = new RecyclerView(this);
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLp.setMargins(0, (int) ScreenUtils.dp2Px(this, 10), 0, 0);
            conLin.addView(rvVideoView, linearLp);
            rvVideoView.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter<String, BaseViewHolder> pictureQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_video_view, strings) {

                @Override
                protected void convert(BaseViewHolder baseViewHolder, String s) {
                    StandardGSYVideoPlayer videoView = baseViewHolder.getView(R.id.videoView);
                    // Lazy setup stores the url without preparing the player until playback
                    // starts.
                    videoView.setUpLazy(s, false, null, null, "");
                    //隐藏title
                    videoView.getTitleTextView().setVisibility(View.GONE);
                    //隐藏返回键
                    videoView.getBackButton().setVisibility(View.GONE);
                    // The fullscreen button opens the player in a window-level fullscreen view,
                    // which onBackPressed closes.
                    videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            videoView.startWindowFullscreen(context, false, true);
                        }
                    });
                    // The play tag together with the item position lets GSY tell which list item
                    // is the current player.
                    videoView.setPlayTag(TAG);
                    videoView.setLockLand(true);
                    videoView.setPlayPosition(baseViewHolder.getLayoutPosition());
                    videoView.setAutoFullWithSize(false);
                    videoView.setReleaseWhenLossAudio(false);
                    videoView.setShowFullAnimation(true);
                    videoView.setIsTouchWiget(false);
                }
            };
            rvVideoView.setAdapter(pictureQuickAdapter);
        } catch (Exception e) {
            Log.w(TAG, "video list not built", e);
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it closed a fullscreen player; that press then does
        // not close the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared video player while the screen is hidden; onResume restarts it.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every GSY video player when the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Evaluates to "ListNormalAdapter23"; it is an instance field set at construction, so it is
     * ready before initData, where the log calls and the video play tag use it.
     */
    String TAG = "ListNormalAdapter" + 23;
}
