/*
 * Lets a user write a question or review with text, gallery images and recorded voice clips, then
 * submit it. Picked images are uploaded through HunOssUtil, and the returned URLs collect in
 * imageUrls, which the grid adapter shows. Each recording adds a VoiceBean and its id to the
 * parallel lists voices and voiceUrls, and showVoices redraws them as a column of players. toSend
 * builds a StuQaReq from the text, image URLs and voice ids and passes it to SendStuQaPresenter.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.HunOssUtil;
import com.veldavio.hungryenglish.page.course.data.VoiceBean;
import com.veldavio.hungryenglish.page.course.data.request.StuQaReq;
import com.veldavio.hungryenglish.page.course.presenter.SendStuQaPresenter;
import com.veldavio.hungryenglish.page.listening.util.SelectImgUtil;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.speak.util.SpeakPopUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.selectimageview.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class SendStuQaActivity extends BaseActivity2<SendStuQaPresenter> {


    @Override
    protected View setLayoutTopView() {
        return top_view;
    }

    @BindView(R.id.teaIv)
    RecyclerView recyclerView;
    @BindView(R.id.etNum)
    TextView etNum;
    @BindView(R.id.et)
    AppCompatEditText et;
    @BindView(R.id.linLin)
    LinearLayout linLin;

    /**
     * Read from the "classId" extra; 0 when it is absent.
     */
    public int classId;

    public int classQaId;

    public int pageType; // 1 发起答疑，否则发起点评

    private BasePopupView dialog;

    @BindView(R.id.top_view)
    View top_view;

    /**
     * The voice player tapped last. It survives redraws of the list so the next tap can stop it.
     */
    WidgetListenArticleView oldAv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_stu_qa;
    }

    BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Uploaded image URLs in pick order. The grid adapter is given this same list, and both
     * deletion and toSend read it by position.
     */
    List<String> imageUrls = new ArrayList<>();

    /**
     * Kept index-aligned with voiceUrls: entry i holds the duration for voiceUrls[i], and the two
     * lists are added to and removed from together.
     */
    private List<VoiceBean> voices = new ArrayList<>();

    private List<String> voiceUrls = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        classId = getIntent().getIntExtra("classId",0);
        classQaId = getIntent().getIntExtra("classQaId",0);
        pageType = getIntent().getIntExtra("pageType",0);
        // RxPermissions reports granted as true only when both storage and microphone permissions
        // are allowed.
        setOnClick(R.id.ivVoice, v -> getRxPermissions()
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        SpeakPopUtil.showRecordSound((voiceId, long1) -> {
                            // An empty id means the recording produced no upload, so nothing is
                            // added.
                            if (TextUtils.isEmpty(voiceId)) {
                                showShortToast("录音上传失败");
                                return;
                            }
                            // The duration is stored as text, for example 12 becomes "12", and
                            // showVoices parses it back to an int.
                            voices.add(new VoiceBean(voiceId, "" + long1));
                            adapter.notifyDataSetChanged();
                            voiceUrls.add(voiceId);
                            showVoices();
                        });
                    } else {
                        ToastUitl.showShort("权限被拒绝");
                    }
                }));

        // Each pick is capped at three images. Results are appended to imageUrls, so several picks
        // add up.
        setOnClick(R.id.ivPicture, v -> PictureSelector.create(SendStuQaActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(2)
                .isWeChatStyle(true)
                .isCamera(true)
                .maxSelectNum(3)
                .previewImage(true)
                .imageSpanCount(4)
                .enableCrop(false)
                .rotateEnabled(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .isDragFrame(true)
                .scaleEnabled(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each selected file becomes an upload entry made of the name and local
                        // path that SelectImgUtil derives.
                        List<HunOssUtil.UploadFile> ossFiles = new ArrayList<>();
                        for (LocalMedia media : result) {
                            ossFiles.add(new HunOssUtil.UploadFile(SelectImgUtil.getMediaName(media), SelectImgUtil.getMediaPath(media)));
                        }
                        HunOssUtil.uploadFile(SendStuQaActivity.this, SendStuQaActivity.this, ossFiles, new HunOssUtil.UploadFileCallback() {
                            @Override
                            public void uploadSuccess(List<String> urls) {
                                // New URLs are added after earlier ones, and the adapter is then
                                // handed the full list.
                                imageUrls.addAll(urls);
                                adapter.setList(imageUrls);
                            }

                            @Override
                            public void uploadFail(String dataString) {
                                // On failure nothing is added and only a toast is shown.
                                showShortToast("图片上传失败");
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                }));


        setOnClick(R.id.m_back, v -> finish());
        // pageType 1 gets the first title; every other value, including the default 0, gets the
        // second.
        setText(R.id.m_title, pageType ==1 ? "发起答疑" : "发起点评");
        TextView tvRight = findViewById(R.id.m_right_text);
        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#FFB83F"));
        tvRight.setOnClickListener(v -> {
            toSend();
        });


        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 1000, for example 37 characters gives "37/1000".
                // This code only displays the count.
                etNum.setText(et.getText().toString().length() + "/1000");
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qa_image_view) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setVisible(R.id.delIv, true);
                ImageView imageView = helper.getView(R.id.rIv);
                ILFactory.getLoader().loadCorner(item, imageView, 10, null);
            }
        };
        // Registering delIv is what lets the child-click listener below receive its taps.
        adapter.addChildClickViewIds(R.id.delIv);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.delIv) {
                // Removes by adapter position, which matches the index in imageUrls because the
                // adapter shows that list in order.
                imageUrls.remove(position);
                adapter.setList(imageUrls);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Copies the list into the String array that the "urlImages" extra carries. The tapped
            // position is not passed, so the viewer receives every URL.
            String[] urls = new String[imageUrls.size()];
            for (int i = 0; i < imageUrls.size(); i++) {
                urls[i] = imageUrls.get(i);
            }
            startActivity(new Intent(this, BigImageActivity.class)
                    .putExtra("urlImages", urls));
        });
        recyclerView.setAdapter(adapter);
        // Images are laid out three to a row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        // Starts the grid with the list, which is still empty at this point.
        adapter.setList(imageUrls);
    }

    private void toSend() {
        String content = et.getText().toString();
        // Text is required, and images or voice clips alone are not enough to send.
        if (TextUtils.isEmpty(content)) {
            ToastUitl.showShort("请输入问题描述");
            return;
        }
        // Pictures are listed first, then audio clips, each in the order they were added.
        List<StuQaReq.ExtraReq> questionExtra = new ArrayList<>();
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                StuQaReq.ExtraReq extraReq = new StuQaReq.ExtraReq();
                extraReq.contentType = "PICTURE";
                extraReq.content = imageUrls.get(i);
                questionExtra.add(extraReq);
            }
        }
        if (voiceUrls != null && voiceUrls.size() > 0) {
            for (int i = 0; i < voiceUrls.size(); i++) {
                StuQaReq.ExtraReq extraReq = new StuQaReq.ExtraReq();
                extraReq.contentType = "AUDIO";
                extraReq.content = voiceUrls.get(i);
                // Relies on voices being index-aligned with voiceUrls for the duration.
                extraReq.audioDuration =voices.get(i).voiceLong;
                questionExtra.add(extraReq);
            }
        }

        StuQaReq req = new StuQaReq();
        req.questionExtra = questionExtra;
        req.question = content;
        // Sending is left to the presenter. This method does not close the screen; closeAc does
        // that.
        getP().sendStuQa(req);
    }

    public void closeAc() {
        finish();
    }

    /**
     * Rebuilds every voice row from scratch. removeAllViews first keeps earlier rows from being
     * duplicated.
     */
    private void showVoices() {
        linLin.setVisibility(View.VISIBLE);
        linLin.removeAllViews();
        for (int i = 0; i < voiceUrls.size(); i++) {
            View voiceInflateView = View.inflate(this, R.layout.item_qa_voice_view, null);
            View delIv = voiceInflateView.findViewById(R.id.delIv);
            delIv.setVisibility(View.VISIBLE);
            // finalI is a copy of i because the lambda can only capture an effectively final
            // value.
            int finalI = i;
            delIv.setOnClickListener(v -> {
                // Removes the same index from both lists, then redraws so the remaining rows get
                // fresh indexes.
                voiceUrls.remove(finalI);
                voices.remove(finalI);
                showVoices();
            });
            WidgetListenArticleView voiceView = voiceInflateView.findViewById(R.id.arView);
            voiceView.setAudioUrl(voiceUrls.get(i));
            // Parses the stored duration text back to an int, for example "12" becomes 12.
            voiceView.setAudioDuration(Integer.parseInt(voices.get(i).voiceLong));
            // Stop the previously playing voice before switching to this one
            voiceView.setOnArticleClickListener((v, isPlayer) -> {
                if (oldAv != null) {
                    oldAv.stopPlay();
                }
                // The player is recorded only after the previous one has been stopped, so the next
                // tap stops this one.
                oldAv = voiceView;
            });
            linLin.addView(voiceInflateView);
        }
    }

    @Override
    public SendStuQaPresenter newP() {
        return new SendStuQaPresenter();
    }
}
