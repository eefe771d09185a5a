/*
 * Finds the RecyclerView for SentenceFragment's field and clears it again in unbind; no click
 * handlers are attached.
 */
package com.veldavio.hungryenglish.page.translation.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SentenceFragment_ViewBinding implements Unbinder {
    private SentenceFragment target;

    public SentenceFragment_ViewBinding(SentenceFragment target, View source) {
        this.target = target;

        target.mRvSentence = Utils.findRequiredViewAsType(source, R.id.rv_sentence, "field 'mRvSentence'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SentenceFragment target = this.target;
        // A second call throws instead of clearing an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSentence = null;
    }
}
