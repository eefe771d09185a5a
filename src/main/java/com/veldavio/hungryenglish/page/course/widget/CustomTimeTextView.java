package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.valrovex.common.utils.DateUtil;

/**
 * Shows a time value formatted by DateUtil.getMinuteDetail and redraws it once a second until
 * stopMyText.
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
     * Each call posts the runnable again 1000 ms later, so the redraw repeats until stopMyText
     * removes it.
     */
    private void setMyText() {
        CustomTimeTextView.this.setText(DateUtil.getMinuteDetail(time));
        handler.postDelayed(runnable, 1000);
    }

    public void stopMyText(){
        handler.removeCallbacks(runnable);
    }
}
