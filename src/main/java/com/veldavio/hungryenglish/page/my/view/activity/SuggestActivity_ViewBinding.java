/*
 * Binds the activity's title bar and its two view stubs. The one-argument constructor searches the
 * window's decor view, and the other searches the given view. Each lookup requires the view to
 * exist with the stated type. unbind clears the three fields.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;

    public SuggestActivity_ViewBinding(SuggestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuggestActivity_ViewBinding(SuggestActivity target, View source) {
        this.target = target;
        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.mVsFill = Utils.findRequiredViewAsType(source, R.id.vs_fill, "field 'mVsFill'", ViewStub.class);
        target.mVsResult = Utils.findRequiredViewAsType(source, R.id.vs_result, "field 'mVsResult'", ViewStub.class);
    }

    @Override
    public void unbind() {
        SuggestActivity target = this.target;
        // A second call to unbind throws, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBar = null;
        target.mVsFill = null;
        target.mVsResult = null;
    }
}
