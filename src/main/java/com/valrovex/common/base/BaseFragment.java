/*
 * Serves as the base for MVP fragments. onCreateView inflates getLayoutResource once through an
 * inflater themed with the app theme. On every call it then creates a RxManager, binds views, sets
 * up the status bar and fills mPresenter and mModel before initPresenter and initView.
 * onDestroyView releases the binding, the status bar, the presenter and the RxManager, and the
 * popup, keyboard, navigation, loading dialog and toast helpers mirror the activity base through
 * the host activity.
 */
package com.valrovex.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.valrovex.common.R;
import com.valrovex.common.baserx.RxManager;
import com.valrovex.common.commonutils.TUtil;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.pop.EasyPopup;
import com.valrovex.common.utils.DarkModeUtil;

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {
    public T mPresenter;
    public E mModel;
    public RxManager mRxManager;

    protected View rootView;
    public EasyPopup ordinaryPop;
    private Unbinder unbinder;
    protected ImmersionBar mImmersionBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Wrapping the host activity in a ContextThemeWrapper and cloning the inflater makes views
        // inflated here use DarkModeUtil's theme.
        inflater = initTheme(inflater);
        // rootView is never cleared, so when the fragment's view is recreated the same View is
        // returned and only rebound.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResource(), container, false);
        }
        // Created anew on each onCreateView because onDestroyView clears the previous one.
        mRxManager = new RxManager();
        unbinder = ButterKnife.bind(this, rootView);

        //初始化沉浸式
        if (isImmersionBarEnabled())
            initImmersionBar(true);
        else
            initImmersionBar(false);

        //如果要使用MVP模式请继承BaseFragment
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        // mPresenter may be null, so its context, taken from the host activity, is assigned only
        // when present.
        if (this.mPresenter != null) {
            this.mPresenter.mContext = getActivity();
        }
        this.initPresenter();
        this.initView();
        return rootView;
    }

    //设置主题
    private LayoutInflater initTheme(LayoutInflater inflater) {
        int themeId = DarkModeUtil.getAppTheme();
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), themeId);
        // 把 theme 应用到 inflater 上
        return inflater.cloneInContext(contextThemeWrapper);
    }

    /**
     * 使用 xml 文件加载布局
     */
    protected abstract int getLayoutResource();

    protected abstract void initView();

    public abstract void initPresenter();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment re-applies its status bar setup; hiding does nothing.
        if (!hidden && mImmersionBar != null) {
            mImmersionBar.init();
        }
    }

    //设置是否使用状态栏
    protected boolean isImmersionBarEnabled() {
        // True by default, so the status bar is transparent unless a subclass returns false to get
        // DarkModeUtil.getBgColor().
        return true;
    }

    protected View setLayoutTopView() {
        return null;
    }

    protected void initImmersionBar(boolean flg) {
        mImmersionBar = ImmersionBar.with(this);
        if (setLayoutTopView() != null)
            mImmersionBar.titleBar(setLayoutTopView());
        mImmersionBar.statusBarColor(flg ? R.color.transparent : DarkModeUtil.getBgColor())     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(!DarkModeUtil.getDarkMode())
                .init();
        //必须调用方法
    }

    /**
     * 设置弹框
     */

    public void setOrdinaryPop(int layoutId) {
        // Must run before showOrdinaryPop, which uses ordinaryPop without a null check;
        // getContext() is null before the fragment is attached.
        ordinaryPop = EasyPopup.create()
                .setContentView(getContext(), layoutId)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
    }


    public void showOrdinaryPop(View view) {
        hideKeyBoards();
        ordinaryPop.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 1, 1);
    }

    /**
     * 取消弹出框
     */
    public void dismissOrdinaryPop() {
        if (ordinaryPop != null) {
            if (ordinaryPop.isShowing()) {
                ordinaryPop.dismiss();
            }
        }

    }

    public void hideKeyBoards() {
        // getActivity() must be non-null, so this works only while attached; the decor view's
        // token is used, so no focused view is needed.
        View v = getActivity().getWindow().peekDecorView();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes what onCreateView set up; mRxManager is cleared without a null check, relying on
        // onCreateView having run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        if (mPresenter != null)
            mPresenter.onDestroy();
        mRxManager.clear();
    }


    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle,
                                       int requestCode) {
        Intent intent = new Intent();
        // The intent targets cls from the host activity, and a null bundle adds no extras.
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(getActivity());
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(getActivity(), msg, true);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    public void showShortToast(String msg) {
        // Unlike the activity versions, the string toasts pass msg through with no empty check.
        ToastUitl.showShort(msg);
    }

    public void showShortToast(int strId) {
        ToastUitl.showShort(strId);
    }


    public void showLongToast(int strId) {

        ToastUitl.showLong(strId);
    }


    public void showLongToast(String msg) {
        ToastUitl.showLong(msg);
    }


    public void showToastWithImg(String text, int imgResID) {
        ToastUitl.showToastWithImg(text, imgResID);
    }

    /**
     * 显示错误信息
     */
    public void showNetErrorTip() {
        // getText is the fragment's resource lookup, so the fragment must be attached.
        ToastUitl.showToastWithImg(getText(R.string.net_error).toString(), R.drawable.ic_wifi_off);
    }

    public void showNetErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wifi_off);
    }
}
