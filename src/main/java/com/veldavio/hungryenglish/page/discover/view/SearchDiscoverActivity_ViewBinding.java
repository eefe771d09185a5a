/*
 * Wires SearchDiscoverActivity's layout to its fields. The constructor looks up each view by id
 * and casts it to the field's type, and it keeps the three clickable views so unbind can detach
 * them later. All three clicks share one DebouncingOnClickListener that passes the tapped view to
 * onViewClicked, which must tell them apart by id. unbind clears the target's view fields and the
 * listeners, and it may run only once.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

/**
 * Binds SearchDiscoverActivity's views; iv_back, iv_clear and search_del call onViewClicked.
 */
public class SearchDiscoverActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it and uses that to detect a repeated
     * call.
     */
    private SearchDiscoverActivity target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View viewBack;

    private View viewClear;

    private View viewDel;

    public SearchDiscoverActivity_ViewBinding(SearchDiscoverActivity target) {
        // The window's decor view is the root, so the ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SearchDiscoverActivity_ViewBinding(final SearchDiscoverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
        target.mTvSpinner = Utils.findRequiredViewAsType(source, R.id.tv_spinner, "field 'mTvSpinner'", TextView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
        target.mRvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearch'", RecyclerView.class);
        // iv_clear needs both a field and a click, so it is found once as a plain View, then cast
        // for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
        target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
        viewClear = view;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewBack = view;
        target.mVTop = Utils.findRequiredView(source, R.id.v_top, "field 'mVTop'");
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'mFlowLayout'", TagFlowLayout.class);
        target.mGroupRecord = Utils.findRequiredViewAsType(source, R.id.group_record, "field 'mGroupRecord'", Group.class);
        // search_del has no field; it is looked up only so the click can be attached.
        viewDel = Utils.findRequiredView(source, R.id.search_del, "method 'onViewClicked'");
        // One debouncing listener serves all three views, so a tap that lands right after another
        // is dropped.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        };
        viewBack.setOnClickListener(click);
        viewClear.setOnClickListener(click);
        viewDel.setOnClickListener(click);
    }

    @Override
    public void unbind() {
        SearchDiscoverActivity target = this.target;
        // A second unbind finds the target already nulled and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvArrow = null;
        target.mTvSpinner = null;
        target.mRefresh = null;
        target.mRvSearch = null;
        target.mIvClear = null;
        target.mEtSearch = null;
        target.mIvSearch = null;
        target.mIvBack = null;
        target.mVTop = null;
        target.mFlowLayout = null;
        target.mGroupRecord = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
    }
}
