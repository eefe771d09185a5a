/*
 * Binds four fields of ArticleDetailsActivity and sends clicks from four views (keep, share and
 * the two message views) to its onViewClicked. Header views inside the list are not handled here;
 * the activity finds those itself. unbind can run only once; it clears the fields and detaches the
 * listeners.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  private ArticleDetailsActivity target;

  /**
   * Holders for the views that got click listeners, so unbind can detach them.
   */
  private View ivKeepView;
  private View tvMessageView;
  private View ivMessageView;
  private View ivShareView;

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleToolBar.class);
    target.mRvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'mRvDetails'", RecyclerView.class);
    // iv_keep is both a field and a click source, so it is looked up once, cast to ImageView, and
    // then given the listener.
    View view = Utils.findRequiredView(source, R.id.iv_keep, "field 'mIvKeep' and method 'onViewClicked'");
    target.mIvKeep = Utils.castView(view, R.id.iv_keep, "field 'mIvKeep'", ImageView.class);
    ivKeepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootView is kept as a plain View with no cast, because the activity only takes its drawing
    // cache for sharing.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // The two message views and the share view have no field; they are looked up only to attach
    // the handler.
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // A second call throws, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvDetails = null;
    target.mIvKeep = null;
    target.rootView = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    ivKeepView.setOnClickListener(null);
    ivKeepView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
