/*
 * Binds SentenceAnswerFragment's title, counter, question, input and bottom-button fields to views
 * in its layout, and sends taps on the bottom and back buttons to clickMethod. unbind clears the
 * fields and listeners once.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SentenceAnswerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private SentenceAnswerFragment target;

    private View view2131362795;
    private View view2131363813;

    public SentenceAnswerFragment_ViewBinding(final SentenceAnswerFragment target, View source) {
        this.target = target;

        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.quan_num, "field 'mNum'", TextView.class);
        target.questionTv = Utils.findRequiredViewAsType(source, R.id.quan_question, "field 'questionTv'", TextView.class);
        // Must be an EditText, since the fragment reads the typed answer from it and toggles its
        // focus.
        target.questionEt = Utils.findRequiredViewAsType(source, R.id.edit_guandian, "field 'questionEt'", EditText.class);
        // tv_down is both a bound field and a click source, so it is found once and cast.
        view = Utils.findRequiredView(source, R.id.tv_down, "field 'downTv' and method 'clickMethod'");
        target.downTv = Utils.castView(view, R.id.tv_down, "field 'downTv'", TextView.class);
        view2131363813 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
        // The back view only gets a listener; no field holds it.
        view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
        view2131362795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMethod(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SentenceAnswerFragment target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.mNum = null;
        target.questionTv = null;
        target.questionEt = null;
        target.downTv = null;

        // Detaching the listeners drops their references to the fragment.
        view2131363813.setOnClickListener(null);
        view2131363813 = null;
        view2131362795.setOnClickListener(null);
        view2131362795 = null;
    }
}
