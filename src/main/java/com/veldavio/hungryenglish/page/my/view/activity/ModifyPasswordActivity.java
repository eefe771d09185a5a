/*
 * Lets the user enter a new password twice and hands both entries to ModifyPasswordPresenter. The
 * layout comes from getLayoutId and the presenter from newP, and
 * ModifyPasswordActivity_ViewBinding fills the annotated fields and routes tv_send clicks to
 * onViewClicked. The click handler only checks for empty input before delegating.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.my.presenter.ModifyPasswordPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

public class ModifyPasswordActivity extends BaseActivity2<ModifyPasswordPresenter> {

    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_again_password)
    EditText mEtAgainPassword;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    private LoginBean mUserData;


    /**
     * Builds a plain intent with no extras, so the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the toolbar's back row down by the status bar height so that its contents sit
        // below the bar.
        mBar.getRlBack().setPadding(0,BarUtils.getStatusBarHeight(),0,0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public ModifyPasswordPresenter newP() {
        return new ModifyPasswordPresenter();
    }


    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        // tv_send is the only id wired to this handler, so the switch has one case and any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_send:
                String newPassword = mEtNewPassword.getText().toString();
                String againPassword = mEtAgainPassword.getText().toString();
                // An empty new password or confirmation field stops here with a prompt. Otherwise both strings go
                // to the presenter exactly as typed, untrimmed.
                if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(againPassword)) {
                    showShortToast("请输入新密码");
                    return;
                }
                // Only two non-empty strings reach the presenter; any further comparison of them
                // happens there.
                getP().sendChangePassword(newPassword,againPassword);
                break;
        }
    }
}
