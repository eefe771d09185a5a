/*
 * Connects GlossaryDetailsActivity's six view fields to the layout, routes clicks on iv_all,
 * tv_all and tv_num to its onViewClicked, and undoes all of it in unbind. Each of the three
 * clickable views is looked up once with findRequiredView and cast for its field. The view is then
 * kept in a private field and given a DebouncingOnClickListener, which ignores rapid repeat
 * clicks. Keeping those views lets unbind remove their listeners. The listeners capture the
 * activity, so removing them stops the views from referring to it.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class GlossaryDetailsActivity_ViewBinding implements Unbinder {
    private GlossaryDetailsActivity target;

    private View ivAllView;
    private View tvAllView;
    private View tvNumView;

    @UiThread
    public GlossaryDetailsActivity_ViewBinding(GlossaryDetailsActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GlossaryDetailsActivity_ViewBinding(final GlossaryDetailsActivity target, View source) {
        this.target = target;

        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onViewClicked'");
        target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
        ivAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
        target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
        target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
        tvNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGroup = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'mGroup'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GlossaryDetailsActivity target = this.target;
        // Unbinding twice throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBar = null;
        target.mRvDetails = null;
        target.mIvAll = null;
        target.mTvAll = null;
        target.mTvNum = null;
        target.mGroup = null;

        // Listeners are cleared through the kept views, because the activity's fields were already
        // set to null above.
        ivAllView.setOnClickListener(null);
        ivAllView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvNumView.setOnClickListener(null);
        tvNumView = null;
    }
}
