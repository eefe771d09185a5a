/*
 * Phone sign-in screen. The send-code tap checks the phone number before the presenter requests an
 * SMS code. The login tap checks phone and code before the presenter logs in with them. The view
 * with id btn_login_clear is the send-code button and also shows the 60-second countdown. The
 * countdown begins only when startDownTimer is called, and onDestroy cancels it.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.login.presenter.RegisterActivityPresenter;
import com.veldavio.hungryenglish.page.login.utils.CountDownTimerUtils;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.RegexUtils;

/**
 * 验证码登录/注册: the phone number gets an SMS code; logging in with it registers a new user, who
 * then sets a name and password.
 */
public class RegisterActivity extends BaseActivity2<RegisterActivityPresenter> {

    private CountDownTimerUtils mCountDownTimer;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 60000 ms in 1000 ms steps gives a 60-second countdown on the send-code button.
        mCountDownTimer = new CountDownTimerUtils(findViewById(R.id.btn_login_clear), 60000, 1000);
        setOnClick(R.id.ibt_back, v -> finish());
        setOnClick(R.id.btn_login_clear, v -> {
            // Trimmed first, so a number typed with surrounding spaces still passes the
            // exact-mobile check.
            String phone = getEditText(R.id.et_register_phone).trim();
            if (RegexUtils.isMobileExact(phone)) {
                getP().sendPhoneCode(phone);
            } else {
                showShortToast(getString(R.string.login_user_name_err));
            }
        });
        setOnClick(R.id.ibt_register_login, v -> {
            String phone = getEditText(R.id.et_register_phone).trim();
            String code = getEditText(R.id.et_user_verification_code).trim();
            // Only the first failing check shows a toast; the code is only tested for being
            // non-empty, and its format is not checked here.
            if (!RegexUtils.isMobileExact(phone)) {
                showShortToast(getString(R.string.login_user_name_err));
            } else if (TextUtils.isEmpty(code)) {
                showShortToast("请输入验证码");
            } else {
                getP().login(phone, code);
            }
        });
    }

    @Override
    public RegisterActivityPresenter newP() {
        return new RegisterActivityPresenter();
    }

    public void startDownTimer() {
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Null if initData never ran; cancelling keeps the timer from ticking on a destroyed
        // screen.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
