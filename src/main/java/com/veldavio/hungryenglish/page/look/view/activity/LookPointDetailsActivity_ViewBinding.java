/*
 * Binds LookPointDetailsActivity's fourteen view fields, wires six of them to onViewClicked, and
 * undoes both in unbind. Each clickable view is looked up once as a plain View, cast into its
 * field, and kept in a private field so unbind can later remove its listener. The one-argument
 * constructor searches the window's decor view, the other any root view. Lookups throw when an id
 * is absent or the view's type does not match, so a layout change that drops or retypes one of
 * these ids fails at bind time.
 */
package com.veldavio.hungryenglish.page.look.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class LookPointDetailsActivity_ViewBinding implements Unbinder {
  private LookPointDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener set on this view.
   */
  private View tvWordTitleView;

  private View tvTranslationTitleView;

  private View tvOnView;

  private View tvDownView;

  private View ivDownView;

  private View ivOnView;

  public LookPointDetailsActivity_ViewBinding(LookPointDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookPointDetailsActivity_ViewBinding(final LookPointDetailsActivity target, View source) {
    this.target = target;

    // top_view is bound as a plain View, so any view type at that id is accepted.
    target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTtbTitle = Utils.findRequiredViewAsType(source, R.id.ttb_title, "field 'mTtbTitle'", TitleToolBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    // view is reused for each clickable lookup. Its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_word_title, "field 'mTvWordTitle' and method 'onViewClicked'");
    target.mTvWordTitle = Utils.castView(view, R.id.tv_word_title, "field 'mTvWordTitle'", TextView.class);
    tvWordTitleView = view;
    // The debouncing listener drops a click that follows another before the main thread has run
    // the re-enable it posts, so a quick double tap calls onViewClicked once. It captures the
    // final constructor parameter target, not the field, so it keeps reaching the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWordContent = Utils.findRequiredViewAsType(source, R.id.tv_word_content, "field 'mTvWordContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_translation_title, "field 'mTvTranslationTitle' and method 'onViewClicked'");
    target.mTvTranslationTitle = Utils.castView(view, R.id.tv_translation_title, "field 'mTvTranslationTitle'", TextView.class);
    tvTranslationTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTranslationContent = Utils.findRequiredViewAsType(source, R.id.tv_translation_content, "field 'mTvTranslationContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_on, "field 'mTvOn' and method 'onViewClicked'");
    target.mTvOn = Utils.castView(view, R.id.tv_on, "field 'mTvOn'", TextView.class);
    tvOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "field 'mTvDown' and method 'onViewClicked'");
    target.mTvDown = Utils.castView(view, R.id.tv_down, "field 'mTvDown'", TextView.class);
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onViewClicked'");
    target.mIvDown = Utils.castView(view, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_on, "field 'mIvOn' and method 'onViewClicked'");
    target.mIvOn = Utils.castView(view, R.id.iv_on, "field 'mIvOn'", ImageView.class);
    ivOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two Groups are bound without listeners; a ConstraintLayout Group sets visibility for all
    // its referenced views together.
    target.mGroupOn = Utils.findRequiredViewAsType(source, R.id.group_on, "field 'mGroupOn'", Group.class);
    target.mGroupDown = Utils.findRequiredViewAsType(source, R.id.group_down, "field 'mGroupDown'", Group.class);
  }

  @Override
  public void unbind() {
    LookPointDetailsActivity target = this.target;
    // Calling unbind twice throws. target is nulled before the fields, so the binder drops its
    // activity reference even if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mTtbTitle = null;
    target.mTvTitle = null;
    target.mRvContent = null;
    target.mTvWordTitle = null;
    target.mTvWordContent = null;
    target.mTvTranslationTitle = null;
    target.mTvTranslationContent = null;
    target.mTvOn = null;
    target.mTvDown = null;
    target.mIvDown = null;
    target.mIvOn = null;
    target.mGroupOn = null;
    target.mGroupDown = null;

    // Listeners are removed through the saved views rather than the activity fields, which were
    // set to null just above.
    tvWordTitleView.setOnClickListener(null);
    tvWordTitleView = null;
    tvTranslationTitleView.setOnClickListener(null);
    tvTranslationTitleView = null;
    tvOnView.setOnClickListener(null);
    tvOnView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    ivOnView.setOnClickListener(null);
    ivOnView = null;
  }
}
