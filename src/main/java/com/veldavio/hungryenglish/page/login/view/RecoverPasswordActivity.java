/*
 * Resets a password by phone. The send-code tap checks the phone number before the presenter
 * requests an SMS code. The reset tap checks phone, code and new password before the presenter
 * submits them. The send-code view also shows a 60-second countdown. The countdown starts only
 * when startDownTimer is called, not on the tap itself, and onDestroy cancels it.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.login.presenter.RecoverPasswordPresenter;
import com.veldavio.hungryenglish.page.login.utils.CountDownTimerUtils;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.RegexUtils;

/**
 * 找回密码: an SMS code sent to the phone number lets the user set a new password.
 */
public class RecoverPasswordActivity extends BaseActivity2<RecoverPasswordPresenter> {

    private CountDownTimerUtils mCountDownTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecoverPasswordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 60000 ms in total with 1000 ms ticks gives a 60-second countdown shown on the send-code
        // view.
        mCountDownTimer = new CountDownTimerUtils(findViewById(R.id.tv_send_code), 60000, 1000);
        setOnClick(R.id.ibt_back, v -> finish());
        setOnClick(R.id.tv_send_code, v -> {
            // Trimmed before the exact-mobile check, so leading or trailing spaces don't make a
            // valid number fail.
            String phone = getEditText(R.id.et_phone).trim();
            if (RegexUtils.isMobileExact(phone)) {
                getP().sendCode(phone);
            } else {
                showShortToast(getString(R.string.login_user_name_err));
            }
        });
        setOnClick(R.id.tv_reset, v -> {
            String phone = getEditText(R.id.et_phone).trim();
            String code = getEditText(R.id.et_code).trim();
            // Not trimmed, so spaces stay part of the password, and a password of only spaces
            // passes the empty check.
            String password = getEditText(R.id.et_password);
            // Checks run in the order phone, code, password, and only the first failure is shown
            // as a toast.
            if (!RegexUtils.isMobileExact(phone)) {
                showShortToast(getString(R.string.login_user_name_err));
            } else if (TextUtils.isEmpty(code)) {
                showShortToast("请输入验证码");
            } else if (TextUtils.isEmpty(password)) {
                showShortToast("请输入密码");
            } else {
                getP().sendResetPsw(phone, code, password);
            }
        });
    }

    @Override
    public RecoverPasswordPresenter newP() {
        return new RecoverPasswordPresenter();
    }

    public void startDownTimer() {
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Null if initData never ran; cancelling stops the timer from updating the view after the
        // screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
