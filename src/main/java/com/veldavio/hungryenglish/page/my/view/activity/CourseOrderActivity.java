/*
 * Shows course orders split into three tabs. initData calls init, which creates one
 * CourseOrderFragment per tab with arguments 1, 2 and 3, in the same order as mTitle. init then
 * passes the titles, fragments, pager and indicator to IndicatorVpUtils.bind to wire the tabs.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.CourseOrderPresenter;
import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.veldavio.hungryenglish.page.my.view.fragment.CourseOrderFragment;
import com.valrovex.common.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 课程订单
 */
public class CourseOrderActivity extends BaseActivity2<CourseOrderPresenter> {

    @BindView(R.id.indicator)
    MagicIndicator mIndicatorCourseOrder;
    @BindView(R.id.vp)
    ViewPager mVpCourseOrder;
    /**
     * Index i of this array labels the fragment that init builds with argument i + 1.
     */
    private String[] mTitle = new String[]{"全部", "待付款", "待分享"};

    public static void start(Context context) {
        Intent intent = new Intent(context, CourseOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public CourseOrderPresenter newP() {
        return new CourseOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_order;
    }

    /**
     * Runs without waiting for any data; each fragment receives its own tab number.
     */
    public void init() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> list = new ArrayList<>();
        list.add(new CourseOrderFragment(1));
        list.add(new CourseOrderFragment(2));
        list.add(new CourseOrderFragment(3));
        IndicatorVpUtils.bind(this, mTitle, fragmentManager, list, mVpCourseOrder, mIndicatorCourseOrder);
    }
}
