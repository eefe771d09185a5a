/*
 * A screen with a back button and a confirm-login button, both bound from its layout and routed to
 * one click handler that switches on the view id. initData sets nothing up, and the presenter is
 * created through newP.
 */
package com.veldavio.hungryenglish.page.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.login.presenter.WeChatAuthorizedActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

public class WeChatAuthorizedActivity extends BaseActivity2<WeChatAuthorizedActivityPresenter> {

    @BindView(R.id.ibt_we_chat_authorized_back)
    ImageButton ibtWeChatAuthorizedBack;
    @BindView(R.id.ibt_confirm_login)
    ImageButton ibtConfirmLogin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_we_chat_authorized;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public WeChatAuthorizedActivityPresenter newP() {
        return new WeChatAuthorizedActivityPresenter();
    }


    /**
     * Both buttons come here, and each case matches one of the bound ids.
     */
    @OnClick({R.id.ibt_we_chat_authorized_back, R.id.ibt_confirm_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibt_we_chat_authorized_back:

                break;
            case R.id.ibt_confirm_login:

                break;
        }
    }
}
