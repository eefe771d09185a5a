/*
 * Binds the settings screen's views onto SettingActivity fields and routes ten clickable views to
 * its single onViewClicked method. Views that the activity also keeps as fields are found, cast
 * and stored in one step. Views that are only clickable are looked up just to attach a listener.
 * Each clickable view is kept in a field of this class, so unbind can detach its listener after
 * clearing the activity's fields; unbind may run only once.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here makes a second unbind throw.
   */
  private SettingActivity target;

  /**
   * This field and the nine below each keep one click source, in the order the constructor binds
   * them, so unbind can remove every listener.
   */
  private View view7f0a084c;

  private View view7f0a08a3;

  private View view7f0a0875;

  private View view7f0a082d;

  private View view7f0a0831;

  private View view7f0a07c4;

  private View view7f0a08d6;

  private View view7f0a07ad;

  private View view7f0a08eb;

  private View view7f0a08ec;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of the wrong class, makes the lookup throw. Binding then
   * fails at once instead of leaving null fields.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
    // tv_name is both a field and a click source: the text that shows the nickname also opens the
    // account screen through onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view7f0a084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // Both switches are bound without click listeners; SettingActivity attaches its own
    // checked-change listeners to them.
    target.mSwitchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'mSwitchRemind'", Switch.class);
    target.mTsSwitchRemind = Utils.findRequiredViewAsType(source, R.id.ts_switch_remind, "field 'mTsSwitchRemind'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tv_remind_time, "field 'mTvRemindTime' and method 'onViewClicked'");
    target.mTvRemindTime = Utils.castView(view, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    view7f0a08a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMemoryValue = Utils.findRequiredViewAsType(source, R.id.tv_memory_value, "field 'mTvMemoryValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'mTvOut' and method 'onViewClicked'");
    target.mTvOut = Utils.castView(view, R.id.tv_out, "field 'mTvOut'", TextView.class);
    view7f0a0875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGroupTime = Utils.findRequiredViewAsType(source, R.id.group_time, "field 'mGroupTime'", Group.class);
    // tv_logout and the views bound after it have no field in SettingActivity. They are looked up
    // only so a listener can be attached, which is why the description string names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view7f0a082d = view;
    // Every listener forwards to the same method, which branches on the clicked view's id.
    // DebouncingOnClickListener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_memory, "method 'onViewClicked'");
    view7f0a0831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    view7f0a07c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    view7f0a08d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    view7f0a07ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    view7f0a08eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'onViewClicked'");
    view7f0a08ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reading and then clearing target before anything else makes a repeated call fail fast with
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBar = null;
    target.mTvName = null;
    target.mIvHead = null;
    target.mSwitchRemind = null;
    target.mTsSwitchRemind = null;
    target.mTvRemindTime = null;
    target.mTvTime = null;
    target.mTvMemoryValue = null;
    target.mTvOut = null;
    target.mGroupTime = null;

    // Each listener holds the activity, so detaching them keeps the views from referring to it
    // after teardown.
    view7f0a084c.setOnClickListener(null);
    view7f0a084c = null;
    view7f0a08a3.setOnClickListener(null);
    view7f0a08a3 = null;
    view7f0a0875.setOnClickListener(null);
    view7f0a0875 = null;
    view7f0a082d.setOnClickListener(null);
    view7f0a082d = null;
    view7f0a0831.setOnClickListener(null);
    view7f0a0831 = null;
    view7f0a07c4.setOnClickListener(null);
    view7f0a07c4 = null;
    view7f0a08d6.setOnClickListener(null);
    view7f0a08d6 = null;
    view7f0a07ad.setOnClickListener(null);
    view7f0a07ad = null;
    view7f0a08eb.setOnClickListener(null);
    view7f0a08eb = null;
    view7f0a08ec.setOnClickListener(null);
    view7f0a08ec = null;
  }
}
