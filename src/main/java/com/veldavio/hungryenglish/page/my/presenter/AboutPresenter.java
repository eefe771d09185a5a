/*
 * Empty presenter that binds the about screen to the MVP base with no behaviour of its own.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.AboutActivity;

public class AboutPresenter extends XPresent<AboutActivity> {
}
