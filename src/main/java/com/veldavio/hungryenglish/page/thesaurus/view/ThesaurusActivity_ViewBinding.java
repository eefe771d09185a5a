/*
 * Fills ThesaurusActivity's annotated view fields by looking up each id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws when the id is missing or has the wrong type, and the message names the
 * field.
 */
package com.veldavio.hungryenglish.page.thesaurus.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class ThesaurusActivity_ViewBinding implements Unbinder {
    private ThesaurusActivity target;

    public ThesaurusActivity_ViewBinding(ThesaurusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ThesaurusActivity_ViewBinding(ThesaurusActivity target, View source) {
        this.target = target;

        target.mVTop = Utils.findRequiredView(source, R.id.v_top, "field 'mVTop'");
        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    public void unbind() {
        ThesaurusActivity target = this.target;
        // unbind works once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVTop = null;
        target.mBar = null;
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;
        target.tv_num = null;
    }
}
