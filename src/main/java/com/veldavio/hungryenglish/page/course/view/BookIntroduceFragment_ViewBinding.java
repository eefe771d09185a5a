/*
 * Looks up BookIntroduceFragment's tvJudge, tvAuthorDesc and rvView by id in the given source
 * view, each required to exist with the declared type. unbind sets all three fields back to null.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;

public class BookIntroduceFragment_ViewBinding implements Unbinder {
  private BookIntroduceFragment target;

  public BookIntroduceFragment_ViewBinding(BookIntroduceFragment target, View source) {
    this.target = target;

    target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tvJudge, "field 'tvJudge'", TextView.class);
    target.tvAuthorDesc = Utils.findRequiredViewAsType(source, R.id.tvAuthorDesc, "field 'tvAuthorDesc'", TextView.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rvView, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookIntroduceFragment target = this.target;
    // Throws on a second unbind, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJudge = null;
    target.tvAuthorDesc = null;
    target.rvView = null;
  }
}
