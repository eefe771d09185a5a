/*
 * Binds IELTSDetailActivity's annotated view fields by looking up each id in a source view, which
 * is the window's decor view by default. Clicks on the back, submit, collect-text and collect-icon
 * views are routed to clickMethod through DebouncingOnClickListener. Each clickable view is kept
 * so that unbind can remove its listener; unbind also nulls the activity's bound fields and can
 * run only once.
 */
package com.veldavio.hungryenglish.page.ielts.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class IELTSDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is how a second unbind call is detected.
   */
  private IELTSDetailActivity target;

  private View rightTextClickView;

  private View rightImgClickView;

  private View submitClickView;

  private View backClickView;

  public IELTSDetailActivity_ViewBinding(IELTSDetailActivity target) {
    // Uses the decor view so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public IELTSDetailActivity_ViewBinding(final IELTSDetailActivity target, View source) {
    this.target = target;

    // Required lookups fail with a message naming the field if the id is missing from the layout
    // or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.v_top, "field 'topView'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    View view;
    // The collect text is both a field and a click source, so it is found once, cast for the field
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.m_right_text, "field 'rightText' and method 'clickMethod'");
    target.rightText = Utils.castView(view, R.id.m_right_text, "field 'rightText'", TextView.class);
    rightTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_right_img, "field 'rightImg' and method 'clickMethod'");
    target.rightImg = Utils.castView(view, R.id.m_right_img, "field 'rightImg'", ImageView.class);
    rightImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    // Submit and back have no fields; only their click listener and a reference for unbinding are
    // kept.
    view = Utils.findRequiredView(source, R.id.submit, "method 'clickMethod'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IELTSDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.topView = null;
    target.titleTv = null;
    target.etMessage = null;
    target.rightText = null;
    target.rightImg = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity along with the
    // view references.
    rightTextClickView.setOnClickListener(null);
    rightTextClickView = null;
    rightImgClickView.setOnClickListener(null);
    rightImgClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
