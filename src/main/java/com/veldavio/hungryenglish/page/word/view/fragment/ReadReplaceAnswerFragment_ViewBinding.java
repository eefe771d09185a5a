/*
 * Connects ReadReplaceAnswerFragment to its layout. The constructor looks up each view by id in
 * source, stores it in the fragment's field, and gives the four clickable views a
 * DebouncingOnClickListener that calls clickMethod. unbind reverses this by clearing those fields
 * and listeners, and it may run only once per binding.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ReadReplaceAnswerFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ReadReplaceAnswerFragment target;

  /**
   * The four click views are kept here so that unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View view7f0a0480;

  private View view7f0a0523;

  private View view7f0a069a;

  private View view7f0a047a;

  public ReadReplaceAnswerFragment_ViewBinding(final ReadReplaceAnswerFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so the layout must
    // contain every one of these views.
    target.wNum = Utils.findRequiredViewAsType(source, R.id.w_num, "field 'wNum'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.quTextView = Utils.findRequiredViewAsType(source, R.id.qu_text_view, "field 'quTextView'", TextView.class);
    target.jiexiTv = Utils.findRequiredViewAsType(source, R.id.jiexi_tv, "field 'jiexiTv'", TextView.class);
    target.jiexiT = Utils.findRequiredView(source, R.id.jiexi_t, "field 'jiexiT'");
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'next_tv' and method 'clickMethod'");
    target.next_tv = Utils.castView(view, R.id.next_tv, "field 'next_tv'", TextView.class);
    view7f0a0480 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap does not call
    // clickMethod twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_tv, "field 'pre_tv' and method 'clickMethod'");
    target.pre_tv = Utils.castView(view, R.id.pre_tv, "field 'pre_tv'", TextView.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'clickMethod'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f0a069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nexre, "field 'nexre' and method 'clickMethod'");
    // nexre is stored as a plain View, so no cast is needed.
    target.nexre = view;
    view7f0a047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReadReplaceAnswerFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wNum = null;
    target.webview = null;
    target.quTextView = null;
    target.jiexiTv = null;
    target.jiexiT = null;
    target.next_tv = null;
    target.pre_tv = null;
    target.submit = null;
    target.nexre = null;
    target.nextImg = null;

    // Removing the listeners stops these views from holding a reference back to the fragment.
    view7f0a0480.setOnClickListener(null);
    view7f0a0480 = null;
    view7f0a0523.setOnClickListener(null);
    view7f0a0523 = null;
    view7f0a069a.setOnClickListener(null);
    view7f0a069a = null;
    view7f0a047a.setOnClickListener(null);
    view7f0a047a = null;
  }
}
