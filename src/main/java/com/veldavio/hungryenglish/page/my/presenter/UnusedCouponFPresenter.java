package com.veldavio.hungryenglish.page.my.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.view.fragment.UnusedCouponFragment;

/**
 * - 未使用 优惠券 的管理者
 */
public class UnusedCouponFPresenter extends XPresent<UnusedCouponFragment> {
}
