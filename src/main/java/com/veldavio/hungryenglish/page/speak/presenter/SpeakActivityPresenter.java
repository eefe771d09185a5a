/*
 * Builds the speaking activity's four-page ViewPager and its tab strip, then keeps the two in
 * step. initIndicViewpager creates the fragments once, shows them through a
 * FragmentStatePagerAdapter, builds a title and underline for each tab, and forwards page events
 * to the indicator. getCurrentFragment reads the stored pager to return the fragment on screen,
 * and returns null until initIndicViewpager has run.
 */
package com.veldavio.hungryenglish.page.speak.presenter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.activity.SpeakActivity;
import com.veldavio.hungryenglish.page.speak.fragment.MockExamFragment;
import com.veldavio.hungryenglish.page.speak.fragment.PartFragment;
import com.veldavio.hungryenglish.page.speak.fragment.StoryFragment;
import com.valrovex.common.utils.DarkModeUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class SpeakActivityPresenter  extends XPresent<SpeakActivity> {
    private List<Fragment> showFragments;

    public void initIndicViewpager(MagicIndicator magic_indicator, ViewPager mViewPager){
        showFragments = new ArrayList<>();
        // Tab titles must stay in the same order and count as showFragments, since tab i switches
        // the pager to page i.
        final String[] finalTijianArr = new String[]{"PART1", "PART2&3", "故事库", "模考"};
        showFragments.add(PartFragment.newInstance("PART1"));
        // The fragment type is "PART2_3" while the tab reads "PART2&3"; PartFragmentPresenter
        // treats any type but "PART1" as part 2/3.
        showFragments.add(PartFragment.newInstance("PART2_3"));
        showFragments.add(new StoryFragment());
        showFragments.add(new MockExamFragment());

        FragmentStatePagerAdapter pagerAdapter = new FragmentStatePagerAdapter(getV().getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The pre-built instances are handed back, so getCurrentFragment can find them by
                // position.
                return showFragments.get(position);
            }

            @Override
            public int getCount() {
                return showFragments.size();
            }
        };
        // A limit of 4 covers every other page from any of the four, so all the fragments stay
        // attached while the user swipes.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(getV());
        //设置宽度充满屏幕还是只有文字宽度
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return finalTijianArr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(DarkModeUtil.getLightTextParseColor());
                titleView.setSelectedColor(Color.parseColor("#FFB83F"));
                titleView.setText(finalTijianArr[i]);
                titleView.setTextSize(14);
                // The click only moves the pager; the indicator follows through the page-change
                // listener added below.
                titleView.setOnClickListener(view -> mViewPager.setCurrentItem(i));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(60f);
                indicator.setRoundRadius(4.0f);
                indicator.setColors(ContextCompat.getColor(getV(), R.color.main_light_color));
                return indicator;
            }
        });
        magic_indicator.setNavigator(navigator);
        this.mViewPager = mViewPager;
        // The indicator is not bound to the pager itself, so scroll, selection and state events
        // are passed on by hand to animate the underline.
        this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magic_indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magic_indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magic_indicator.onPageScrollStateChanged(state);
            }
        });
    }

    //用来记录当前fragment
    private ViewPager mViewPager;
    public Fragment getCurrentFragment() {
        // Returns null while the activity is finishing, before the pager is stored, or if the
        // current index is outside the list.
        if (!getV().isFinishing() && mViewPager != null) {
            if (showFragments != null && showFragments.size() > mViewPager.getCurrentItem()) {
                return showFragments.get(mViewPager.getCurrentItem());
            }
        }
        return null;
    }
}
