/*
 * Binds GrammarQADetailActivity's annotated fields and click handler. The constructor looks up
 * five views in the source view and attaches debounced listeners to the submit and back views,
 * both routing to `clickMethod`. `unbind` clears the fields and detaches the listeners. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.veldavio.hungryenglish.page.question_answer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class GrammarQADetailActivity_ViewBinding implements Unbinder {
  private GrammarQADetailActivity target;

  /**
   * Holds the submit view so that `unbind` can remove its listener.
   */
  private View view7f0a069a;

  /**
   * Holds the back view for the same reason.
   */
  private View view7f0a03eb;

  public GrammarQADetailActivity_ViewBinding(GrammarQADetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrammarQADetailActivity_ViewBinding(final GrammarQADetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws `IllegalStateException` if the view is absent from the layout,
    // naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.v_top, "field 'topView'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'clickMethod'");
    view7f0a069a = view;
    // `DebouncingOnClickListener` ignores further clicks until it re-enables, so a rapid double
    // tap reaches `clickMethod` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrammarQADetailActivity target = this.target;
    // `target` is nulled below, so a second `unbind` call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.topView = null;
    target.titleTv = null;
    target.etMessage = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    view7f0a069a.setOnClickListener(null);
    view7f0a069a = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
  }
}
