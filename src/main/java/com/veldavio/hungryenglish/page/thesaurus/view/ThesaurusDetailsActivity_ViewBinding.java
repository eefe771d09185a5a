/*
 * Fills ThesaurusDetailsActivity's fields and wires two click listeners that both forward to
 * onViewClicked. tv_description is both a field and a click target, so it is looked up once, cast
 * to TextView and kept. tv_mention is only a click target and is kept just so its listener can be
 * removed later. unbind nulls every field and detaches both listeners.
 */
package com.veldavio.hungryenglish.page.thesaurus.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ThesaurusDetailsActivity_ViewBinding implements Unbinder {
    private ThesaurusDetailsActivity target;

    /**
     * These two references let unbind remove the listeners; the target's own fields are nulled
     * separately.
     */
    private View tvDescriptionView;
    private View tvMentionView;

    public ThesaurusDetailsActivity_ViewBinding(ThesaurusDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThesaurusDetailsActivity_ViewBinding(ThesaurusDetailsActivity target, View source) {
        this.target = target;

        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.mTvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'mTvWord'", TextView.class);
        View view;
        // The message names both the field and the method, so a missing id reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_description, "field 'mTvDescription' and method 'onViewClicked'");
        target.mTvDescription = Utils.castView(view, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        tvDescriptionView = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvEnExample = Utils.findRequiredViewAsType(source, R.id.tv_en_example, "field 'mTvEnExample'", TextView.class);
        target.mTvCnExample = Utils.findRequiredViewAsType(source, R.id.tv_cn_example, "field 'mTvCnExample'", TextView.class);
        target.mRvLeave = Utils.findRequiredViewAsType(source, R.id.rv_leave, "field 'mRvLeave'", RecyclerView.class);
        target.mRefreshLeave = Utils.findRequiredViewAsType(source, R.id.refresh_leave, "field 'mRefreshLeave'", TwinklingRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_mention, "method 'onViewClicked'");
        tvMentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ThesaurusDetailsActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBar = null;
        target.mTvWord = null;
        target.mTvDescription = null;
        target.mTvEnExample = null;
        target.mTvCnExample = null;
        target.mRvLeave = null;
        target.mRefreshLeave = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference target.
        tvDescriptionView.setOnClickListener(null);
        tvDescriptionView = null;
        tvMentionView.setOnClickListener(null);
        tvMentionView = null;
    }
}
