/*
 * Lets the user change the account phone number. It shows the stored number masked, sends a
 * verification code to a new number or email, and submits the new value with that code to
 * ModifyPhonePresenter. Clicks arrive through ModifyPhoneActivity_ViewBinding into onViewClicked.
 * The new-code button is locked for a 60-second countdown by MyCountDownTimer, which initData
 * creates and onDestroy cancels. Only startDownTimer starts it.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.my.presenter.ModifyPhonePresenter;
import com.veldavio.hungryenglish.page.my.utils.PhoneUtils;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.RegexUtils;
import com.valrovex.common.commonutils.ToastUitl;

/*
 *@描述 修改手机号码
 */
public class ModifyPhoneActivity extends BaseActivity2<ModifyPhonePresenter> {


    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.et_old_phone)
    EditText mEtOldPhone;
    @BindView(R.id.tv_old_code)
    TextView mTvOldCode;
    @BindView(R.id.et_old_code)
    EditText mEtOldCode;
    @BindView(R.id.et_new_phone)
    EditText mEtNewPhone;
    @BindView(R.id.tv_new_code)
    TextView mTvNewCode;
    @BindView(R.id.et_new_code)
    EditText mEtNewCode;
    /**
     * Holds the value that was last validated and sent for a code by the tv_new_code branch.
     */
    private String phone;
    /**
     * Created in initData, started only through startDownTimer, and cancelled and set to null in
     * onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;


    public static void start(Context context) {
        final Intent intent = new Intent(context, ModifyPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBar.getRlBack().setPadding(0,BarUtils.getStatusBarHeight(),0,0);
        // The stored number is shown masked through PhoneUtils.turnStar, and the old-code field is
        // disabled so it cannot be typed into.
        mEtOldPhone.setText(PhoneUtils.turnStar(DataManager.getUserData().phoneNumber));
        mEtOldCode.setEnabled(false);
        // The timer is only built here and does not run until startDownTimer is called.
        initDownTimer();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    @Override
    public ModifyPhonePresenter newP() {
        return new ModifyPhonePresenter();
    }


    @OnClick({R.id.tv_old_code, R.id.tv_new_code, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_old_code:

                break;
            case R.id.tv_new_code:
                phone = mEtNewPhone.getText().toString();
                // Input passes if it matches either a mobile number or an email, and it is
                // rejected only when it matches neither.
                if (!RegexUtils.isMobileExact(phone) && !RegexUtils.isEmail(phone)) {
                    ToastUitl.showShort(getString(R.string.login_user_name_err));
                    return;
                }
                getP().sendPhoneCode(phone);
                break;
            case R.id.tv_send:
                String newPhone = mEtNewPhone.getText().toString();
                String newCode= mEtNewCode.getText().toString();
                // Submit applies the same mobile-or-email rule to the new value and then requires
                // a non-empty code before anything reaches the presenter.
                if (!RegexUtils.isMobileExact(newPhone) && !RegexUtils.isEmail(newPhone)) {
                    showShortToast(getString(R.string.login_user_name_err));
                    return;
                }
                if (TextUtils.isEmpty(newCode)) {
                    showShortToast("请输入验证码");
                    return;
                }
                getP().sendChangePhone(newPhone,newCode);

                break;
        }
    }

    /**
     * 初始化倒计时
     */
    private void initDownTimer() {
        // 60000 ms in total with a tick every 1000 ms gives about sixty label updates before
        // onFinish.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    public void startDownTimer() {
        // A click on the new-code button does not start the countdown itself, so the lockout
        // begins only when this method is called.
        myCountDownTimer.start();//开始计时把获取验证码按钮设为灰色，同时设为不可点击。
    }


    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // ModifyPhoneActivity_ViewBinding.unbind sets mTvNewCode to null, so a tick arriving
            // after that is skipped here instead of throwing.
            if (mTvNewCode != null) {
                mTvNewCode.setClickable(false);
                // Integer division drops the remainder, so a tick with 45300 ms left shows 45
                // seconds.
                mTvNewCode.setText(millisUntilFinished / 1000 + "秒后重发");
                mTvNewCode.setBackgroundResource(R.drawable.punch_in_shape);
            }
        }

        @Override
        public void onFinish() {
            // Restores the button text, its clickability and its normal background once the
            // countdown ends, guarded by the same null check as onTick.
            if (mTvNewCode != null) {
                mTvNewCode.setText("重发验证码");
                mTvNewCode.setClickable(true);//设置可点击
                mTvNewCode.setBackgroundResource(R.drawable.login_code_bg_shape);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
