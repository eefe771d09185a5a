/*
 * Butter Knife view binding for the edit screen. The constructors find each annotated view under
 * the decor view or a given root and assign it to the activity's fields. They route both the back
 * and submit buttons to clickMethod, which tells them apart by view id, and unbind reverses this.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.selectimageview.SelectImageView;

public class CustomWriteEditActivity_ViewBinding implements Unbinder {
  private CustomWriteEditActivity target;

  private View mBackView;

  private View submitView;

  public CustomWriteEditActivity_ViewBinding(CustomWriteEditActivity target) {
    // Uses the window's decor view as root, so it must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomWriteEditActivity_ViewBinding(final CustomWriteEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'titleEt'", EditText.class);
    target.guandianEt = Utils.findRequiredViewAsType(source, R.id.guandian_et, "field 'guandianEt'", EditText.class);
    target.guandianLin = Utils.findRequiredViewAsType(source, R.id.guandian_lin, "field 'guandianLin'", ConstraintLayout.class);
    target.writeEt = Utils.findRequiredViewAsType(source, R.id.write_et, "field 'writeEt'", EditText.class);
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.select_img_view, "field 'selectImageView'", SelectImageView.class);
    target.guandianTv = Utils.findRequiredViewAsType(source, R.id.guandian_tv, "field 'guandianTv'", TextView.class);
    target.writeTv = Utils.findRequiredViewAsType(source, R.id.write_tv, "field 'writeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    // Debounced, so further taps are ignored until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'clickMethod'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomWriteEditActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.titleEt = null;
    target.guandianEt = null;
    target.guandianLin = null;
    target.writeEt = null;
    target.selectImageView = null;
    target.guandianTv = null;
    target.writeTv = null;

    // Both button references are kept only so their listeners can be removed here, releasing the
    // activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
