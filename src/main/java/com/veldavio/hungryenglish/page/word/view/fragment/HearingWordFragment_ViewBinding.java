/*
 * Assigns HearingWordFragment's three bound views by looking up their ids in the source view and
 * casting each to its field's type, so a missing id or a wrong type fails at bind time.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;

public class HearingWordFragment_ViewBinding implements Unbinder {
  private HearingWordFragment target;

  @UiThread
  public HearingWordFragment_ViewBinding(HearingWordFragment target, View source) {
    this.target = target;

    target.mRvHearingWordLeft = Utils.findRequiredViewAsType(source, R.id.rv_hearing_word_left, "field 'mRvHearingWordLeft'", RecyclerView.class);
    target.mRefreshRight = Utils.findRequiredViewAsType(source, R.id.refresh_right, "field 'mRefreshRight'", TwinklingRefreshLayout.class);
    target.mRvHearingWordRight = Utils.findRequiredViewAsType(source, R.id.rv_hearing_word_right, "field 'mRvHearingWordRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HearingWordFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently running twice; the
    // fields are then nulled so the fragment drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHearingWordLeft = null;
    target.mRefreshRight = null;
    target.mRvHearingWordRight = null;
  }
}
