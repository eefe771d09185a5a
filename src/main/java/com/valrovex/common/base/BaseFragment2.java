package com.valrovex.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XLazyFragment;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.valrovex.common.R;
import com.valrovex.common.baserx.RxManager;

/**
 * Fragment base on XLazyFragment, the fragment twin of BaseActivity2: Rx listeners that end with
 * the view, the status bar, and the image and price helpers.
 */
public abstract class BaseFragment2<P extends IPresent> extends XLazyFragment<P> {

    public RxManager mRxManager;
    protected ImmersionBar mImmersionBar;
    /**
     * The fragment's inflated layout, set in onCreateView.
     */
    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRxManager = new RxManager();
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bar is set up before initData (run by super) so subclasses can use mImmersionBar.
        initImmersionBar();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Transparent status bar with dark icons; the view from setLayoutTopView() is padded below it.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        View topView = setLayoutTopView();
        if (topView != null) {
            mImmersionBar.titleBar(topView);
        }
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * The view to keep below the status bar, or null for none.
     */
    protected View setLayoutTopView() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments of one activity share its status bar, so a fragment shown again reapplies its
        // own settings.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mRxManager != null) {
            mRxManager.clear();
        }
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
            mImmersionBar = null;
        }
    }

    public void setImageUrl(ImageView imageView, String url) {
        Glide.with(this).load(url).into(imageView);
    }

    /**
     * Price in fen to whole yuan; integer division truncates toward zero (250 gives "2").
     */
    public String score2yuan(int score) {
        return score / 100 + "";
    }
}
