/*
 * Shows the invalid coupons of a CouponBean passed in the arguments, with a different icon from
 * the unused list. No click handling is attached, so the list is read-only.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.adapter.CouponAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.CouponBean;
import com.veldavio.hungryenglish.page.my.presenter.UseCouponFPresenter;
import com.valrovex.common.base.BaseFragment2;

public class UseCouponFragment extends BaseFragment2<UseCouponFPresenter> {

    private static final String EXTRA_BEAN = "extra_bean";
    @BindView(R.id.rv)
    RecyclerView mRvUse;

    /**
     * Stores the bean as a Serializable in the arguments, which initData reads back.
     */
    public static UseCouponFragment newInstance(CouponBean bean) {

        Bundle args = new Bundle();
        UseCouponFragment fragment = new UseCouponFragment();
        args.putSerializable(EXTRA_BEAN,bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CouponBean couponBean = (CouponBean) getArguments().getSerializable(EXTRA_BEAN);
        mRvUse.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reads invalidCoupons from the same CouponBean whose effectiveCoupons
        // UnusedCouponFragment displays.
        CouponAdapter mAdapter = new CouponAdapter(couponBean.invalidCoupons,R.mipmap.icon_use_coupon);
        mRvUse.setAdapter(mAdapter);
    }

    @Override
    public UseCouponFPresenter newP() {
        return new UseCouponFPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_use_coupon;
    }
}
