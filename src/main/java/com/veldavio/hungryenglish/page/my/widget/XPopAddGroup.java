package com.veldavio.hungryenglish.page.my.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;

/**
 * Centered input dialog: one line of text and a confirm button. Confirm with text dismisses the
 * dialog and hands the text to the listener; with no text it stays open.
 */
public class XPopAddGroup extends CenterPopupView {
    private String title = "输入新的分类名称";
    private String okText = "创建";
    private onCreateListener listener;

    public XPopAddGroup(@NonNull Context context) {
        super(context);
    }

    /**
     * @param title  the prompt shown above and inside the input
     * @param okText the confirm button's text
     */
    public XPopAddGroup(@NonNull Context context, String title, String okText) {
        super(context);
        this.title = title;
        this.okText = okText;
    }

    public void setListener(onCreateListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_add_group;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText input = findViewById(R.id.et_group_name);
        TextView ok = findViewById(R.id.tv_group_ok);
        ((TextView) findViewById(R.id.tv_group_title)).setText(title);
        input.setHint(title);
        ok.setText(okText);
        findViewById(R.id.tv_group_cancel).setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            String name = input.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            dismiss();
            if (listener != null) {
                listener.onCreate(name);
            }
        });
    }

    public interface onCreateListener {
        void onCreate(String name);
    }
}
