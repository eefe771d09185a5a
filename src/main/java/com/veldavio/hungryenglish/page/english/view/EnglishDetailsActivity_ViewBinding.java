/*
 * Binds EnglishDetailsActivity's views to its fields and routes taps on keep, like, comment, share
 * and exercise to its onViewClicked. Share and exercise have no field in the activity, so their
 * views are held only here. unbind nulls the activity's fields, then detaches all five listeners
 * through the references kept here. A second unbind throws.
 */
package com.veldavio.hungryenglish.page.english.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class EnglishDetailsActivity_ViewBinding implements Unbinder {
    private EnglishDetailsActivity target;

    /**
     * References kept so unbind can detach the listeners; for share and exercise these are the
     * only references to the views.
     */
    private View mIvKeepView;
    private View mIvLikeView;
    private View mVCommentView;
    private View mIvShareView;
    private View mVLianxiView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * window.
     */
    public EnglishDetailsActivity_ViewBinding(EnglishDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnglishDetailsActivity_ViewBinding(final EnglishDetailsActivity target, View source) {
        this.target = target;

        target.mVTop = Utils.findRequiredView(source, R.id.v_top, "field 'mVTop'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleToolBar.class);
        target.mRefreshEnglishDetails = Utils.findRequiredViewAsType(source, R.id.refresh_english_details, "field 'mRefreshEnglishDetails'", TwinklingRefreshLayout.class);
        target.mRvEnglishDetails = Utils.findRequiredViewAsType(source, R.id.rv_english_details, "field 'mRvEnglishDetails'", RecyclerView.class);
        // Reused for each view that gets a click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_keep, "field 'mIvKeep' and method 'onViewClicked'");
        target.mIvKeep = Utils.castView(view, R.id.iv_keep, "field 'mIvKeep'", ImageView.class);
        mIvKeepView = view;
        // Debounced, so a quick double tap on keep calls onViewClicked once and does not toggle
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
        target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        mIvLikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.v_comment, "field 'vComment' and method 'onViewClicked'");
        target.vComment = view;
        mVCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvExerciseComment = Utils.findRequiredView(source, R.id.tv_exercise_comment, "field 'tvExerciseComment'");
        target.tvExercise = Utils.findRequiredViewAsType(source, R.id.tv_exercise, "field 'tvExercise'", TextView.class);
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        // Bound only for its click, so the error text names just the method.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        mIvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_lianxi, "method 'onViewClicked'");
        mVLianxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EnglishDetailsActivity target = this.target;
        // A second unbind throws here instead of hitting the null references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVTop = null;
        target.mToolbar = null;
        target.mRefreshEnglishDetails = null;
        target.mRvEnglishDetails = null;
        target.mIvKeep = null;
        target.mIvLike = null;
        target.mEtMessage = null;
        target.vComment = null;
        target.tvExerciseComment = null;
        target.tvExercise = null;
        target.rootView = null;

        // Listeners are removed through the saved references, because the activity's fields were
        // nulled above and share and exercise never had fields.
        mIvKeepView.setOnClickListener(null);
        mIvKeepView = null;
        mIvLikeView.setOnClickListener(null);
        mIvLikeView = null;
        mVCommentView.setOnClickListener(null);
        mVCommentView = null;
        mIvShareView.setOnClickListener(null);
        mIvShareView = null;
        mVLianxiView.setOnClickListener(null);
        mVLianxiView = null;
    }
}
