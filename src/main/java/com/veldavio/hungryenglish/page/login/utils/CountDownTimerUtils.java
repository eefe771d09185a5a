/*
 * Drives a resend-code label: each tick disables the given TextView and shows the whole seconds
 * left, and on finish it restores the resend text and makes the label clickable again. A null
 * TextView turns both callbacks into no-ops.
 */
package com.veldavio.hungryenglish.page.login.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 计时器
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param textView  The TextView
     * @param millisInFuture 以毫秒为单位的倒计时，调用{@link #onFinish()}所需的总时间
     * @param countDownInterval 倒计时的间隔毫秒数
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture,
                               long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null) {
            mTextView.setClickable(false);
            // Integer division truncates, so 59999 ms left shows 59, not 60.
            mTextView.setText(millisUntilFinished / 1000 + "秒后重发");
        }
    }

    @Override
    public void onFinish() {
        if (mTextView != null) {
            mTextView.setText("重发验证码");
            mTextView.setClickable(true);
        }
    }
}
