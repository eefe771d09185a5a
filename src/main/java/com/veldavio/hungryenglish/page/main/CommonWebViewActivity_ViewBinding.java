/*
 * Binds CommonWebViewActivity's top view, its WebView from com.tencent.smtt.sdk and its title
 * TextView, and routes clicks on the my_back view to the activity's clickMethod. The back view is
 * kept in a field so that unbind can detach its listener after clearing the three fields.
 */
package com.veldavio.hungryenglish.page.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.veldavio.hungryenglish.R;

public class CommonWebViewActivity_ViewBinding implements Unbinder {
  private CommonWebViewActivity target;

  private View myBackView;

  public CommonWebViewActivity_ViewBinding(CommonWebViewActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebViewActivity_ViewBinding(final CommonWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.my_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_back, "method 'clickMethod'");
    myBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickMethod(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommonWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.webView = null;
    target.titleView = null;

    myBackView.setOnClickListener(null);
    myBackView = null;
  }
}
