/*
 * Connects the fragment to its layout: it finds five views, stores them in the fragment's fields,
 * and sends clicks from the iv_all, tv_num and tv_all views to onViewClicked. unbind undoes all of
 * this.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class MaterialCollectionFragment_ViewBinding implements Unbinder {
  private MaterialCollectionFragment target;

  private View ivAllView;

  private View tvNumView;

  private View tvAllView;

  /**
   * Each lookup fails with an exception if the id is missing or the view has the wrong type;
   * tv_all has only a click listener and no field.
   */
  public MaterialCollectionFragment_ViewBinding(final MaterialCollectionFragment target, View source) {
    this.target = target;

    View view;
    target.mRvMaterial = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvMaterial'", RecyclerView.class);
    target.mRefreshMaterial = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshMaterial'", TwinklingRefreshLayout.class);
    target.mGroupBottom = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'mGroupBottom'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'mIvAll' and method 'onViewClicked'");
    target.mIvAll = Utils.castView(view, R.id.iv_all, "field 'mIvAll'", ImageView.class);
    ivAllView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'mTvNum' and method 'onViewClicked'");
    target.mTvNum = Utils.castView(view, R.id.tv_num, "field 'mTvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run only once; a second call throws. It clears the fields and listeners so that neither
   * side keeps the view tree alive.
   */
  @Override
  public void unbind() {
    MaterialCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMaterial = null;
    target.mRefreshMaterial = null;
    target.mGroupBottom = null;
    target.mIvAll = null;
    target.mTvNum = null;

    ivAllView.setOnClickListener(null);
    ivAllView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
  }
}
