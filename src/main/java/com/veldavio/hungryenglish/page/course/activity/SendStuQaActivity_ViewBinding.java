/*
 * Fills SendStuQaActivity's five view fields from its layout: the image grid, the character
 * counter, the text field, the voice list container and the top view. Each is looked up by id and
 * type-checked, and the lookup throws if the view is absent or of another class. No click handlers
 * are bound here, because the activity sets its own in initData. unbind nulls the fields once and
 * throws on a repeated call.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class SendStuQaActivity_ViewBinding implements Unbinder {
  private SendStuQaActivity target;

  public SendStuQaActivity_ViewBinding(SendStuQaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SendStuQaActivity_ViewBinding(SendStuQaActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.teaIv, "field 'recyclerView'", RecyclerView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", AppCompatEditText.class);
    target.linLin = Utils.findRequiredViewAsType(source, R.id.linLin, "field 'linLin'", LinearLayout.class);
    // top_view is a plain View, so it needs no type check.
    target.top_view = Utils.findRequiredView(source, R.id.top_view, "field 'top_view'");
  }

  @Override
  public void unbind() {
    SendStuQaActivity target = this.target;
    // target is cleared on the first unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etNum = null;
    target.et = null;
    target.linLin = null;
    target.top_view = null;
  }
}
