/*
 * Links a third-party login to a phone number or email. On creation it sends the oauth code and
 * login type from the launching intent to the presenter. The reply lands in onDataSuccess and is
 * stored in result. If the reply already carries a phone number, the user is logged in and the
 * login screens are closed. Otherwise the user requests a code and submits the bind request, which
 * needs the ids kept in result; startDownTimer runs the one-minute resend countdown on the
 * send-code label.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.login.presenter.AssociatedMobileNumberActivityPresenter;
import com.veldavio.hungryenglish.page.login.utils.CountDownTimerUtils;
import com.veldavio.hungryenglish.page.login.widget.BottomPopView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.RegexUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.Map;

/**
 * 关联手机号页面
 */
public class AssociatedMobileNumberActivity extends BaseActivity2<AssociatedMobileNumberActivityPresenter> {
    @BindView(R.id.ibt_back)
    ImageButton mIbtBack;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.et_user_verification_code)
    EditText mEtUserVerificationCode;
    @BindView(R.id.ibt_register_login)
    ImageButton mIbtRegisterLogin;
    @BindView(R.id.btn_login_clear)
    TextView mTvSendCode;

    /**
     * Overwritten with the raw field text on each send-code tap; only that tap reads it.
     */
    private String phone;  //获取的手机号
    /**
     * Intent extra keys written by start. initData reads both, and the bind request reads the type
     * again; the id extra is sent as oauthCode.
     */
    private static final String EXTRA_THIRD_TYPE = "extra_third_type";
    private static final String EXTRA_THIRD_ID = "extra_third_id";
    private CountDownTimerUtils mCountDownTimer;
    /**
     * Null until onDataSuccess runs. The bind tap refuses to continue while it is null, because
     * its thirdId and unionId go into the request.
     */
    private LoginBean result;

    /**
     * Callers pass the login type and the code. A null id skips the login request in initData.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, AssociatedMobileNumberActivity.class);
        intent.putExtra(EXTRA_THIRD_TYPE, type);
        intent.putExtra(EXTRA_THIRD_ID, id);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_associated_mobile_number;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // 60000 ms total with 1000 ms ticks gives one minute before resend is enabled again, with
        // the label updated about once a second. It is built here so that startDownTimer and
        // onDestroy can find it.
        mCountDownTimer = new CountDownTimerUtils(mTvSendCode, 60000, 1000);
        // Without an id extra no request is sent, so result stays null and binding is refused.
        if (getIntent().getStringExtra(EXTRA_THIRD_ID) != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("oauthCode", getIntent().getStringExtra(EXTRA_THIRD_ID));
            map.put("loginType", getIntent().getStringExtra(EXTRA_THIRD_TYPE));
            getP().sendThirdLogin(map);
        }
    }

    @Override
    public AssociatedMobileNumberActivityPresenter newP() {
        return new AssociatedMobileNumberActivityPresenter();
    }

    @OnClick({R.id.ibt_back, R.id.btn_login_clear, R.id.ibt_register_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                finish();
                break;
            case R.id.btn_login_clear:
                phone = mEtRegisterPhone.getText().toString();
                // Either an exact mobile number or an email passes; the bind tap uses the same
                // check.
                if (RegexUtils.isMobileExact(phone) || RegexUtils.isEmail(phone)) {
                    getP().sendPhoneCode(phone);
                } else {
                    showShortToast(getString(R.string.login_user_name_err));
                }
                break;
            case R.id.ibt_register_login:
                String registerPhone = mEtRegisterPhone.getText().toString();
                String getCode = mEtUserVerificationCode.getText().toString();
                if (RegexUtils.isMobileExact(registerPhone) || RegexUtils.isEmail(registerPhone)) {
                    if (TextUtils.isEmpty(getCode)) {
                        showShortToast("请输入验证码");
                    } else {
                        if (result == null) {
                            ToastUitl.showShort("三方数据为空");
                            return;
                        }
                        // The bind request combines the ids from the earlier third-party reply,
                        // the type from the intent, and the typed number and code.
                        Map<String, Object> map = new HashMap<>();
                        map.put("thirdId", result.thirdId);
                        map.put("unionId", result.unionId);
                        map.put("loginType", getIntent().getStringExtra(EXTRA_THIRD_TYPE));
                        map.put("phoneNumber", registerPhone);
                        map.put("validateCode", getCode);
                        getP().sendThirdBind(map);
                    }
                } else {
                    showShortToast(getString(R.string.login_user_name_err));
                }
                break;
        }
    }

    /**
     * 弹出底部弹窗
     */
    private void ShowXPopPlaceBelong() {
        BottomPopView mBottomPopView = (BottomPopView) new XPopup.Builder(this).
                asCustom(new BottomPopView(this));
        mBottomPopView.show();
    }

    /**
     * Starts the countdown that keeps mTvSendCode unclickable until onFinish.
     */
    public void startDownTimer() {
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching the label once the activity is gone. The null
        // check covers destruction before initData has run.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * result is assigned before the null check, so a null reply also clears any earlier one. A
     * null reply shows a failure toast and closes the screen. A reply with a phone number saves
     * the user data, opens the main screen and posts a LoginEvent. A reply without one leaves the
     * screen open for binding.
     */
    public void onDataSuccess(LoginBean loginBean) {
        result = loginBean;
        if (loginBean == null) {
            ToastUitl.showShort("获取数据失败");
            finish();
            return;
        }
        if (loginBean.phoneNumber != null) {
            DataManager.saveUserData(loginBean);
            MainActivity.start(this);
            ToastUitl.showShort("登录成功");
            RxBus.getInstance().post(new LoginEvent());
            finish();
            // Finishing any LoginActivity or RegisterActivity still in the stack keeps back
            // navigation from returning to them after login.
            if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                ActivityUtils.finishActivity(LoginActivity.class);
            }
            if (ActivityUtils.isActivityExistsInStack(RegisterActivity.class)) {
                ActivityUtils.finishActivity(RegisterActivity.class);
            }
        }
    }

}
