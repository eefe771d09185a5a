/*
 * A presenter for ServiceOrderActivity that adds nothing to what XPresent supplies.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.ServiceOrderActivity;

public class ServiceOrderPresenter extends XPresent<ServiceOrderActivity> {
}
