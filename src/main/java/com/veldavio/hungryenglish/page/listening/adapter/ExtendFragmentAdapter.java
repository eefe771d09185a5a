/*
 * Lists other users' answer recordings in WidgetSoundRecordView rows. Each row shows the name,
 * creation time and a rounded avatar, and passes the audio duration and URL to the embedded player
 * view. hideView runs on every bind before these fields are filled.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCDetailBean;
import com.veldavio.hungryenglish.page.listening.widget.WidgetSoundRecordView;

import java.util.List;

public class ExtendFragmentAdapter extends BaseQuickAdapter<BBCDetailBean.ImprovementPracticeBean.MyAnswer, BaseViewHolder> {
    public ExtendFragmentAdapter(List<BBCDetailBean.ImprovementPracticeBean.MyAnswer> data) {
        super(R.layout.item_sound_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BBCDetailBean.ImprovementPracticeBean.MyAnswer item) {
        WidgetSoundRecordView view = helper.getView(R.id.sound_record_view);
        view.phoneTv.setText(item.username);
        view.hideView();
        view.widgetListenArticleView.setAudioDuration(item.audioDuration);
        view.widgetListenArticleView.setAudioUrl(item.audioUrl);
        view.time.setText(item.createTime);
        // Loads the avatar through the shared image loader with a corner value of 10.
        ILFactory.getLoader().loadCorner(item.avatar, view.avatarIv,10, null);
    }
}
