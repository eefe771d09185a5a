/*
 * Connects a ClassDetailActivity's fields to the views in its layout and sends clicks from four of
 * those views to the activity's single OnClick method. The constructor looks up each view by
 * resource id under a source view, checks its type and assigns it to the matching activity field.
 * It also keeps the four clickable views in private fields so that unbind can detach their
 * listeners. unbind clears every activity field and listener and may run only once; a second call
 * throws.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ClassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a repeated unbind can be detected.
   */
  private ClassDetailActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View view2131362692;

  private View view2131362690;

  private View view2131362837;

  private View view2131362274;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public ClassDetailActivity_ViewBinding(ClassDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassDetailActivity_ViewBinding(final ClassDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tvTeacher, "field 'tvTeacher'", RecyclerView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvClass'", RecyclerView.class);
    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rvFeedback, "field 'rvFeedback'", RecyclerView.class);
    // tvBaom needs both a field and a click handler, so it is looked up once as a plain View and
    // then cast; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tvBaom, "field 'tvBaom' and method 'OnClick'");
    target.tvBaom = Utils.castView(view, R.id.tvBaom, "field 'tvBaom'", TextView.class);
    view2131362692 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so OnClick runs
    // once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click handlers call the same OnClick, so the activity must tell the sources
        // apart by the id of the view it receives.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBaomAl, "field 'tvBaomAl' and method 'OnClick'");
    target.tvBaomAl = Utils.castView(view, R.id.tvBaomAl, "field 'tvBaomAl'", TextView.class);
    view2131362690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvPeopleNum, "field 'tvPeopleNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.clClass = Utils.findRequiredViewAsType(source, R.id.clClass, "field 'clClass'", ConstraintLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TitleToolBar.class);
    target.nsc = Utils.findRequiredViewAsType(source, R.id.nsc, "field 'nsc'", NestedScrollView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // tvTeacherMore and ivKefu only get a click handler and no field, so just the listener holder
    // is kept.
    view = Utils.findRequiredView(source, R.id.tvTeacherMore, "method 'OnClick'");
    view2131362837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKefu, "method 'OnClick'");
    view2131362274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassDetailActivity target = this.target;
    // Fails fast on a second unbind instead of reaching the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code in the activity must not
    // use them.
    target.tvTeacher = null;
    target.rvClass = null;
    target.rvFeedback = null;
    target.tvBaom = null;
    target.tvBaomAl = null;
    target.tvCommit = null;
    target.ivImage = null;
    target.tvClassName = null;
    target.tvPeopleNum = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvTimeLimit = null;
    target.tvDesc = null;
    target.clClass = null;
    target.clBottom = null;
    target.llView = null;
    target.tvTitle = null;
    target.nsc = null;
    target.rootView = null;

    // The listeners hold a reference to the activity, so removing them stops the views from
    // keeping it reachable.
    view2131362692.setOnClickListener(null);
    view2131362692 = null;
    view2131362690.setOnClickListener(null);
    view2131362690 = null;
    view2131362837.setOnClickListener(null);
    view2131362837 = null;
    view2131362274.setOnClickListener(null);
    view2131362274 = null;
  }
}
