/*
 * Looks up the fragment's views in a source view, stores them in GrammarQAFragment's fields, and
 * sends clicks on the sort label and two back buttons to its clickMethod. The constructor does all
 * the binding at once. Later, unbind nulls the same fields and detaches the three listeners. It
 * may run only once, because a second call finds target already null and throws. The three
 * click-view fields are kept so unbind can still reach those views after the target's fields are
 * cleared.
 */
package com.veldavio.hungryenglish.page.question_answer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;

public class GrammarQAFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private GrammarQAFragment target;

  private View sortTvClickView;

  private View backClickView;

  private View backClickView2;

  public GrammarQAFragment_ViewBinding(GrammarQAFragment target, View source) {
    this.target = target;

    target.selectView = Utils.findRequiredViewAsType(source, R.id.type_select, "field 'selectView'", WidgetTypeSelectView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.gNum = Utils.findRequiredViewAsType(source, R.id.g_num, "field 'gNum'", TextView.class);
    // One lookup fills the sortTv field and also gets the view for the click listener. The
    // description names both uses, so a missing id reports which binding failed.
    View view = Utils.findRequiredView(source, R.id.sort_tv, "field 'sortTv' and method 'clickMethod'");
    target.sortTv = Utils.castView(view, R.id.sort_tv, "field 'sortTv'", TextView.class);
    sortTvClickView = view;
    // DebouncingOnClickListener drops clicks that arrive while another click is still being
    // handled, so a rapid double tap reaches clickMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.m_right_img, "field 'rightImg'", ImageView.class);
    target.bbcLay = Utils.findRequiredView(source, R.id.bbc_list_lay, "field 'bbcLay'");
    target.searchLay = Utils.findRequiredView(source, R.id.bbc_search_lay, "field 'searchLay'");
    target.searchView2 = Utils.findRequiredViewAsType(source, R.id.search_view2, "field 'searchView2'", MySearchView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'titleTv'", TextView.class);
    // m_back and m_back_2 have no field and are looked up only to attach listeners. All three
    // listeners pass the clicked view to the same clickMethod.
    view = Utils.findRequiredView(source, R.id.m_back, "method 'clickMethod'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back_2, "method 'clickMethod'");
    backClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrammarQAFragment target = this.target;
    // The first unbind clears target, so a second call fails here instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.gNum = null;
    target.sortTv = null;
    target.rightImg = null;
    target.bbcLay = null;
    target.searchLay = null;
    target.searchView2 = null;
    target.titleTv = null;

    // The anonymous listeners capture target, so they are removed before the view references are
    // dropped, and the views stop holding on to the fragment.
    sortTvClickView.setOnClickListener(null);
    sortTvClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    backClickView2.setOnClickListener(null);
    backClickView2 = null;
  }
}
