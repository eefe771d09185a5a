/*
 * Connects ReadWordDetailFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the matching fragment field. It also routes taps on next, back and
 * voice play into clickMethod. unbind clears those fields and listeners, and it can only be called
 * once.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ReadWordDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private ReadWordDetailFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View nextView;

  private View backView;

  private View voicePlayView;

  public ReadWordDetailFragment_ViewBinding(final ReadWordDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitleTv'", TextView.class);
    target.mRightImg = Utils.findRequiredViewAsType(source, R.id.m_right_img, "field 'mRightImg'", ImageView.class);
    target.mWordTv = Utils.findRequiredViewAsType(source, R.id.w_word, "field 'mWordTv'", TextView.class);
    target.mWordDes = Utils.findRequiredViewAsType(source, R.id.w_word_des, "field 'mWordDes'", TextView.class);
    target.wCgTv = Utils.findRequiredViewAsType(source, R.id.w_cg, "field 'wCgTv'", TextView.class);
    target.wCkTv = Utils.findRequiredViewAsType(source, R.id.w_ck, "field 'wCkTv'", TextView.class);
    target.wJycTv = Utils.findRequiredViewAsType(source, R.id.w_jyc, "field 'wJycTv'", TextView.class);
    target.wXjcTv = Utils.findRequiredViewAsType(source, R.id.w_xjc, "field 'wXjcTv'", TextView.class);
    // next is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'nextBtn' and method 'clickMethod'");
    target.nextBtn = Utils.castView(view, R.id.next, "field 'nextBtn'", TextView.class);
    nextView = view;
    // The debouncing listener drops further taps while one is still being handled, so clickMethod
    // is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.wpronounce = Utils.findRequiredViewAsType(source, R.id.w_pronounce, "field 'wpronounce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_play, "method 'clickMethod'");
    voicePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadWordDetailFragment target = this.target;
    // A second unbind call fails here instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightImg = null;
    target.mWordTv = null;
    target.mWordDes = null;
    target.wCgTv = null;
    target.wCkTv = null;
    target.wJycTv = null;
    target.wXjcTv = null;
    target.nextBtn = null;
    target.wpronounce = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    voicePlayView.setOnClickListener(null);
    voicePlayView = null;
  }
}
