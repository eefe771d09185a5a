/*
 * Connects HomeWorkDetailActivity's annotated fields to views found by id, sends lookTv and submit
 * clicks to its click method, and undoes all of it on unbind. Every lookup is required, so the
 * constructor must run after the layout is set, and a missing id fails at once. The one-argument
 * form searches the window's decor view.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;

public class HomeWorkDetailActivity_ViewBinding implements Unbinder {
  private HomeWorkDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the lookTv view.
   */
  private View lookTvView;

  private View submitView;

  public HomeWorkDetailActivity_ViewBinding(HomeWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeWorkDetailActivity_ViewBinding(final HomeWorkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.myAnsRecyc = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnsRecyc'", RecyclerView.class);
    target.allCommRecyc = Utils.findRequiredViewAsType(source, R.id.all_comment, "field 'allCommRecyc'", RecyclerView.class);
    target.msgEt = Utils.findRequiredViewAsType(source, R.id.msg_edit, "field 'msgEt'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", WebView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tvSwitch, "field 'tvSwitch'", TextView.class);
    target.conLin = Utils.findRequiredViewAsType(source, R.id.conLin, "field 'conLin'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.vView = Utils.findRequiredViewAsType(source, R.id.s_sound, "field 'vView'", WidgetListenArticleView.class);
    // lookTv is both a field and a click source, so the view is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.lookTv, "field 'lookTv' and method 'click'");
    target.lookTv = Utils.castView(view, R.id.lookTv, "field 'lookTv'", TextView.class);
    lookTvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // submit has no field, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeWorkDetailActivity target = this.target;
    // Because target is nulled just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAnsRecyc = null;
    target.allCommRecyc = null;
    target.msgEt = null;
    target.tvContent = null;
    target.tvSwitch = null;
    target.conLin = null;
    target.refreshLayout = null;
    target.vView = null;
    target.lookTv = null;

    // The listeners are removed so these views no longer call back into the activity after unbind.
    lookTvView.setOnClickListener(null);
    lookTvView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
