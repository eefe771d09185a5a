/*
 * Binds InstitutionDetailsActivity's annotated view fields in the ButterKnife style. The
 * constructor looks up each required view by id in the given source view, which is the window's
 * decor view by default, and casts it to the field's type. Utils reports a missing or mistyped
 * view by throwing. unbind() nulls those fields and drops the target.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class InstitutionDetailsActivity_ViewBinding implements Unbinder {
  private InstitutionDetailsActivity target;

  public InstitutionDetailsActivity_ViewBinding(InstitutionDetailsActivity target) {
    // Uses the decor view as the search root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public InstitutionDetailsActivity_ViewBinding(InstitutionDetailsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", TitleToolBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", WebView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
  }

  @Override
  public void unbind() {
    InstitutionDetailsActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.rootView = null;
  }
}
