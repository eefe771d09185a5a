/*
 * Presenter for MyCollectionActivity with no behavior of its own beyond what XPresent provides.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.MyCollectionActivity;

public class MyCollectionPresenter extends XPresent<MyCollectionActivity> {
}
