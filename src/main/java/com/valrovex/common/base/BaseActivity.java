/*
 * Serves as the base for MVP screens. onCreate applies the app theme, registers the activity with
 * AppManager, removes the title and locks portrait before inflating getLayoutId. It then binds
 * views, sets up the status bar and fills mPresenter and mModel through TUtil, and calls
 * initPresenter and initView last. onDestroy unregisters the activity, ends the presenter, clears
 * RxManager and unbinds the views, and the remaining methods are popup, keyboard, navigation,
 * loading dialog and toast helpers for subclasses.
 */
package com.valrovex.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.valrovex.common.R;
import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.baserx.RxManager;
import com.valrovex.common.commonutils.StringUtils;
import com.valrovex.common.commonutils.TUtil;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;
import com.valrovex.common.commonwidget.pop.EasyPopup;
import com.valrovex.common.languagelib.MultiLanguageUtil;
import com.valrovex.common.utils.DarkModeUtil;

/**
 * Activity基类
 */
public abstract class BaseActivity<T extends BasePresenter, E extends BaseModel> extends AppCompatActivity {
    private Unbinder unbinder;
    public T mPresenter;
    public E mModel;
    public RxManager mRxManager;
    public Context mContext;
    public EasyPopup ordinaryPop;
    public EasyPopup listPop;
    protected ImmersionBar mImmersionBar;
    private InputMethodManager imm;
    private boolean isConfigChange = false;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * 使用 xml 文件加载布局
     */
    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConfigChange = false;
        mRxManager = new RxManager();
        // The theme and window feature have to be applied before setContentView, because
        // requestWindowFeature throws an AndroidRuntimeException once content is set.
        doBeforeSetcontentView();
        setContentView(getLayoutId());
        // Binding needs the inflated layout, so it follows setContentView; the Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this);
        //初始化沉浸式
        if (isImmersionBarEnabled())
            initImmersionBar(true);
        else
            initImmersionBar(false);
        mContext = this;
        //如果要使用MVP模式请继承BaseActivity
        mPresenter = TUtil.getT(this, 0);
        // mPresenter, filled just above, and mModel may come back null, so the presenter's context
        // is set only when present. initPresenter and initView run last so subclasses already have
        // bound views, mContext and both fields.
        mModel = TUtil.getT(this, 1);
        if (this.mPresenter != null) {
            this.mPresenter.mContext = this;
        }
        this.initPresenter();
        this.initView();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Every resource lookup in this activity goes through the context that MultiLanguageUtil
        // returns for the base context.
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(context));
    }

    //设置是否使用状态栏
    protected boolean isImmersionBarEnabled() {
        // False by default, so initImmersionBar receives false and the status bar takes
        // DarkModeUtil.getBgColor(); overriding to true makes it transparent.
        return false;
    }

    /**
     * Subclasses return their top bar view so ImmersionBar treats it as the title bar; null skips
     * that call.
     */
    protected View setLayoutTopView() {
        return null;
    }

    protected void initImmersionBar(boolean flg) {
        mImmersionBar = ImmersionBar.with(this);
        if (setLayoutTopView() != null)
            mImmersionBar.titleBar(setLayoutTopView());
        // Dark status bar text is used only when dark mode is off.
        mImmersionBar.statusBarColor(flg ? R.color.transparent : DarkModeUtil.getBgColor())     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(!DarkModeUtil.getDarkMode(), 0.3f)
                .keyboardEnable(true)
                .init();
        //必须调用方法
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isConfigChange = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the AppManager stack it joined in doBeforeSetcontentView. imm
        // is dropped here, but hideKeyBoards fetches it again if called later.
        AppManager.getAppManager().finishActivity(this);
        if (mPresenter != null)
            mPresenter.onDestroy();
        if (mRxManager != null)
            mRxManager.clear();
        if (unbinder != null)
            unbinder.unbind();
        imm = null;
    }

    /**
     * 弹框初始化
     */

    public void setOrdinaryPop(int resId) {
        // Must run after onCreate has set mContext and before showOrdinaryPop, which calls
        // showAtLocation without a null check; the window behind is dimmed to 0.4.
        ordinaryPop = EasyPopup.create()
                .setContentView(mContext, resId)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
    }


    /**
     * 弹出弹框
     */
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

    /**
     * 弹框初始化
     */
    public void setListPop(int resId) {
        // Same setup as setOrdinaryPop, held in a second field so a list popup and an ordinary
        // popup can exist together; showListPop needs this to have run.
        listPop = EasyPopup.create()
                .setContentView(mContext, resId)
                .setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
    }


    /**
     * 弹出弹框
     */
    public void showListPop(View view) {
        hideKeyBoards();
        listPop.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 1, 1);
    }

    /**
     * 取消弹出框
     */
    public void dismissListPop() {
        if (listPop != null) {
            if (listPop.isShowing()) {
                listPop.dismiss();
            }
        }
    }

    public void doFinish() {
        finish();
    }

    //隐藏软件盘
    @Override
    public void finish() {
        // Every finish path, including doFinish, also hides the keyboard.
        super.finish();
        hideKeyBoards();
    }

    public void hideKeyBoards() {
        // imm is looked up lazily and cached; without a focused view there is no window token, so
        // nothing is hidden.
        View v = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Called from onCreate before setContentView.
     */
    private void doBeforeSetcontentView() {
        initTheme();
        AppManager.getAppManager().addActivity(this);
        // 把actvity放到application栈中管理
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 无标题
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 默认竖屏
    }

    //设置主题
    public void initTheme() {
        // setTheme affects only views inflated afterwards, which is why this runs ahead of
        // setContentView.
        int themeId = DarkModeUtil.getAppTheme();
        this.setTheme(themeId);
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
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startProgressDialog() {
        LoadingDialog.showDialogForLoading(this);
    }

    public void startProgressDialog(String msg) {
        LoadingDialog.showDialogForLoading(this, msg, true);
    }

    public void stopProgressDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    public void showShortToast(String msg) {
        // Null or empty messages are skipped, while the resource-id overloads always show.
        if (!StringUtils.isEmpty(msg)) {
            ToastUitl.showShort(msg);
        }
    }

    public void showShortToast(int strId) {
        ToastUitl.showShort(strId);
    }

    public void showLongToast(int strId) {
        ToastUitl.showLong(strId);
    }

    public void showLongToast(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            ToastUitl.showLong(msg);
        }
    }

    public void showToastWithImg(String text, int imgResID) {
        ToastUitl.showToastWithImg(text, imgResID);
    }

    /**
     * 显示错误信息
     */
    public void showNetErrorTip() {
        // Both network-error tips use the ic_wifi_off icon; this one reads its default text from
        // R.string.net_error.
        ToastUitl.showToastWithImg(getText(R.string.net_error).toString(), R.drawable.ic_wifi_off);
    }

    public void showNetErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wifi_off);
    }
}
