/*
 * Login screen offering password login, QQ and WeChat authorization, registration, password
 * recovery and policy pages. Taps go through onViewClicked. Password login and both third-party
 * paths first pass checkHaveSelect, which requires the agreement box checkP to be selected.
 * Password input is validated here and handed to the presenter, while a QQ authorization result
 * opens AssociatedMobileNumberActivity; onActivityResult passes activity results on to UMShareAPI.
 * initData also wires a hidden server selector and jumps straight to the main screen when saved
 * user data exists.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.login.presenter.LoginActivityPresenter;
import com.veldavio.hungryenglish.page.main.CommonWebViewActivity;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.commonutils.RegexUtils;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.LoadingDialog;

import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity2<LoginActivityPresenter> {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_login_password)
    EditText mEtLoginPassword;
    /**
     * Its selected state is the agreement tick; the p_lin row toggles it and accepting the privacy
     * popup sets it.
     */
    @BindView(R.id.check_p)
    ImageView checkP;
    @BindView(R.id.iv_login_clear)
    ImageView mIvLoginClear;

    @BindView(R.id.iv_show_hide)
    ImageView mIvShowHide;
    /**
     * Server selector panel, shown by tvSelectApi and hidden again once an entry is picked.
     */
    @BindView(R.id.llApi)
    LinearLayout llView;

    /**
     * Read with a default of true, so a launch without the extra also skips ahead for a saved
     * user.
     */
    private static final String EXTRA_IS_VALIDITY = "extra_is_validity";

    public static void start(Context context, boolean isValidity) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_IS_VALIDITY, isValidity);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each entry calls Api.setUrl with 1, 2 or 3 and then collapses the panel.
        setOnClick(R.id.tvSelectApi, v -> {
            llView.setVisibility(View.VISIBLE);
        });
        setOnClick(R.id.tvOne, v -> {
            Api.setUrl(1);
            llView.setVisibility(View.GONE);
        });
        setOnClick(R.id.tvTwo, v -> {
            Api.setUrl(2);
            llView.setVisibility(View.GONE);
        });
        setOnClick(R.id.tvThree, v -> {
            Api.setUrl(3);
            llView.setVisibility(View.GONE);
        });

        // With true or no extra, saved user data opens the main screen and closes this one.
        // Passing false keeps the login screen even for a saved user.
        if (getIntent().getBooleanExtra(EXTRA_IS_VALIDITY, true)) {
            if (DataManager.getUserData() != null) {
                MainActivity.start(this);
                finish();
            }
        }
        // Light status-bar text for this screen.
        mImmersionBar.statusBarDarkFont(false).init();
        initListener();
    }

    /**
     * Returns true only when the box is already ticked. Otherwise it shows the privacy popup and
     * returns false at once. Accepting in the popup only ticks the box, so the user must tap the
     * action again.
     */
    private boolean checkHaveSelect() {
        if (checkP.isSelected()) {
            return true;
        } else {
            ListenPopHelper.showYinSiPop(aBoolean -> {
                if (aBoolean) {
                    checkP.setSelected(true);
                }
            });
            return false;
        }
    }


    private void initListener() {
        mEtLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the password has text. Clearing through
                // iv_login_clear fires this again and hides it.
                if (s.toString().length() > 0) {
                    mIvLoginClear.setVisibility(View.VISIBLE);
                } else {
                    mIvLoginClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public LoginActivityPresenter newP() {
        return new LoginActivityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.iv_black, R.id.ibt_login, R.id.ibt_login_third_qq, R.id.ibt_login_third_wx, R.id.tv_retrieve_password,
            R.id.iv_show_hide, R.id.tv_tel_login_register, R.id.iv_login_clear, R.id.tv_login_bottom_notice_2,
            R.id.tv_login_bottom_notice_4, R.id.p_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.p_lin:
                checkP.setSelected(!checkP.isSelected());
                break;
            case R.id.tv_login_bottom_notice_2:
                // Both policy pages open in CommonWebViewActivity with a title and a fixed
                // address.
                startActivity(CommonWebViewActivity.makeIntent(this, "用户政策","http://agreement.app.example/protocol.html"));
                break;
            case R.id.tv_login_bottom_notice_4:
                startActivity(CommonWebViewActivity.makeIntent(this, "隐私协议","http://agreement.app.example/policy.html"));
                break;
            case R.id.iv_black:
                finish();
                break;
            case R.id.ibt_login:
                // Agreement is checked before any input validation, so an unticked box stops the
                // flow before bad input is reported.
                if (!checkHaveSelect()) return;
                // The phone is trimmed but the password is not, so spaces in the password are sent
                // as typed.
                String phone = mEtPhone.getText().toString().trim();
                String password = mEtLoginPassword.getText().toString();
                if (RegexUtils.isMobileExact(phone) || RegexUtils.isEmail(phone)) {
                    if (TextUtils.isEmpty(password)) {
                        showShortToast("请输入密码");
                    } else {
                        getP().sendLogin(phone, password);
                    }
                } else {
                    showShortToast(getString(R.string.login_user_name_err));
                }
                break;
            case R.id.iv_login_clear:
                mEtLoginPassword.setText("");
                break;
            case R.id.tv_tel_login_register:
                RegisterActivity.start(this);
                break;
            case R.id.ibt_login_third_qq:
                if (!checkHaveSelect()) return;
                thirdQQLogin();
                break;
            case R.id.ibt_login_third_wx:
                if (!checkHaveSelect()) return;
                showThird("WX");
                break;
            case R.id.tv_retrieve_password:
                RecoverPasswordActivity.start(mContext);
                break;
            case R.id.iv_show_hide:
                showOrHidePassword();
                break;
            default:
                break;
        }
    }

    /**
     * QQ登录
     */
    private void thirdQQLogin() {
        // The loading dialog is shown before authorization, and each of onComplete, onError and
        // onCancel dismisses it.
        LoadingDialog.showDialogForLoading(LoginActivity.this);
        UMShareConfig config = new UMShareConfig();
        // Forces an authorization step each time user info is fetched.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI api = UMShareAPI.get(this);
        api.setShareConfig(config);
        api.getPlatformInfo(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LoadingDialog.cancelDialogForLoading();
                // A missing or empty openid counts as failure. On success the map's accessToken
                // value is passed as the id that AssociatedMobileNumberActivity sends as
                // oauthCode.
                if (null != map && !TextUtils.isEmpty(map.get("openid"))) {
                    AssociatedMobileNumberActivity.start(LoginActivity.this, "QQ", map.get("accessToken"));
                } else {
                    ToastUitl.showShort("获取用户信息失败，请重试");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                LoadingDialog.cancelDialogForLoading();
                ToastUitl.showShort("登录失败请重试");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                LoadingDialog.cancelDialogForLoading();
                ToastUitl.showShort("登录已取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets UMShareAPI deliver the QQ outcome to the listener registered
        // in thirdQQLogin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode + "------" + resultCode + "----" + new Gson().toJson(data));
    }

    /**
     * 三方登录微信
     */
    private void showThird(String type) {
        // Builds and sends an authorization request with the user-info scope and a fixed state
        // value; no reply is handled inside this method.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "english";
        api.sendReq(req);
    }


    /**
     * 显示或者隐藏密码
     */
    private void showOrHidePassword() {

        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD on its own (without TYPE_CLASS_TEXT) is taken as the
        // shown state. Any other type, including the layout's initial one, counts as hidden, so
        // the first tap shows the password.
        if (mEtLoginPassword.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            mIvShowHide.setImageResource(R.mipmap.complement_information_pwd_show);
            //设置 EditText文本 隐藏
            mEtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mIvShowHide.setImageResource(R.mipmap.password_show);
            //设置 EditText文本 显示
            mEtLoginPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type changes.
        mEtLoginPassword.setSelection(mEtLoginPassword.getText().toString().length());
    }


}
