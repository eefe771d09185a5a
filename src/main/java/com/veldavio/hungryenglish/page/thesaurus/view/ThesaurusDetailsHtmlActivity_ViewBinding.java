/*
 * Connects ThesaurusDetailsHtmlActivity's view fields to the views in its layout, and sends
 * buy_btn clicks to the activity's click method. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups. Any missing required view makes
 * the lookup fail at once. unbind may run only once: it clears the target's fields and the click
 * listener, and a second call throws.
 */
package com.veldavio.hungryenglish.page.thesaurus.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

/**
 * Binds ThesaurusDetailsHtmlActivity's fields and its buy_btn click. unbind nulls them again.
 */
public class ThesaurusDetailsHtmlActivity_ViewBinding implements Unbinder {
    private ThesaurusDetailsHtmlActivity target;

    /**
     * Kept apart from target.buy_btn so unbind can still reach the button to remove its listener,
     * even after it nulls the target's field.
     */
    private View viewBuyBtn;

    public ThesaurusDetailsHtmlActivity_ViewBinding(ThesaurusDetailsHtmlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThesaurusDetailsHtmlActivity_ViewBinding(final ThesaurusDetailsHtmlActivity target, View source) {
        this.target = target;

        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The description string only appears in the error raised when the id is not found in
        // source.
        View view = Utils.findRequiredView(source, R.id.buy_btn, "field 'buy_btn' and method 'click'");
        target.buy_btn = view;
        viewBuyBtn = view;
        // Butter Knife's debouncing listener drops clicks that arrive while one is still being
        // handled, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click();
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ThesaurusDetailsHtmlActivity target = this.target;
        // The target field doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBar = null;
        target.rv = null;
        target.buy_btn = null;
        target.refresh = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // button.
        viewBuyBtn.setOnClickListener(null);
        viewBuyBtn = null;
    }
}
