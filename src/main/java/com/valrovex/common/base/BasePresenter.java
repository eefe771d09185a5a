package com.valrovex.common.base;

import android.content.Context;

/**
 * Presenter base of the older BaseActivity/BaseFragment: they set mContext after creating it
 * and call onDestroy when the screen goes away.
 */
public abstract class BasePresenter {

    public Context mContext;

    public void onDestroy() {
        mContext = null;
    }
}
