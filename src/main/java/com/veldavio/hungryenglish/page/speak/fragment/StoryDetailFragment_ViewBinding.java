/*
 * Connects StoryDetailFragment's annotated fields and click handler to views in the inflated
 * layout, and undoes this in unbind. The constructor looks up st_detail, st_opinion and cihuoV by
 * id and type, then sends clicks on to_record to clickMethod through a debouncing listener. unbind
 * nulls those fields and removes the listener.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.widget.SExampleCiHuoView;

public class StoryDetailFragment_ViewBinding implements Unbinder {
  private StoryDetailFragment target;

  /**
   * Kept so unbind can remove the click listener that the constructor set.
   */
  private View view7f0a0705;

  public StoryDetailFragment_ViewBinding(final StoryDetailFragment target, View source) {
    this.target = target;

    View view;
    target.stDetail = Utils.findRequiredViewAsType(source, R.id.st_detail, "field 'stDetail'", TextView.class);
    target.stOpinion = Utils.findRequiredViewAsType(source, R.id.st_opinion, "field 'stOpinion'", TextView.class);
    target.ciHuoView = Utils.findRequiredViewAsType(source, R.id.cihuoV, "field 'ciHuoView'", SExampleCiHuoView.class);
    view = Utils.findRequiredView(source, R.id.to_record, "method 'clickMethod'");
    view7f0a0705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMethod(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoryDetailFragment target = this.target;
    // A second unbind fails fast, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stDetail = null;
    target.stOpinion = null;
    target.ciHuoView = null;

    view7f0a0705.setOnClickListener(null);
    view7f0a0705 = null;
  }
}
