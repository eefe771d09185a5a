/*
 * Connects HearingWordAnswerFragment's annotated fields and click handler to its layout. The
 * constructor looks up each id in the source view, casts the view to the field's type and assigns
 * it; unbind undoes this. The submit, play and back views all send clicks to clickMethod through
 * debouncing listeners. References to these three views are kept only so that unbind can detach
 * the listeners.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gzp1124.filltext.FillTextView;
import com.veldavio.hungryenglish.R;

public class HearingWordAnswerFragment_ViewBinding implements Unbinder {
  private HearingWordAnswerFragment target;

  private View mSubmitView;

  private View mBtnPlayView;

  /**
   * The back button has no field on the fragment, so this is its only reference, and it exists
   * solely for unbind.
   */
  private View mBackView;

  @UiThread
  public HearingWordAnswerFragment_ViewBinding(final HearingWordAnswerFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.m_right_text, "field 'rightTv'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // then given the listener; the description names both in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'clickMethod'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    mSubmitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // submit does not grade or advance twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMethod(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lis_btn_play, "field 'btnPlay' and method 'clickMethod'");
    target.btnPlay = Utils.castView(view, R.id.lis_btn_play, "field 'btnPlay'", ImageView.class);
    mBtnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMethod(clicked);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.lis_progress, "field 'seekBar'", SeekBar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.lis_end_time = Utils.findRequiredViewAsType(source, R.id.lis_end_time, "field 'lis_end_time'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.m_num, "field 'mNum'", TextView.class);
    target.fillTextView = Utils.findRequiredViewAsType(source, R.id.fill_text_view, "field 'fillTextView'", FillTextView.class);
    target.quTextView = Utils.findRequiredViewAsType(source, R.id.qu_text_view, "field 'quTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickMethod(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingWordAnswerFragment target = this.target;
    // A second unbind throws because target is already cleared, so unbind must run exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rightTv = null;
    target.mSubmit = null;
    target.btnPlay = null;
    target.seekBar = null;
    target.tvStartTime = null;
    target.lis_end_time = null;
    target.mNum = null;
    target.fillTextView = null;
    target.quTextView = null;

    // Detaching the listeners means the views no longer hold a reference back to the fragment.
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
    mBtnPlayView.setOnClickListener(null);
    mBtnPlayView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
