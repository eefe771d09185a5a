/*
 * Bottom sheet that shows a notice text with a confirm button and a close icon. Confirming runs
 * the caller's listener and then dismisses the sheet. Closing only dismisses it, so the listener
 * runs only after the user accepts the notice.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;

public class SubmitNoticeDialog extends BottomPopupView {
    private Context context;
    private View.OnClickListener listener;
    private String content;
    private TextView tvContent;

    public SubmitNoticeDialog(Context context, String content, View.OnClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tvContent);
        tvContent.setText(content);
        // The listener runs before dismiss, receiving the tapped view.
        findViewById(R.id.tvReadAndAgree).setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_submit_note;
    }
}
