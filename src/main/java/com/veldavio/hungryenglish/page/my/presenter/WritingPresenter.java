/*
 * Attaches a length counter to each of the writing form's two inputs. Each counter updates on
 * every text change to show the current length over 1000.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.WritingActivity;

/**
 * Presenter of WritingActivity: keeps the length counters of the writing form up to date.
 */
public class WritingPresenter extends XPresent<WritingActivity> {

    /**
     * Each counter shows its input's length against 1000, e.g. "12/1000".
     */
    public void initListener(EditText etLook, TextView tvLookCount, EditText etContent, TextView tvContent) {
        count(etLook, tvLookCount);
        count(etContent, tvContent);
    }

    /**
     * Fires only on change, so the counter keeps its layout text until the first edit.
     */
    private void count(EditText input, TextView counter) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The 1000 is only display text, and this listener does not stop longer input:
                // 1005 characters shows "1005/1000".
                counter.setText(String.format("%d/1000", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
