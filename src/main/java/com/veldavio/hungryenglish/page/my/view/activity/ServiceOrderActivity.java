/*
 * Shows the user's service orders as two swipeable tabs. initData sets the toolbar title, pads the
 * back area below the status bar, then builds the pages. Two ServiceOrderFragment pages are
 * created and handed, with the tab titles, pager and indicator, to IndicatorVpUtils.bind. The
 * views must already be bound when initData runs, because it uses mBar right away.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.ServiceOrderPresenter;
import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.veldavio.hungryenglish.page.my.view.fragment.ServiceOrderFragment;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ServiceOrderActivity extends BaseActivity2<ServiceOrderPresenter> {


    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Tab titles line up with list by index, so both must have the same length and order.
     */
    private String[] mTitle = {"全部", "待付款"};
    /**
     * initView appends to this list, so calling it twice would add duplicate pages.
     */
    private List<Fragment> list=new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        mBar.setCenterTitle("我的服务");
        // A top padding equal to the status bar height keeps the back button from sitting under
        // the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        initView();
    }

    @Override
    public ServiceOrderPresenter newP() {
        return new ServiceOrderPresenter();
    }


    private void initView() {
        // Each page gets a different int argument, and their order must match the titles in
        // mTitle.
        list.add(new ServiceOrderFragment(48));
        list.add(new ServiceOrderFragment(49));
        IndicatorVpUtils.bind(this, mTitle, getSupportFragmentManager(), list, mVp, mIndicator);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_order;
    }

}
