/*
 * Centered XPopup notice shown with the pop_clock_successful layout; its OK view closes it.
 */
package com.veldavio.hungryenglish.page.my.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;

/**
 * Centered "clock-in done" notice with a button that closes it.
 */
public class ClockSuccessfulTips extends CenterPopupView {

    public ClockSuccessfulTips(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_clock_successful;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looked up in onCreate, once per created popup; the OK view only dismisses and reports
        // nothing.
        findViewById(R.id.tv_clock_ok).setOnClickListener(v -> dismiss());
    }
}
