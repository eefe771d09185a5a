/*
 * Connects Part13ExerciseFragment's fields to the views in its inflated layout and routes taps on
 * five views (ycyw, toNext, toPre, to_record, q_dati) to its clickMethod; unbind reverses both
 * steps. The constructor looks up each view under source and either assigns it to a fragment
 * field, keeps it in a private field for its listener, or does both. unbind must run once, after
 * construction: it nulls the fragment's eight view fields and detaches the listeners through the
 * kept views, and a second call throws.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;

public class Part13ExerciseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private Part13ExerciseFragment target;

  /**
   * The five View fields below are kept only so unbind can remove their click listeners; to_record
   * and q_dati have no fragment field, so these are the only references to them.
   */
  private View view2131364329;

  private View view2131363586;

  private View view2131363587;

  private View view2131363589;

  private View view2131363150;

  public Part13ExerciseFragment_ViewBinding(final Part13ExerciseFragment target, View source) {
    this.target = target;

    View view;
    target.questionView = Utils.findRequiredViewAsType(source, R.id.question_view, "field 'questionView'", TextView.class);
    // ycyw is both a field and a click target, so it is found as a plain View first and then cast,
    // letting the same reference be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ycyw, "field 'ycywTv' and method 'clickMethod'");
    target.ycywTv = Utils.castView(view, R.id.ycyw, "field 'ycywTv'", TextView.class);
    view2131364329 = view;
    // Every listener in this constructor forwards to the same clickMethod, which has to tell taps
    // apart by view id; the debouncing base class drops quick repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.qSound = Utils.findRequiredViewAsType(source, R.id.q_sound, "field 'qSound'", WidgetListenArticleView.class);
    target.q_num = Utils.findRequiredViewAsType(source, R.id.q_num, "field 'q_num'", TextView.class);
    target.canKaoLin = Utils.findRequiredViewAsType(source, R.id.exe_cankao_lin, "field 'canKaoLin'", LinearLayout.class);
    // toNext and toPre are declared as plain View on the fragment, so unlike ycyw no cast is
    // needed.
    view = Utils.findRequiredView(source, R.id.toNext, "field 'toNext' and method 'clickMethod'");
    target.toNext = view;
    view2131363586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toPre, "field 'toPre' and method 'clickMethod'");
    target.toPre = view;
    view2131363587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // to_record and q_dati are click-only: the lookup still fails if the layout lacks them, but no
    // fragment field receives them.
    view = Utils.findRequiredView(source, R.id.to_record, "method 'clickMethod'");
    view2131363589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.q_dati, "method 'clickMethod'");
    view2131363150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Part13ExerciseFragment target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding views after they are torn down;
    // code that reads them afterwards gets null.
    target.questionView = null;
    target.ycywTv = null;
    target.qSound = null;
    target.q_num = null;
    target.canKaoLin = null;
    target.toNext = null;
    target.toPre = null;
    target.refreshLayout = null;

    // Listeners are removed through the kept views, since to_record and q_dati cannot be reached
    // any other way.
    view2131364329.setOnClickListener(null);
    view2131364329 = null;
    view2131363586.setOnClickListener(null);
    view2131363586 = null;
    view2131363587.setOnClickListener(null);
    view2131363587 = null;
    view2131363589.setOnClickListener(null);
    view2131363589 = null;
    view2131363150.setOnClickListener(null);
    view2131363150 = null;
  }
}
