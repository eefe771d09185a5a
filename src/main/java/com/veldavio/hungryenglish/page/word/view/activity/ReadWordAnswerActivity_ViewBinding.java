/*
 * Binds the views of a ReadWordAnswerActivity to its fields, routes clicks on seven of those views
 * to its clickMethod, and undoes all of that in unbind. The two-argument constructor does every
 * lookup against a given root view, and the one-argument form uses the activity window's decor
 * view as that root. Each clickable view is also kept in a private field here, so unbind can
 * detach its listener after the activity's fields are nulled. unbind may run only once per
 * binding, and a second call throws IllegalStateException.
 */
package com.veldavio.hungryenglish.page.word.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class ReadWordAnswerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ReadWordAnswerActivity target;

  /**
   * Clickable views are held here, not only in the activity, because three of them (back, next and
   * voice play) have no activity field and must still be reached in unbind.
   */
  private View view7f0a07e5;

  private View view7f0a08d5;

  private View view7f0a047d;

  private View view7f0a03eb;

  private View view7f0a013e;

  private View view7f0a047b;

  private View view7f0a0996;

  public ReadWordAnswerActivity_ViewBinding(ReadWordAnswerActivity target) {
    // Searches the whole window, so it must run after the activity has set its content view, or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ReadWordAnswerActivity_ViewBinding(final ReadWordAnswerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or, in the typed form, if the
    // view is of another class. The quoted text names the field in that error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.m_right_text, "field 'rightTv'", TextView.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.questionLin = Utils.findRequiredViewAsType(source, R.id.question_lin, "field 'questionLin'", LinearLayout.class);
    target.questionTv = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTv'", TextView.class);
    target.wType = Utils.findRequiredViewAsType(source, R.id.w_type, "field 'wType'", TextView.class);
    target.wNum = Utils.findRequiredViewAsType(source, R.id.w_num, "field 'wNum'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'downTv' and method 'clickMethod'");
    target.downTv = Utils.castView(view, R.id.tv_down, "field 'downTv'", TextView.class);
    view7f0a07e5 = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap reaches
    // clickMethod once. Every button passes the clicked view so that clickMethod can tell the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'upTv' and method 'clickMethod'");
    target.upTv = Utils.castView(view, R.id.tv_up, "field 'upTv'", TextView.class);
    view7f0a08d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.wDetail = Utils.findRequiredView(source, R.id.w_detail, "field 'wDetail'");
    target.wMore = Utils.findRequiredView(source, R.id.w_more, "field 'wMore'");
    target.jiexiLin = Utils.findRequiredView(source, R.id.jiexi_lin, "field 'jiexiLin'");
    target.mWordTv = Utils.findRequiredViewAsType(source, R.id.w_word, "field 'mWordTv'", TextView.class);
    target.cixin = Utils.findRequiredViewAsType(source, R.id.cixin, "field 'cixin'", TextView.class);
    target.mWordDes = Utils.findRequiredViewAsType(source, R.id.w_word_des, "field 'mWordDes'", TextView.class);
    target.wCgTv = Utils.findRequiredViewAsType(source, R.id.w_cg, "field 'wCgTv'", TextView.class);
    target.wCkTv = Utils.findRequiredViewAsType(source, R.id.w_ck, "field 'wCkTv'", TextView.class);
    target.wJycTv = Utils.findRequiredViewAsType(source, R.id.w_jyc, "field 'wJycTv'", TextView.class);
    target.wXjcTv = Utils.findRequiredViewAsType(source, R.id.w_xjc, "field 'wXjcTv'", TextView.class);
    target.jiexiTv = Utils.findRequiredViewAsType(source, R.id.jiexi_tv, "field 'jiexiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_img, "field 'nextImg' and method 'clickMethod'");
    target.nextImg = Utils.castView(view, R.id.next_img, "field 'nextImg'", ImageView.class);
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.nexre = Utils.findRequiredView(source, R.id.nexre, "field 'nexre'");
    view = Utils.findRequiredView(source, R.id.collect, "field 'collectIv' and method 'clickMethod'");
    target.collectIv = Utils.castView(view, R.id.collect, "field 'collectIv'", ImageView.class);
    view7f0a013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    // These three views are click targets only, with no field in the activity, so this class holds
    // the only reference used to clear them.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    view7f0a03eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'clickMethod'");
    view7f0a047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_play, "method 'clickMethod'");
    view7f0a0996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadWordAnswerActivity target = this.target;
    // Clearing target right after this check makes the check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are nulled so the activity no longer refers to the view tree after
    // unbind.
    target.titleTv = null;
    target.rightTv = null;
    target.topView = null;
    target.questionLin = null;
    target.questionTv = null;
    target.wType = null;
    target.wNum = null;
    target.downTv = null;
    target.upTv = null;
    target.wDetail = null;
    target.wMore = null;
    target.jiexiLin = null;
    target.mWordTv = null;
    target.cixin = null;
    target.mWordDes = null;
    target.wCgTv = null;
    target.wCkTv = null;
    target.wJycTv = null;
    target.wXjcTv = null;
    target.jiexiTv = null;
    target.nextImg = null;
    target.nexre = null;
    target.collectIv = null;

    // Listeners are removed because each anonymous listener holds the activity, which would
    // otherwise stay reachable from the views.
    view7f0a07e5.setOnClickListener(null);
    view7f0a07e5 = null;
    view7f0a08d5.setOnClickListener(null);
    view7f0a08d5 = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a013e.setOnClickListener(null);
    view7f0a013e = null;
    view7f0a03eb.setOnClickListener(null);
    view7f0a03eb = null;
    view7f0a047b.setOnClickListener(null);
    view7f0a047b = null;
    view7f0a0996.setOnClickListener(null);
    view7f0a0996 = null;
  }
}
