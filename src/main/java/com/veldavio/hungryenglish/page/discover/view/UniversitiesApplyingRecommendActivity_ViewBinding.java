/*
 * Copies the activity's toolbar, clear icon, tab indicator, institution list and refresh layout
 * from a root view into the activity's fields. It also sends clicks on the clear icon, the
 * study-abroad consultation button and the search text to the activity's single onViewClicked
 * method through debounced listeners. The one-argument constructor searches the window's decor
 * view. The three clicked views are kept in fields so that unbind can detach their listeners after
 * nulling the activity's fields. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UniversitiesApplyingRecommendActivity_ViewBinding implements Unbinder {
  private UniversitiesApplyingRecommendActivity target;

  private View view7f0a0341;

  private View view7f0a00e2;

  private View view7f0a08ab;

  public UniversitiesApplyingRecommendActivity_ViewBinding(
      UniversitiesApplyingRecommendActivity target) {
    // The decor view is the top of the window's view tree, so every id is looked up across the
    // whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public UniversitiesApplyingRecommendActivity_ViewBinding(
      final UniversitiesApplyingRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", TitleToolBar.class);
    // The clear icon is both a field and a click target, so it is fetched once as a plain View,
    // cast for the field, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // Held only so unbind can later remove this view's click listener.
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the three listeners calls the same onViewClicked, so that method must tell the
        // clicked views apart by their id.
        target.onViewClicked(v);
      }
    });
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_universities_apply, "field 'mIndicator'", MagicIndicator.class);
    target.mRvInstitution = Utils.findRequiredViewAsType(source, R.id.rv_institution, "field 'mRvInstitution'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    // The consultation button has no field in the activity, so it is only looked up to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_study_abroad_consultation, "method 'onViewClicked'");
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f0a08ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UniversitiesApplyingRecommendActivity target = this.target;
    // A null target means unbind already ran, so repeating it is rejected instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so a second unbind call hits the guard
    // above.
    this.target = null;

    target.mToolBar = null;
    target.mIvClear = null;
    target.mIndicator = null;
    target.mRvInstitution = null;
    target.mRefresh = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping the activity reachable after unbind.
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
    view7f0a08ab.setOnClickListener(null);
    view7f0a08ab = null;
  }
}
