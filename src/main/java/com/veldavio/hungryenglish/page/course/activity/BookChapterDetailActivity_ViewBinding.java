/*
 * Wires BookChapterDetailActivity to its layout, in the form Butter Knife binding classes take.
 * The constructor finds each required view in the source view, assigns the activity's annotated
 * fields and attaches a DebouncingOnClickListener that forwards to target.onClick for six views.
 * Those six click views are also kept in this object's own fields, so unbind can clear the
 * activity fields and detach every listener. unbind may run only once.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class BookChapterDetailActivity_ViewBinding implements Unbinder {
  private BookChapterDetailActivity target;

  /**
   * Held only so unbind can remove these listeners; lis_btn_pro and lis_btn_next have no activity
   * field and are reached only through here.
   */
  private View tvCommitView;
  private View lisBtnPlayView;
  private View lisSpeedView;
  private View lisMenuView;
  private View lisBtnProView;
  private View lisBtnNextView;

  public BookChapterDetailActivity_ViewBinding(BookChapterDetailActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BookChapterDetailActivity_ViewBinding(final BookChapterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted text names the field in that message.
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rvMsg, "field 'rvMsg'", RecyclerView.class);
    target.voice_layout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voice_layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener suppresses repeated clicks fired in quick succession before
    // forwarding a single click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.lis_progress, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.lis_btn_play, "field 'lis_btn_play' and method 'onClick'");
    target.lis_btn_play = Utils.castView(view, R.id.lis_btn_play, "field 'lis_btn_play'", ImageView.class);
    lisBtnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.lis_end_time = Utils.findRequiredViewAsType(source, R.id.lis_end_time, "field 'lis_end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lis_speed, "field 'lisSpeed' and method 'onClick'");
    target.lisSpeed = Utils.castView(view, R.id.lis_speed, "field 'lisSpeed'", TextView.class);
    lisSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lis_menu, "field 'lis_menu' and method 'onClick'");
    target.lis_menu = view;
    lisMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, so the activity receives it just through onClick's lis_btn_pro
    // case.
    view = Utils.findRequiredView(source, R.id.lis_btn_pro, "method 'onClick'");
    lisBtnProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lis_btn_next, "method 'onClick'");
    lisBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookChapterDetailActivity target = this.target;
    // Clearing target first makes a second call fail here instead of dereferencing null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvView = null;
    target.rvMsg = null;
    target.voice_layout = null;
    target.tvCommit = null;
    target.seekBar = null;
    target.lis_btn_play = null;
    target.tvStartTime = null;
    target.lis_end_time = null;
    target.lisSpeed = null;
    target.lis_menu = null;

    // Detaching listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    lisBtnPlayView.setOnClickListener(null);
    lisBtnPlayView = null;
    lisSpeedView.setOnClickListener(null);
    lisSpeedView = null;
    lisMenuView.setOnClickListener(null);
    lisMenuView = null;
    lisBtnProView.setOnClickListener(null);
    lisBtnProView = null;
    lisBtnNextView.setOnClickListener(null);
    lisBtnNextView = null;
  }
}
