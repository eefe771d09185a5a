package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;

/**
 * Centered confirm popup with an optional title, a content text, a confirm button wired to the
 * caller's listener, and a cancel button that dismisses it. The constructor without a title leaves
 * title null, so the title view keeps whatever visibility the layout gives it.
 */
public class StandardAskDialog extends CenterPopupView {
    private String title;
    private String content;
    private View.OnClickListener listener;

    public StandardAskDialog(@NonNull Context context, String title, String content, View.OnClickListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public StandardAskDialog(Context context, String content, View.OnClickListener listener) {
        super(context);
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title view is made visible and filled only when a title was given.
        if (title != null) {
            findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvTitle)).setText(title);
        }
        ((TextView) findViewById(R.id.tvContent)).setText(content);
        // The confirm button runs only the caller's listener; the popup is not dismissed here, so
        // the listener must do that if needed.
        findViewById(R.id.tvSure).setOnClickListener(listener);
        ((TextView) findViewById(R.id.tvCancel)).setOnClickListener(v -> {
            StandardAskDialog.this.dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_msg_standard_view;
    }
}
