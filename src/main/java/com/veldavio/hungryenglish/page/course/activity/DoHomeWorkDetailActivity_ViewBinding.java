/*
 * Binds the six views of DoHomeWorkDetailActivity by id, looking them up in the given source view
 * (the window's decor view when only the activity is passed), casting them and storing them in the
 * activity's fields. findRequiredViewAsType throws if a view is absent. unbind clears the fields
 * and works only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class DoHomeWorkDetailActivity_ViewBinding implements Unbinder {
  private DoHomeWorkDetailActivity target;

  public DoHomeWorkDetailActivity_ViewBinding(DoHomeWorkDetailActivity target) {
    // The decor view holds the whole content layout, so every id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public DoHomeWorkDetailActivity_ViewBinding(DoHomeWorkDetailActivity target, View source) {
    this.target = target;

    target.rvViewVoice = Utils.findRequiredViewAsType(source, R.id.rvViewVoice, "field 'rvViewVoice'", RecyclerView.class);
    target.rvViewImage = Utils.findRequiredViewAsType(source, R.id.rvViewImage, "field 'rvViewImage'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", WebView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.edText = Utils.findRequiredViewAsType(source, R.id.edText, "field 'edText'", EditText.class);
    target.conLin = Utils.findRequiredViewAsType(source, R.id.conLin, "field 'conLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoHomeWorkDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.rvViewVoice = null;
    target.rvViewImage = null;
    target.tvContent = null;
    target.tvSwitch = null;
    target.edText = null;
    target.conLin = null;
  }
}
