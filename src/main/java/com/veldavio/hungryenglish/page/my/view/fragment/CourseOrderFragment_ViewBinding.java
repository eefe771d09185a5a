/*
 * Butter Knife view binding for CourseOrderFragment: the constructor finds the RecyclerView and
 * refresh layout by id in the given root view and assigns them to the fragment's fields, and
 * unbind sets them back to null.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class CourseOrderFragment_ViewBinding implements Unbinder {
  private CourseOrderFragment target;

  public CourseOrderFragment_ViewBinding(CourseOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mRvCourseOrder = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvCourseOrder'", RecyclerView.class);
    target.mRefreshCourseOrder = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshCourseOrder'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseOrderFragment target = this.target;
    // Because target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourseOrder = null;
    target.mRefreshCourseOrder = null;
  }
}
