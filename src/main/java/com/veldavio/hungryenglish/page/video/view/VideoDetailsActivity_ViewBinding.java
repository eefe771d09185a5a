/*
 * Binds a VideoDetailsActivity to its layout: the constructor finds each view under one root,
 * stores it in the activity's fields, and attaches click listeners to three image views. The
 * binding keeps its own references to those three views so that unbind can later clear the
 * activity's fields and detach the listeners. Binding happens once in the constructor, and unbind
 * may run only once after it.
 */
package com.veldavio.hungryenglish.page.video.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind call is detected.
     */
    private VideoDetailsActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on this view; the same holds for
     * the next two fields.
     */
    private View view7f0a0378;
    private View view7f0a0353;
    private View view7f0a0358;

    public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public VideoDetailsActivity_ViewBinding(final VideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent, so a layout
        // missing any of these ids stops binding at that point.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
        target.mRvVideoDetails = Utils.findRequiredViewAsType(source, R.id.rv_video_details, "field 'mRvVideoDetails'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        view7f0a0378 = view;
        // The debouncing listener drops rapid repeat clicks; share, keep and like all call the
        // same onViewClicked and pass it the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_keep, "field 'mIvKeep' and method 'onViewClicked'");
        target.mIvKeep = Utils.castView(view, R.id.iv_keep, "field 'mIvKeep'", ImageView.class);
        view7f0a0353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_like, "field 'mIvLike' and method 'onViewClicked'");
        target.mIvLike = Utils.castView(view, R.id.iv_like, "field 'mIvLike'", ImageView.class);
        view7f0a0358 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", StandardGSYVideoPlayer.class);
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    }

    @Override
    public void unbind() {
        VideoDetailsActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTopView = null;
        target.mTtbTitle = null;
        target.mRvVideoDetails = null;
        target.mIvShare = null;
        target.mIvKeep = null;
        target.mIvLike = null;
        target.mVideo = null;
        target.rootView = null;

        // Detaching the listeners drops the anonymous classes that capture the activity, so views
        // that outlive the binding no longer reference it.
        view7f0a0378.setOnClickListener(null);
        view7f0a0378 = null;
        view7f0a0353.setOnClickListener(null);
        view7f0a0353 = null;
        view7f0a0358.setOnClickListener(null);
        view7f0a0358 = null;
    }
}
