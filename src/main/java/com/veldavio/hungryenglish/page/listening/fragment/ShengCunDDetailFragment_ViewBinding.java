/*
 * Wires ShengCunDDetailFragment to its layout. The constructor looks up each view by id in source,
 * writes it into the fragment's fields, and routes taps on zw_eye, ch_eye, fl_eye, bback and
 * smallcj to the fragment's click method. The clickable views are also kept here, so that unbind
 * can detach their listeners after it clears the fragment's fields.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;

public class ShengCunDDetailFragment_ViewBinding implements Unbinder {
  private ShengCunDDetailFragment target;

  /**
   * These are kept only so unbind can remove the listeners; bback and smallcj have no field in the
   * fragment at all.
   */
  private View zwEyeView;
  private View chEyeView;
  private View flEyeView;
  private View bbackView;
  private View smallcjView;

  public ShengCunDDetailFragment_ViewBinding(final ShengCunDDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, and the typed variants also throw when
    // the view is of another class, so a layout mismatch fails at bind time instead of at first
    // use.
    target.flLin = Utils.findRequiredView(source, R.id.flLin, "field 'flLin'");
    target.audioLin = Utils.findRequiredView(source, R.id.audioLin, "field 'audioLin'");
    target.audio = Utils.findRequiredViewAsType(source, R.id.flAudio, "field 'audio'", WidgetListenArticleView.class);
    target.chTv = Utils.findRequiredViewAsType(source, R.id.chTv, "field 'chTv'", TextView.class);
    target.zwTv = Utils.findRequiredViewAsType(source, R.id.zwTv, "field 'zwTv'", TextView.class);
    target.flTv = Utils.findRequiredViewAsType(source, R.id.flTv, "field 'flTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zw_eye, "field 'zw_eye' and method 'click'");
    target.zw_eye = Utils.castView(view, R.id.zw_eye, "field 'zw_eye'", ImageView.class);
    zwEyeView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one. This way a quick double tap cannot, for example, finish the activity twice or stack two
    // popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_eye, "field 'ch_eye' and method 'click'");
    target.ch_eye = Utils.castView(view, R.id.ch_eye, "field 'ch_eye'", ImageView.class);
    chEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_eye, "field 'fl_eye' and method 'click'");
    target.fl_eye = Utils.castView(view, R.id.fl_eye, "field 'fl_eye'", ImageView.class);
    flEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bigTitle = Utils.findRequiredViewAsType(source, R.id.bigTitle, "field 'bigTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bback, "method 'click'");
    bbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smallcj, "method 'click'");
    smallcjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShengCunDDetailFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLin = null;
    target.audioLin = null;
    target.audio = null;
    target.chTv = null;
    target.zwTv = null;
    target.flTv = null;
    target.zw_eye = null;
    target.ch_eye = null;
    target.fl_eye = null;
    target.bigTitle = null;

    // Removing the listeners keeps late taps from calling click on a fragment whose view fields
    // are now null.
    zwEyeView.setOnClickListener(null);
    zwEyeView = null;
    chEyeView.setOnClickListener(null);
    chEyeView = null;
    flEyeView.setOnClickListener(null);
    flEyeView = null;
    bbackView.setOnClickListener(null);
    bbackView = null;
    smallcjView.setOnClickListener(null);
    smallcjView = null;
  }
}
