/*
 * A presenter for PaymentSuccessActivity that adds nothing to what XPresent supplies.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.activity.PaymentSuccessActivity;

public class PaymentSuccessActivityPresenter extends XPresent<PaymentSuccessActivity> {
}
