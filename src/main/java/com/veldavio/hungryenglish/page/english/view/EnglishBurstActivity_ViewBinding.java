/*
 * Binds the top view, list, refresh layout and type selector of EnglishBurstActivity. No click
 * handlers are set, so unbind only nulls the four fields.
 */
package com.veldavio.hungryenglish.page.english.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.widget.MoreSelectView;

public class EnglishBurstActivity_ViewBinding implements Unbinder {
    private EnglishBurstActivity target;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole window.
     */
    public EnglishBurstActivity_ViewBinding(EnglishBurstActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnglishBurstActivity_ViewBinding(EnglishBurstActivity target, View source) {
        this.target = target;

        // A missing id throws here, so the layout must contain all four views.
        target.mVTop = Utils.findRequiredView(source, R.id.v_top, "field 'mVTop'");
        target.mRvEnglish = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvEnglish'", RecyclerView.class);
        target.mRefreshEnglish = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshEnglish'", TwinklingRefreshLayout.class);
        target.mTypeEnglish = Utils.findRequiredViewAsType(source, R.id.type_english, "field 'mTypeEnglish'", MoreSelectView.class);
    }

    @Override
    public void unbind() {
        EnglishBurstActivity target = this.target;
        // A second unbind fails here instead of nulling the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mVTop = null;
        target.mRvEnglish = null;
        target.mRefreshEnglish = null;
        target.mTypeEnglish = null;
    }
}
