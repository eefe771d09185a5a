package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.fragment.UseCouponFragment;

/**
 * - 已使用 优惠券 的
 */
public class UseCouponFPresenter extends XPresent<UseCouponFragment> {
}
