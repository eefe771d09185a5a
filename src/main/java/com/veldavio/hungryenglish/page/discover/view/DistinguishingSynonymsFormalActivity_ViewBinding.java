/*
 * Connects DistinguishingSynonymsFormalActivity to its layout. The constructor looks up five
 * required views into the activity's fields and wires the search and clear views so their clicks
 * reach onViewClicked; unbind undoes both steps. It has to run after the activity's content view
 * is set, because each required lookup fails when its view is absent.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.widget.SideBar;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class DistinguishingSynonymsFormalActivity_ViewBinding implements Unbinder {
    private DistinguishingSynonymsFormalActivity target;

    /**
     * Kept only so unbind can detach the click listeners set on these views.
     */
    private View view7f0a0341;
    private View view7f0a08ab;

    /**
     * Searches from the window's decor view, which covers the activity's whole layout.
     */
    public DistinguishingSynonymsFormalActivity_ViewBinding(DistinguishingSynonymsFormalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DistinguishingSynonymsFormalActivity_ViewBinding(final DistinguishingSynonymsFormalActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        target.tvDialog = Utils.findRequiredViewAsType(source, R.id.tv_dialog, "field 'tvDialog'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", TitleToolBar.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
        view7f0a0341 = view;
        // Filters rapid repeated clicks before passing the view on to onViewClicked, which tells
        // the two sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view7f0a08ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DistinguishingSynonymsFormalActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of working on
        // fields already emptied.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRvList = null;
        target.sideBar = null;
        target.tvDialog = null;
        target.mToolBar = null;

        // Removing the listeners drops their references to the activity along with the view
        // references.
        view7f0a0341.setOnClickListener(null);
        view7f0a0341 = null;
        view7f0a08ab.setOnClickListener(null);
        view7f0a08ab = null;
    }
}
