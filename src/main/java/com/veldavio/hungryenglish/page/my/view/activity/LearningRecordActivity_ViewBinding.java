/*
 * Connects the learning-record screen's views to fields of LearningRecordActivity and routes
 * clicks on the day label and the left and right arrows to its single onViewClicked handler. The
 * constructor finds each view by id under a root view and stores it on the activity. It also keeps
 * its own references to the three clickable views. unbind then clears the activity fields,
 * detaches those listeners and drops the references, and it can run only once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class LearningRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private LearningRecordActivity target;

  /**
   * Kept only so unbind can detach the listener; the two arrow views below are held the same way
   * and are never stored on the activity.
   */
  private View tvDayView;

  private View ivLearningLeftView;

  private View ivLearningRightView;

  @UiThread
  public LearningRecordActivity_ViewBinding(LearningRecordActivity target) {
    // Uses the window's decor view as the root so lookups cover the whole activity hierarchy, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningRecordActivity_ViewBinding(final LearningRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    target.mRvLearning = Utils.findRequiredViewAsType(source, R.id.rv_learning, "field 'mRvLearning'", RecyclerView.class);
    // tv_day is both a field and a click source, so one lookup feeds the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onViewClicked'");
    target.mTvDay = Utils.castView(view, R.id.tv_day, "field 'mTvDay'", TextView.class);
    tvDayView = view;
    // Each of the three views gets a debouncing listener that calls the same onViewClicked, so the
    // activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.iv_learning_left, "method 'onViewClicked'");
    ivLearningLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_learning_right, "method 'onViewClicked'");
    ivLearningRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningRecordActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mRvLearning = null;
    target.mTvDay = null;
    target.mCalendarLayout = null;
    target.mCalendarView = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    ivLearningLeftView.setOnClickListener(null);
    ivLearningLeftView = null;
    ivLearningRightView.setOnClickListener(null);
    ivLearningRightView = null;
  }
}
