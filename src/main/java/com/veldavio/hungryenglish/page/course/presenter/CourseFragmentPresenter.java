/*
 * Builds the four-tab course page. initFragment creates the class, service, book and feedback
 * child fragments, pages them in a ViewPager through a state adapter, and draws a matching tab
 * strip with MagicIndicator using a parallel list of titles. The adapter reads the fragment stack
 * and the navigator reads the title list, so position i in both must describe the same tab.
 * childFragmentHidden later passes the parent's hidden state on to each child that initFragment
 * created.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.view.BookFragment;
import com.veldavio.hungryenglish.page.course.view.ClassFragment;
import com.veldavio.hungryenglish.page.course.view.CourseFragment;
import com.veldavio.hungryenglish.page.course.view.FeedBackFragment;
import com.veldavio.hungryenglish.page.course.view.ServiceFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class CourseFragmentPresenter extends XPresent<CourseFragment> {
    /**
     * The Stack is used as an ordered list whose insertion order is the page order; it stays null
     * until initFragment runs, which childFragmentHidden checks for.
     */
    private Stack<Fragment> fragments;
    /**
     * Holds the tab labels in the same order as fragments; the navigator's getCount returns its
     * size.
     */
    private List<String> titles = new ArrayList<>();
    private ClassFragment classFragment;
    private ServiceFragment serviceFragment;
    private BookFragment bookFragment;
    private FeedBackFragment feedBackFragment;
    /**
     * 初始化课程页的标签和子页面
     */
    public void initFragment(MagicIndicator tabIndicator, ViewPager vPager) {
        // The order of the adds below sets the page order, so index 0, the class page, is the one
        // the pager shows first.
        classFragment = new ClassFragment();
        serviceFragment = new ServiceFragment();
        bookFragment = new BookFragment();
        feedBackFragment = new FeedBackFragment();
        fragments = new Stack<>();
        fragments.add(classFragment);
        fragments.add(serviceFragment);
        fragments.add(bookFragment);
        fragments.add(feedBackFragment);
        // These titles must line up one-to-one with the fragments added above, since getTitleView
        // looks them up by the same page index.
        titles.add("课程");
        titles.add("服务");
        titles.add("书籍");
        titles.add("学员反馈");

        //设置适配器
        vPager.setOffscreenPageLimit(4);
        // With an offscreen limit of four and four pages, every page stays attached.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to resumed. The child
        // fragment manager nests the pages inside this fragment.
        vPager.setAdapter(new MyFragmentPagerAdapter(getV().getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
        CommonNavigator commonNavigator = new CommonNavigator(getV().getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A fresh title view is inflated for each tab from discover_course; tvText holds
                // the label and vView is the marker shown only under the selected tab.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.discover_course);
                TextView tvText = commonPagerTitleView.findViewById(R.id.tvText);
                View vView = commonPagerTitleView.findViewById(R.id.vView);
                tvText.setText(titles.get(index));

                // Selection is shown by switching the label between 19 and 12 sp and toggling
                // vView. onLeave and onEnter do nothing, so a swipe brings no gradual transition.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvText.setTextSize(19f);
                        vView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // INVISIBLE rather than GONE keeps the marker's space in the layout, so
                        // the tab does not shift when it is deselected.
                        tvText.setTextSize(12f);
                        vView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Tapping a tab moves the pager to that page, and the ViewPagerHelper binding then
                // triggers onSelected for the new tab.
                commonPagerTitleView.setOnClickListener(v -> vPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return null;
            }
        });
        tabIndicator.setNavigator(commonNavigator);
        // This binding forwards the pager's scroll and selection events to the indicator, so the
        // tab highlight follows swipes as well as taps.
        ViewPagerHelper.bind(tabIndicator, vPager);
    }

    /**
     * Returns the fragment instances held in the shared stack instead of creating new ones, and
     * counts pages by the stack's size.
     */
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private Stack<Fragment> datas;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, Stack<Fragment> datas) {
            super(fm, behavior);
            this.datas = datas;
        }

        @Override
        public Fragment getItem(int i) {
            return datas.get(i);
        }

        @Override
        public int getCount() {
            return datas.size();
        }
    }

    /**
     * Calls onHiddenChanged on each child directly so the pages learn when the parent is hidden or
     * shown; before initFragment has run, it does nothing.
     */
    public void childFragmentHidden(boolean b){
        if(fragments != null){
            for(Fragment fragment : fragments){
                if(fragment != null){
                    fragment.onHiddenChanged(b);
                }
            }
        }
    }
}
