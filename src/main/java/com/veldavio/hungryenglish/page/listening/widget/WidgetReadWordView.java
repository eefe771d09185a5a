/*
 * Inflates a word-reading row made of a text label and a voice icon, and fills the label from the
 * read_word_text XML attribute when one is given. setText can replace the label text later. The
 * start and stop animation methods only write a log entry tagged with this view's hash code.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.log.XLog;

import com.veldavio.hungryenglish.R;

/**
 * 背背读单词view
 */
public class WidgetReadWordView extends FrameLayout {
    private TextView text;
    private ImageView img;
    private String TextStr;

    public WidgetReadWordView(Context context) {
        super(context);
        show(context,null);
    }

    public WidgetReadWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context,attrs);
    }

    public WidgetReadWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context,attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        init(context,attrs);
        // Attributes are read before inflating, so TextStr is already set when the label is looked
        // up just after.
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_read_word_view, this);
        text = inflate.findViewById(R.id.voice_text);
        text.setText(TextStr);
        // The icon is looked up but not otherwise used in this class.
        img = inflate.findViewById(R.id.voice_icon);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs this yields null, leaving the text empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetReadWordView);
        TextStr = typedArray.getString(R.styleable.WidgetReadWordView_read_word_text);
        typedArray.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void startVoiceAnim() {
        XLog.e("开始动画"+hashCode());
    }

    public void stopVoiceAnim() {
        XLog.e("停止动画"+hashCode());
    }

    public void setText(String str){
        // Overwrites whatever text came from XML.
        text.setText(str);
    }
}
