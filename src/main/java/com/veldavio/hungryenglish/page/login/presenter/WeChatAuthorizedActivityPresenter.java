/*
 * Empty presenter that ties WeChatAuthorizedActivity to the XPresent base, adding no behaviour.
 */
package com.veldavio.hungryenglish.page.login.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.login.view.WeChatAuthorizedActivity;

public class WeChatAuthorizedActivityPresenter extends XPresent<WeChatAuthorizedActivity> {
}
