/*
 * Inflates the layout for one recording entry and exposes its child views as public fields.
 * Outside code fills in the phone label, avatar, time, score, like count and detail link directly.
 * The embedded WidgetListenArticleView plays the recording. Only the three-dot more icon stays
 * private, and two helper methods switch it.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;

/**
 * 背背读自定义view
 */
public class WidgetSoundRecordView extends FrameLayout {
    /**
     * These fields are assigned once in show during construction and then written to by callers.
     */
    public TextView phoneTv;
    public TextView time;
    public ImageView avatarIv;
    public TextView zanTv;
    public ImageView zanIv;
    public TextView score;
    public WidgetListenArticleView widgetListenArticleView;
    public TextView openDetailV;
    public View pigai;
    public LinearLayout sound_lin;
    private View icon_more_dian;

    public WidgetSoundRecordView(Context context) {
        super(context);
        show(context, null);
    }

    public WidgetSoundRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WidgetSoundRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = View.inflate(context, R.layout.widget_sound_record_view, this);
        icon_more_dian = inflate.findViewById(R.id.icon_more_dian);
        phoneTv = inflate.findViewById(R.id.s_phone);
        zanIv = inflate.findViewById(R.id.s_zan);
        avatarIv = inflate.findViewById(R.id.s_img);
        zanTv = inflate.findViewById(R.id.zan_num);
        time = inflate.findViewById(R.id.s_time);
        score = inflate.findViewById(R.id.s_num);
        widgetListenArticleView = inflate.findViewById(R.id.s_sound);
        sound_lin = inflate.findViewById(R.id.sound_lin);
        openDetailV = inflate.findViewById(R.id.open_detail);
        pigai = inflate.findViewById(R.id.pigai);
    }

    public void hideMoreView(boolean hide) {
        // Passing true hides the more icon with GONE, so it gives up its space; passing false
        // shows it again.
        icon_more_dian.setVisibility(hide ? GONE : VISIBLE);
    }

    public void hideView() {
        // Hides the more icon and both like views in one call. Only the more icon can be shown
        // again here, through hideMoreView.
        icon_more_dian.setVisibility(GONE);
        zanIv.setVisibility(GONE);
        zanTv.setVisibility(GONE);
    }
}
