/*
 * Connects ListeningDetailActivity's view fields to views found under a root view, and sends
 * clicks on eleven views to the activity's single clickMethod. The constructor must run after the
 * activity's layout is in place, because each lookup is required and fails if the id is not found.
 * unbind reverses the work: it clears the activity's fields, removes every click listener, and
 * drops this object's own references. The binding is meant to be used once, since a second unbind
 * throws.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListeningDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Clearing it is how unbind notices that it has already
   * run.
   */
  private ListeningDetailActivity target;

  /**
   * This and the View fields below keep each clickable view so unbind can remove its listener. It
   * still needs them after the activity's own fields are nulled, and m_back and listen_err_page
   * have no activity field at all.
   */
  private View lisSpeedView;

  private View lisMenuView;

  private View lisBtnPlayView;

  private View arLinDajView;

  private View arLinFanyiView;

  private View arLinCihuiView;

  private View lisBtnNextView;

  private View lisBtnProView;

  private View arLinFanyi2View;

  private View mBackView;

  private View listenErrPageView;

  /**
   * Searches the window's decor view, so this constructor only works once the activity's content
   * view has been set.
   */
  public ListeningDetailActivity_ViewBinding(ListeningDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListeningDetailActivity_ViewBinding(final ListeningDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.lis_progress, "field 'seekBar'", SeekBar.class);
    // Views that are both a field and a click target are found first and cast second, so the same
    // View can also receive the listener.
    view = Utils.findRequiredView(source, R.id.lis_speed, "field 'lisSpeed' and method 'clickMethod'");
    target.lisSpeed = Utils.castView(view, R.id.lis_speed, "field 'lisSpeed'", TextView.class);
    lisSpeedView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled on the main thread, so a quick double tap runs clickMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view goes to the same clickMethod, which has to tell the views apart by
        // v.getId().
        target.clickMethod(v);
      }
    });
    target.voiceLayout = Utils.findRequiredView(source, R.id.voice_layout, "field 'voiceLayout'");
    target.lis_end_time = Utils.findRequiredViewAsType(source, R.id.lis_end_time, "field 'lis_end_time'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lis_menu, "field 'lis_menu' and method 'clickMethod'");
    target.lis_menu = Utils.castView(view, R.id.lis_menu, "field 'lis_menu'", ImageView.class);
    lisMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lis_btn_play, "field 'lis_btn_play' and method 'clickMethod'");
    target.lis_btn_play = Utils.castView(view, R.id.lis_btn_play, "field 'lis_btn_play'", ImageView.class);
    lisBtnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_lin_daj, "field 'ar_lin_daj' and method 'clickMethod'");
    target.ar_lin_daj = Utils.castView(view, R.id.ar_lin_daj, "field 'ar_lin_daj'", TextView.class);
    arLinDajView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_lin_fanyi, "field 'ar_lin_fanyi' and method 'clickMethod'");
    target.ar_lin_fanyi = Utils.castView(view, R.id.ar_lin_fanyi, "field 'ar_lin_fanyi'", TextView.class);
    arLinFanyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_lin_cihui, "field 'ar_lin_cihui' and method 'clickMethod'");
    target.ar_lin_cihui = Utils.castView(view, R.id.ar_lin_cihui, "field 'ar_lin_cihui'", TextView.class);
    arLinCihuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    // lis_btn_next and lis_btn_pro are stored as plain View with no cast, so any widget type is
    // accepted for these ids.
    view = Utils.findRequiredView(source, R.id.lis_btn_next, "field 'lis_btn_next' and method 'clickMethod'");
    target.lis_btn_next = view;
    lisBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lis_btn_pro, "field 'lis_btn_pro' and method 'clickMethod'");
    target.lis_btn_pro = view;
    lisBtnProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ar_lin_fanyi2, "field 'ar_lin_fanyi2' and method 'clickMethod'");
    target.ar_lin_fanyi2 = Utils.castView(view, R.id.ar_lin_fanyi2, "field 'ar_lin_fanyi2'", TextView.class);
    arLinFanyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    // This view is only a click target and has no matching activity field, so the field it is
    // stored in here is its only reference.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listen_err_page, "method 'clickMethod'");
    listenErrPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMethod(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before the cleanup runs, so a repeated call
    // throws instead of clearing again.
    ListeningDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, and any activity code that runs after
    // unbind and reads them gets null.
    target.magicIndicator = null;
    target.viewPager = null;
    target.topView = null;
    target.seekBar = null;
    target.lisSpeed = null;
    target.voiceLayout = null;
    target.lis_end_time = null;
    target.tvStartTime = null;
    target.lis_menu = null;
    target.lis_btn_play = null;
    target.ar_lin_daj = null;
    target.ar_lin_fanyi = null;
    target.ar_lin_cihui = null;
    target.llView = null;
    target.lis_btn_next = null;
    target.lis_btn_pro = null;
    target.ar_lin_fanyi2 = null;

    // Each listener captures the activity, so removing them stops the views from holding a
    // reference to it.
    lisSpeedView.setOnClickListener(null);
    lisSpeedView = null;
    lisMenuView.setOnClickListener(null);
    lisMenuView = null;
    lisBtnPlayView.setOnClickListener(null);
    lisBtnPlayView = null;
    arLinDajView.setOnClickListener(null);
    arLinDajView = null;
    arLinFanyiView.setOnClickListener(null);
    arLinFanyiView = null;
    arLinCihuiView.setOnClickListener(null);
    arLinCihuiView = null;
    lisBtnNextView.setOnClickListener(null);
    lisBtnNextView = null;
    lisBtnProView.setOnClickListener(null);
    lisBtnProView = null;
    arLinFanyi2View.setOnClickListener(null);
    arLinFanyi2View = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    listenErrPageView.setOnClickListener(null);
    listenErrPageView = null;
  }
}
