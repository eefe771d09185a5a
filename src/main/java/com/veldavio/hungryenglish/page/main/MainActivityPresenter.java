package com.veldavio.hungryenglish.page.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.view.CourseFragment;
import com.veldavio.hungryenglish.page.discover.view.DiscoverFragment;
import com.veldavio.hungryenglish.page.home.view.HomeFragment;
import com.veldavio.hungryenglish.page.my.view.fragment.MyFragment;
import com.valrovex.common.bean.ButtonBean;
import com.valrovex.common.utils.DarkModeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Builds and drives the main screen's bottom navigation. initMagicIndicator first creates or
 * restores the home, discover, course and my fragments in one container, then builds four tabs on
 * a CommonNavigator from the main_banner string array. Tab clicks and outside calls go through
 * SwitchTo, which hides all four fragments and shows the one at the given index while
 * FragmentContainerHelper moves the tab selection. The fragment fields are set only by
 * initFragment, so SwitchTo and SwitchOver need initMagicIndicator to have run first.
 */
public class MainActivityPresenter extends XPresent<MainActivity> {

    private CourseFragment courseFragment;
    private DiscoverFragment discoverFragment;
    private HomeFragment homeFragment;
    private MyFragment myFragment;
    public CommonNavigator commonNavigator;


    /**
     * Holds the tab data in tab order; each list index is also the position passed to SwitchTo.
     */
    private List<ButtonBean> bannerList = new ArrayList<>();
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();


    /**
     * On a restore the fragment manager already holds the four fragments, so they are found by tag
     * instead of being added again, which would stack duplicates in the container. The tags in
     * both branches must stay identical.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction transaction = getV().getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            //获取被保存的Fragment
            homeFragment = (HomeFragment) getV().getSupportFragmentManager().findFragmentByTag("homeFragment");
            discoverFragment = (DiscoverFragment) getV().getSupportFragmentManager().findFragmentByTag("discoverFragment");
            courseFragment = (CourseFragment) getV().getSupportFragmentManager().findFragmentByTag("courseFragment");
            myFragment = (MyFragment) getV().getSupportFragmentManager().findFragmentByTag("myFragment");
        } else {
            homeFragment = new HomeFragment();
            discoverFragment = new DiscoverFragment();
            courseFragment = new CourseFragment();
            myFragment = new MyFragment();

            // All four fragments go into the same container; which one is visible is decided by
            // show and hide, not by replacing them.
            transaction.add(R.id.fragment_container, homeFragment, "homeFragment");
            transaction.add(R.id.fragment_container, discoverFragment, "discoverFragment");
            transaction.add(R.id.fragment_container, courseFragment, "courseFragment");
            transaction.add(R.id.fragment_container, myFragment, "myFragment");
        }
        transaction.commit();

        // Every start, whether fresh or restored, opens on position 0, the home fragment.
        mFragmentContainerHelper.handlePageSelected(0);
        SwitchTo(0);
    }

    public void initMagicIndicator(Bundle savedInstanceState, MagicIndicator magicIndicator) {
        initFragment(savedInstanceState);

        // main_banner must have at least four entries. Items 0 to 3 become the titles of the home,
        // discover, course and my tabs, in the same order as SwitchTo's cases.
        List<String> bottomNav = Arrays.asList(getV().getResources().getStringArray(R.array.main_banner));
        bannerList.add(new ButtonBean(0, R.drawable.main_banner_home_selector, bottomNav.get(0), ""));
        bannerList.add(new ButtonBean(1, R.drawable.main_banner_discover_selector, bottomNav.get(1), ""));
        bannerList.add(new ButtonBean(2, R.drawable.main_banner_course_selector, bottomNav.get(2), ""));
        bannerList.add(new ButtonBean(3, R.drawable.main_banner_my_selector, bottomNav.get(3), ""));

        magicIndicator.setBackgroundResource(DarkModeUtil.getMainBmColor());
        commonNavigator = new CommonNavigator(getV());
        // Adjust mode makes the tabs share the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return bannerList == null ? 0 : bannerList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View view = LayoutInflater.from(context).inflate(R.layout.main_banner_layout, null);
                ImageView iv_tab_icon = view.findViewById(R.id.iv_tab_icon);
                TextView tv_tab_name = view.findViewById(R.id.tv_tab_name);
                TextView tv_tab_count = view.findViewById(R.id.tv_tab_count);
                iv_tab_icon.setImageResource(bannerList.get(index).getIcon());
                // TextUtils.isEmpty covers both null and empty titles, and either one is shown as
                // empty text.
                tv_tab_name.setText(TextUtils.isEmpty(bannerList.get(index).getTitle()) ? "" : bannerList.get(index).getTitle());

                commonPagerTitleView.setContentView(view);
                // Selection is shown by the text colour and by the icon's selected state, which
                // picks the image from the selector drawable set above.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_tab_name.setTextColor(ContextCompat.getColor(context, R.color.lightTextColor));
                        iv_tab_icon.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_tab_name.setTextColor(ContextCompat.getColor(context, R.color.grayTextColor));
                        iv_tab_icon.setSelected(false);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                // index is the tab position captured for each title view, so a click on tab 2
                // calls SwitchTo(2) and shows courseFragment.
                commonPagerTitleView.setOnClickListener(v -> SwitchTo(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so selection shows only through the title views.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * Positions 0 to 3 map to home, discover, course and my; any other value hides all four and
     * shows none. Hiding everything first leaves at most one fragment visible after each call.
     */
    public void SwitchTo(int position) {
        mFragmentContainerHelper.handlePageSelected(position);
        FragmentTransaction beginTransaction = getV().getSupportFragmentManager().beginTransaction();
        beginTransaction.hide(homeFragment);
        beginTransaction.hide(discoverFragment);
        beginTransaction.hide(courseFragment);
        beginTransaction.hide(myFragment);
        switch (position) {
            case 0: {
                getV().setUseDarkText(false);
                beginTransaction.show(homeFragment);
            }
            break;
            case 1:
                getV().setUseDarkText(true);
                beginTransaction.show(discoverFragment);
                break;
            case 2:
                getV().setUseDarkText(true);
                beginTransaction.show(courseFragment);
                break;
            case 3:
                getV().setUseDarkText(false);
                // The my fragment's data is reloaded each time its tab is selected, before the
                // fragment is shown.
                myFragment.getData();
                beginTransaction.show(myFragment);
                break;
        }
        // commitAllowingStateLoss lets switches triggered after the activity has saved its state
        // go through instead of throwing.
        beginTransaction.commitAllowingStateLoss();
    }


    /**
     * Forwards the activity's resume to the home fragment only. The null check covers a resume
     * that happens before initFragment has set the field.
     */
    public void onResume() {
        if (homeFragment != null) {
            homeFragment.onMyResume();
        }
    }

    /**
     * Marks the tab in the helper and then switches; SwitchTo marks it as well, so the result is
     * the same as calling SwitchTo directly.
     */
    public void SwitchOver(int position) {
        mFragmentContainerHelper.handlePageSelected(position);
        SwitchTo(position);
    }

}
