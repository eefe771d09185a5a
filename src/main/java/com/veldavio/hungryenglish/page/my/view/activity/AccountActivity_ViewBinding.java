/*
 * Wires AccountActivity's title bar and list fields to the views with matching ids and releases
 * them on unbind.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

/**
 * 说明：个人信息
 */
public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    /**
     * The one-argument form searches the window's decor view, so the content view must be set
     * first.
     */
    public AccountActivity_ViewBinding(AccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another type makes the lookup throw with the field name in its
     * message.
     */
    public AccountActivity_ViewBinding(AccountActivity target, View source) {
        this.target = target;

        target.mBar = Utils.findRequiredViewAsType(source, R.id.bar, "field 'mBar'", TitleToolBar.class);
        target.mRvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'mRvAccount'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // Calling unbind twice throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBar = null;
        target.mRvAccount = null;
    }
}
