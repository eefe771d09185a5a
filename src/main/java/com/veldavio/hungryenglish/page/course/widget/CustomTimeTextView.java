package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valrovex.common.utils.DateUtil;

/**
 * Counts a time value down once a second, formatted by DateUtil.getMinuteDetail, until it reaches
 * 0 or stopMyText.
 */
public class CustomTimeTextView extends AppCompatTextView {

    private int time;
    private Handler handler = new Handler();

    public CustomTimeTextView(Context context) {
        super(context);
    }

    public CustomTimeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTimeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The stored value is one less than the argument before the first display. For example,
     * startTime(60) shows the text for 59.
     */
    public void startTime(int time) {
        this.time = time;
        this.time = this.time - 1;
        setMyText();
    }

    private Runnable runnable = () -> {
        setMyText();
    };

    /**
     * Shows the value, counts it down by one and posts the runnable again 1000 ms later, until the
     * value reaches 0 or stopMyText removes it.
     */
    private void setMyText() {
        CustomTimeTextView.this.setText(DateUtil.getMinuteDetail(time));
        time--;
        if (time == 0) {
            stopMyText();
        } else {
            handler.postDelayed(runnable, 1000);
        }
    }

    public void stopMyText(){
        handler.removeCallbacks(runnable);
    }
}
