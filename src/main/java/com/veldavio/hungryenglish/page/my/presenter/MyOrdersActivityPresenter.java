/*
 * Empty presenter that ties MyOrdersActivity to the XPresent base, adding no behavior.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.MyOrdersActivity;

public class MyOrdersActivityPresenter extends XPresent<MyOrdersActivity> {

}
