/*
 * Connects ClockInCenterFormalActivity to its layout with ButterKnife. The constructor looks up
 * each annotated view and assigns it to the activity's field. For the five clickable ids it also
 * attaches a click listener that forwards to onViewClicked. The clickable views are kept in this
 * object so that unbind can remove their listeners. unbind reverses all of this once by nulling
 * the activity's fields, and a second call throws.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ClockInCenterFormalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ClockInCenterFormalActivity target;

  /**
   * Each of these view fields is kept only so that unbind can later detach its click listener.
   */
  private View ibtScrollSwitchView;

  private View tvDayView;

  private View ivLeftView;

  private View ivDayRightView;

  private View vPunchChildBgView;

  public ClockInCenterFormalActivity_ViewBinding(ClockInCenterFormalActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInCenterFormalActivity_ViewBinding(final ClockInCenterFormalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than later.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", TitleToolBar.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    // Views that have both a field and a click handler are found once, then cast, so the same view
    // serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.ibt_scroll_switch, "field 'ibtScrollSwitch' and method 'onViewClicked'");
    target.ibtScrollSwitch = Utils.castView(view, R.id.ibt_scroll_switch, "field 'ibtScrollSwitch'", ImageView.class);
    ibtScrollSwitchView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.mTvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'mTvExpirationDate'", TextView.class);
    target.mTvDateNum = Utils.findRequiredViewAsType(source, R.id.tv_date_num, "field 'mTvDateNum'", TextView.class);
    target.mTvPunchStatus = Utils.findRequiredViewAsType(source, R.id.tv_punch_status, "field 'mTvPunchStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'mTvDay' and method 'onViewClicked'");
    target.mTvDay = Utils.castView(view, R.id.tv_day, "field 'mTvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_left, iv_day_right and v_punch_child_bg have no field in the activity; they are bound
    // only for clicks.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_day_right, "method 'onViewClicked'");
    ivDayRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_punch_child_bg, "method 'onViewClicked'");
    vPunchChildBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInCenterFormalActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mCalendarView = null;
    target.ibtScrollSwitch = null;
    target.mCalendarLayout = null;
    target.mTvExpirationDate = null;
    target.mTvDateNum = null;
    target.mTvPunchStatus = null;
    target.mTvDay = null;

    // Removing the listeners drops their references to the activity.
    ibtScrollSwitchView.setOnClickListener(null);
    ibtScrollSwitchView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivDayRightView.setOnClickListener(null);
    ivDayRightView = null;
    vPunchChildBgView.setOnClickListener(null);
    vPunchChildBgView = null;
  }
}
