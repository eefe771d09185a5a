/*
 * Connects a ReadYuanWenFragment to its layout. The constructor finds four required views, stores
 * them in the fragment's fields and makes both toggle views call the fragment's clickMethod with
 * the clicked view, and unbind clears all of this. A lookup throws if its view is missing.
 */
package com.veldavio.hungryenglish.page.read.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MyNestedScrollView;

public class ReadYuanWenFragment_ViewBinding implements Unbinder {
  private ReadYuanWenFragment target;

  private View arLinFanyiView;

  private View arLinCihuiView;

  public ReadYuanWenFragment_ViewBinding(final ReadYuanWenFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", MyNestedScrollView.class);
    View view;
    // The same view object is stored in the fragment field and given the click listener, so
    // clickMethod can tell the toggles apart by id.
    view = Utils.findRequiredView(source, R.id.ar_lin_fanyi, "field 'ar_lin_fanyi' and method 'clickMethod'");
    target.ar_lin_fanyi = Utils.castView(view, R.id.ar_lin_fanyi, "field 'ar_lin_fanyi'", TextView.class);
    arLinFanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMethod(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_lin_cihui, "field 'ar_lin_cihui' and method 'clickMethod'");
    target.ar_lin_cihui = Utils.castView(view, R.id.ar_lin_cihui, "field 'ar_lin_cihui'", TextView.class);
    arLinCihuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMethod(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadYuanWenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of removing the listeners twice.
    this.target = null;

    target.recycler_view = null;
    target.ar_lin_fanyi = null;
    target.ar_lin_cihui = null;
    target.tvName = null;

    // The listeners are removed so the views stop calling into the fragment once it is unbound.
    arLinFanyiView.setOnClickListener(null);
    arLinFanyiView = null;
    arLinCihuiView.setOnClickListener(null);
    arLinCihuiView = null;
  }
}
