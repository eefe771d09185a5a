/*
 * Shows a word, its pronunciation and its translations in a bottom popup built from a
 * TranslateWordBean. The p_click view forwards taps to an optional listener without closing the
 * popup, and ivClose dismisses it.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.TranslateWordBean;

public class XPopWordTranslate extends BottomPopupView {
    /**
     * onCreate reads this bean's fields directly, so it must not be null.
     */
    private TranslateWordBean word;
    private OnClickListener onClickListener;
    private TextView p_des;
    private TextView p_word;
    private WidgetReadWordView p_ying;

    public XPopWordTranslate(@NonNull Context context, TranslateWordBean word) {
        super(context);
        this.word = word;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_word_translate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        p_des = findViewById(R.id.p_des);
        p_word = findViewById(R.id.p_word);
        p_ying = findViewById(R.id.p_ying);
        p_ying.setText(word.pronunciation);
        // Each translation entry is followed by a newline, so "n. a" and "v. b" become "n. a\nv.
        // b\n" with a trailing break; a null translation leaves the text empty.
        String translation = "";
        if (word.translation != null) {
            for (String s : word.translation) {
                translation = translation + s + "\n";
            }
        }
        p_des.setText(translation);
        p_word.setText(word.word);
        findViewById(R.id.p_click).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        });
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick();
    }
}
