/*
 * Binds LookPointActivity's four view fields to views found by id and clears them again in unbind.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root. A missing id, or a view of another type, makes the lookup throw with
 * the field named in the message.
 */
package com.veldavio.hungryenglish.page.look.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class LookPointActivity_ViewBinding implements Unbinder {
  private LookPointActivity target;

  public LookPointActivity_ViewBinding(LookPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookPointActivity_ViewBinding(LookPointActivity target, View source) {
    this.target = target;

    target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
    target.mWidgetLookPoint = Utils.findRequiredViewAsType(source, R.id.widget_look_point, "field 'mWidgetLookPoint'", WidgetTypeSelectView.class);
    target.mRvLookPoint = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvLookPoint'", RecyclerView.class);
    target.mRefreshLookPoint = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLookPoint'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LookPointActivity target = this.target;
    // A second unbind throws rather than passing silently. target is cleared before the fields so
    // the binder keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTtbTitle = null;
    target.mWidgetLookPoint = null;
    target.mRvLookPoint = null;
    target.mRefreshLookPoint = null;
  }
}
