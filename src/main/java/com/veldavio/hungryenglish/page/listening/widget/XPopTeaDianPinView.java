/*
 * Shows a teacher's answer in a centered popup: the answer text, a three-column grid of answer
 * images and, when an audio URL is present, one voice player. All content comes from the
 * SoundRecordMyBean given to the constructor and is bound once in onCreate. Tapping an image opens
 * BigImageActivity, and the close button dismisses the popup.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BigImageActivity;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundRecordMyBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XPopTeaDianPinView extends CenterPopupView {

    public XPopTeaDianPinView(@NonNull Context context) {
        super(context);
    }


    /**
     * Answer data read in onCreate; the one-argument constructor leaves it null, which makes the
     * popup dismiss itself as soon as it is created.
     */
    SoundRecordMyBean mData;

    public XPopTeaDianPinView(@NonNull Context context, SoundRecordMyBean data) {
        super(context);
        this.mData = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tea_dian_pin;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Nothing to show without a teacher answer
        if (mData == null || TextUtils.isEmpty(mData.teacherAnswerTitle)) {
            dismiss();
        } else {
            findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
            // Images come from a comma-separated string, so "a.jpg,b.jpg" gives two entries, while
            // an empty or null string leaves the list and the grid empty; String.split drops
            // trailing empty pieces, so "a.jpg," still gives one entry.
            List<String> stuImageData = new ArrayList<>();
            if (!TextUtils.isEmpty(mData.teacherAnswerPictures)) {
                stuImageData.addAll(Arrays.asList(mData.teacherAnswerPictures.split(",")));
            }
            RecyclerView stuIv = findViewById(R.id.stuIv);
            BaseQuickAdapter<String, BaseViewHolder> imageListAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_qa_image_view) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, String imageBean) {
                    // Each cell loads its URL into the rIv image through the ILFactory loader,
                    // passing 10 as the corner value.
                    ILFactory.getLoader().loadCorner(imageBean, (ImageView) baseViewHolder.getView(R.id.rIv), 10, null);
                }
            };
            // Every click sends the whole list, copied into an array, under the "urlImages" extra;
            // the tapped position itself is not put into the intent.
            imageListAdapter.setOnItemClickListener((adapter, view, position) -> {
                String[] urls = new String[stuImageData.size()];
                for (int i = 0; i < stuImageData.size(); i++) {
                    urls[i] = stuImageData.get(i);
                }
                getContext().startActivity(new Intent(getContext(), BigImageActivity.class).putExtra("urlImages", urls));
            });
            stuIv.setAdapter(imageListAdapter);
            stuIv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            imageListAdapter.setList(stuImageData);
            LinearLayout stuV = findViewById(R.id.stuV);
            // Clearing first means the container holds only the voice view added below, or nothing
            // when there is no audio.
            stuV.removeAllViews();
            if (!TextUtils.isEmpty(mData.teacherAudioUrl)) {
                stuV.setVisibility(View.VISIBLE);
                View view = View.inflate(getContext(), R.layout.item_qa_voice_view, null);
                WidgetListenArticleView arView = view.findViewById(R.id.arView);
                arView.setAudioUrl(mData.teacherAudioUrl);
                arView.setAudioDuration(mData.teacherAudioDuration);
                arView.setOnArticleClickListener((articleBean, b) -> {

                });
                stuV.addView(view);
            } else {
                // Without audio the container is set to GONE so it takes no space in the layout.
                stuV.setVisibility(View.GONE);
            }
            TextView stuQ = findViewById(R.id.stuQ);
            stuQ.setText(mData.teacherAnswerTitle);
        }
    }

    WidgetListenArticleView oldAv = null;

}
