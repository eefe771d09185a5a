/*
 * Connects GlossaryActivity's three annotated view fields to views in the given layout, and clears
 * them again in unbind. The one-argument constructor looks the views up under the activity
 * window's decor view, so the content view must already be set. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class GlossaryActivity_ViewBinding implements Unbinder {
    private GlossaryActivity target;

    @UiThread
    public GlossaryActivity_ViewBinding(GlossaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlossaryActivity_ViewBinding(GlossaryActivity target, View source) {
        this.target = target;

        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.mRvGlossary = Utils.findRequiredViewAsType(source, R.id.rv_glossary, "field 'mRvGlossary'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlossaryActivity target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBar = null;
        target.mRvGlossary = null;
        target.mRefreshLayout = null;
    }
}
