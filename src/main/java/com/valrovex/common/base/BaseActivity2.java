/*
 * Serves as a second base activity, built on XActivity with an IPresent presenter. onCreate
 * applies the theme and registers with AppManager before the parent's onCreate runs, then sets up
 * a status bar with transparent color and, by default, dark text, and hands off to initData.
 * Besides toasts and keyboard hiding, it offers view helpers that look views up by id, load images
 * with Glide and turn an integer score into text.
 */
package com.valrovex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.valrovex.common.R;
import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.baserx.RxManager;
import com.valrovex.common.commonutils.StringUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.languagelib.MultiLanguageUtil;
import com.valrovex.common.utils.DarkModeUtil;

public abstract class BaseActivity2<P extends IPresent> extends  XActivity<P> {

    public Context mContext;

    public RxManager mRxManager;

    private InputMethodManager imm;
    protected ImmersionBar mImmersionBar;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // RxManager exists before the parent's onCreate, and the theme and no-title feature are
        // applied ahead of it as well, since both must precede any content being set.
        mRxManager = new RxManager();
        this.doBeforeSetcontentView();
        super.onCreate(savedInstanceState);

        //初始化沉浸式
        if (isImmersionBarEnabled())
            initImmersionBar(true);
        else
            initImmersionBar(false);
        mContext = this;

        // initData runs last, once mContext and mImmersionBar are set.
        this.initData(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(context));
    }

    //设置主题
    public void initTheme() {
        int themeId = DarkModeUtil.getAppTheme();
        this.setTheme(themeId);
    }

    private void doBeforeSetcontentView() {
        initTheme();
        // Unlike BaseActivity, orientation is not locked here.
        AppManager.getAppManager().addActivity(this);
        // 把actvity放到application栈中管理
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 无标题
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the AppManager stack and clears RxManager; this class has no presenter or view
        // binding to release.
        AppManager.getAppManager().finishActivity(this);
        if (mRxManager != null)
            mRxManager.clear();

    }

    //隐藏软件盘
    @Override
    public void finish() {
        super.finish();
        hideKeyBoards();
    }

    public void hideKeyBoards() {
        View v = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        if (v != null && imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //设置是否使用状态栏
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar(boolean flg) {
        mImmersionBar = ImmersionBar.with(this);
        if (setLayoutTopView() != null)
            mImmersionBar.titleBar(setLayoutTopView());
        // The status bar stays transparent, and its text color follows useDarkText, which defaults
        // to true.
        mImmersionBar.statusBarColor(R.color.transparent)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(useDarkText())
                .keyboardEnable(true)
                .init();
        //必须调用方法
    }

    protected View setLayoutTopView() {
        return null;
    }

    public void setUseDarkText(boolean flg) {
        // Needs mImmersionBar, which exists only after onCreate; it re-runs init with the new text
        // color.
        mImmersionBar.statusBarDarkFont(flg).init();
    }

    protected boolean useDarkText() {
        return true;
    }

    public void showShortToast(String msg) {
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
        ToastUitl.showToastWithImg(getText(R.string.net_error).toString(), R.drawable.ic_wifi_off);
    }

    public void showNetErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wifi_off);
    }

    public void setImageUrl(String url, ImageView imageView) {
        Glide.with(this).load(url).into(imageView);
    }

    public void setImageUrl(String url, int imageView) {
        // The id overloads look the view up in this activity's layout and cast it to ImageView, so
        // the id must name an ImageView.
        Glide.with(this).load(url).into((ImageView) findViewById(imageView));
    }

    public void setImageUrl(String url, ImageView imageView, int radius) {
        // Glide's RoundedCorners radius is given in pixels.
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    public void setImageUrl(String url, int imageView, int radius) {
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into((ImageView) findViewById(imageView));
    }

    public String score2yuan(int score) {
        // Integer division truncates toward zero: 250 gives "2", 99 gives "0", and -150 gives
        // "-1".
        return score / 100 + "";
    }

    public void setText(int textView, CharSequence charSequence) {
        ((TextView) findViewById(textView)).setText(charSequence);
    }

    /**
     * colorId is a color resource id resolved through getResources().getColor, not a color value.
     */
    public void setTextColor(int textView, int colorId) {
        ((TextView) findViewById(textView)).setTextColor(getResources().getColor(colorId));
    }

    /**
     * findViewById returns null for an id outside the current content view, so these helpers need
     * an id that is present there.
     */
    public void setOnClick(int viewId, View.OnClickListener onClickListener) {
        findViewById(viewId).setOnClickListener(onClickListener);
    }

    public void setSelect(int viewId, boolean flg) {
        findViewById(viewId).setSelected(flg);
    }

    public String getEditText(int viewId) {
        // An id that is not an EditText fails on the cast; empty text returns "" without calling
        // toString.
        EditText view = findViewById(viewId);
        if (view.getText().length() == 0)
            return "";
        return view.getText().toString();
    }
}
