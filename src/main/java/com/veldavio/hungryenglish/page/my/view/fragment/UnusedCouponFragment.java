/*
 * Lists the effective coupons of a CouponBean passed in the arguments. Tapping a coupon's tv_send
 * posts two RxBus events that depend on the coupon type and then finishes the host activity. Every
 * handled type posts MainEvent(2) first; only the CourseEvent index differs. Coupon types other
 * than COURSE, BOOK and SERVICE are ignored.
 */
package com.veldavio.hungryenglish.page.my.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.my.adapter.CouponAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.CouponBean;
import com.veldavio.hungryenglish.page.my.presenter.UnusedCouponFPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;

public class UnusedCouponFragment extends BaseFragment2<UnusedCouponFPresenter> {
    private static final String EXTRA_BEAN = "extra_bean";
    @BindView(R.id.rv)
    RecyclerView mRvUnused;

    /**
     * The bean is put in the arguments as a Serializable, so initData can read it back after the
     * fragment is recreated.
     */
    public static UnusedCouponFragment newInstance(CouponBean bean) {

        Bundle args = new Bundle();
        UnusedCouponFragment fragment = new UnusedCouponFragment();
        args.putSerializable(EXTRA_BEAN,bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the arguments hold a CouponBean under EXTRA_BEAN, as newInstance sets up.
        CouponBean couponBean = (CouponBean) getArguments().getSerializable(EXTRA_BEAN);
        mRvUnused.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only effectiveCoupons is shown here, with the unused-coupon icon.
        CouponAdapter mAdapter = new CouponAdapter(couponBean.effectiveCoupons,R.mipmap.icon_unused_coupon);
        mAdapter.addChildClickViewIds(R.id.tv_send);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //        CouponBean.CouponsBean : COURSE(课程), BOOK(图书), SERVICE(服务)
            String couponType = ((CouponBean.CouponsBean)adapter.getItem(position)).couponType;
            // The mapping is COURSE to CourseEvent(0), BOOK to CourseEvent(2) and SERVICE to
            // CourseEvent(1). The events are posted before finish() so that subscribers receive
            // them while the activity closes.
            if(couponType.equals("COURSE")){
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                getActivity().finish();
            }else if(couponType.equals("BOOK")){
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(2));
                getActivity().finish();
            }else if(couponType.equals("SERVICE")){
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(1));
                getActivity().finish();
            }
        });
        mRvUnused.setAdapter(mAdapter);
    }

    @Override
    public UnusedCouponFPresenter newP() {
        return new UnusedCouponFPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unused_coupon;
    }



}
