/*
 * Shows the user's coupons as two swipeable tabs. initData pads the toolbar and asks the presenter
 * for coupon data. showCoupon then builds two fragments from the same CouponBean and passes the
 * titles, fragments, pager and indicator to IndicatorVpUtils.bind, which wires the tabs.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.CouponBean;
import com.veldavio.hungryenglish.page.my.presenter.CouponPresenter;
import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.veldavio.hungryenglish.page.my.view.fragment.UnusedCouponFragment;
import com.veldavio.hungryenglish.page.my.view.fragment.UseCouponFragment;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity2<CouponPresenter> {

    @BindView(R.id.bar)
    TitleToolBar mTitleToolBar;
    @BindView(R.id.indicator_coupon)
    MagicIndicator mIndicatorCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager mVpCoupon;
    /**
     * Tab titles; their order must match the fragment order in showCoupon.
     */
    private String[] mTitle = new String[]{"未使用", "已失效"};

    /**
     * Starts this screen from any Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the toolbar's back area by the status bar height.
        mTitleToolBar.getRlBack().setPadding(0,BarUtils.getStatusBarHeight(),0,0);
        getP().sendCoupon();
    }

    @Override
    public CouponPresenter newP() {
        return new CouponPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    /**
     * Both pages receive the same bean. Each call builds fresh fragments and rebinds the pager.
     */
    public void showCoupon(CouponBean bean) {
        List<Fragment> list = new ArrayList<>();
        list.add(UnusedCouponFragment.newInstance(bean));
        list.add(UseCouponFragment.newInstance(bean));
        IndicatorVpUtils.bind(this, mTitle, getSupportFragmentManager(), list, mVpCoupon, mIndicatorCoupon);
    }
}
