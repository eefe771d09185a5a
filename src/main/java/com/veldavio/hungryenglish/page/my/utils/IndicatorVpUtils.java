/*
 * Builds MagicIndicator tab bars from a CommonNavigator whose titles are
 * ColorTransitionPagerTitleView, fading between grey and orange, with a LinePagerIndicator
 * underline. The two array-based bind overloads also give the ViewPager an XFragmentAdapter, keep
 * every page loaded, and link pager and indicator through ViewPagerHelper, so swipes and taps stay
 * in sync. The two list-based overloads have no pager: they move a FragmentContainerHelper, select
 * tab 0 at once, and report taps through onIndicatorListener so the caller can swap content. The
 * adjust mode flag decides whether titles share the bar's width or keep their own width.
 */
package com.veldavio.hungryenglish.page.my.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;

import com.veldavio.hungryenglish.R;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * - MagicIndicator 滑动栏；
 * - 类型不同，做了：自适应滑动和等比例滑动。
 */

public class IndicatorVpUtils {

    /**自适应**/
    public static void bind(Context context, final String[] mTitle, FragmentManager fm,
                            List<Fragment> fragmentList, final ViewPager vp, MagicIndicator indicator) {
        // mTitle doubles as the adapter's page titles, so index i of mTitle and of fragmentList
        // describe the same page. mTitle must be non-null here because its length is read on the
        // next line.
        vp.setAdapter(new XFragmentAdapter(fm, fragmentList, mTitle));
        // A limit equal to the title count keeps every fragment alive. For example, 3 titles give
        // a limit of 3, so no page is rebuilt when switching tabs.
        vp.setOffscreenPageLimit(mTitle.length);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        //自适应模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This count sets how many title views are requested, with index running from 0 to
                // count-1.
                return mTitle == null ? 0 : mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new view is made for each index. The final index is captured so a tap switches
                // the pager to that same page.
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setTextSize(14);
                //正常－非选中状态渐变颜色
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                //选中状态渐变颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(mTitle[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //切换页面
                        vp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-length line in the resource colour, independent of title width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //指示线使用固定宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线的宽度
                indicator.setLineWidth(60.0F);
                indicator.setRoundRadius(4.0F);//圆角
                indicator.setColors(ContextCompat.getColor(context, R.color.main_light_color));
                return indicator;
            }
        });
        // The navigator must be set before binding, so the scroll and selection events forwarded
        // by ViewPagerHelper have a navigator to move the line and fade the title colours.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, vp);
    }

    /**可设置是否自适应**/
    public static void bind(Context context, final String[] mTitle, boolean isAdjustMode,
                            FragmentManager fm, List<Fragment> fragmentList,
                            final ViewPager vp, MagicIndicator indicator) {
        // Same setup as the overload above, except that the caller picks the adjust mode, titles
        // use size 16 text, and each title gets 48 horizontal padding.
        vp.setAdapter(new XFragmentAdapter(fm, fragmentList, mTitle));
        vp.setOffscreenPageLimit(mTitle.length);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        //自适应模式
        commonNavigator.setAdjustMode(isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitle == null ? 0 : mTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The larger text and the padding make each title wider. This matters when adjust
                // mode is false and titles keep their own width.
                colorTransitionPagerTitleView.setTextSize(16);
                //左右padding
                colorTransitionPagerTitleView.setPadding(48,0,48,0);
                //正常－非选中状态渐变颜色
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                //选中状态渐变颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(mTitle[index]);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //切换页面
                        vp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //指示线使用固定宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //线的宽度
                indicator.setLineWidth(60.0F);
                indicator.setRoundRadius(4.0F);//圆角
                indicator.setColors(ContextCompat.getColor(context, R.color.main_light_color));
                return indicator;
            }
        });
        // The same order as above applies: set the navigator first, then bind the pager.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, vp);
    }

    /**
     * Callback for tab taps. It receives the tapped index after the FragmentContainerHelper has
     * already been moved to it.
     */
    public interface onIndicatorListener{
        void onIndicatorClick(int position);
    }

    /**
     * - 非自适应模式版本，点击标题时回调 onTabChange
     */
    public static void bind(Context context, List<String> listName, FragmentContainerHelper helper, MagicIndicator indicator,onIndicatorListener onTabChange) {
        // Non-adjust version without a ViewPager. The caller swaps content in onIndicatorClick,
        // and the helper only animates the tab bar.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // listName must be non-null, because its size is read directly.
                return listName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(listName.get(i));
                colorTransitionPagerTitleView.setTextSize(14);

                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    // With no pager bound, the helper is what moves the line and colours to tab i.
                    // That happens first, then the caller is told which tab was chosen.
                    helper.handlePageSelected(i);
                    onTabChange.onIndicatorClick(i);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setXOffset(18.0F);
                indicator.setRoundRadius(2.0F);
                indicator.setColors(Color.parseColor("#FFB83F"));
                //指示线宽度随标题内容
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        // Attaching lets the helper drive this indicator. Selecting 0 then marks the first tab,
        // but it does not call onTabChange, so the caller must show the first page itself.
        helper.attachMagicIndicator(indicator);
        helper.handlePageSelected(0);
    }

    /**
     * - 可设置自适应模式版本，点击标题时回调 onTabChange
     */
    public static void bind(Context context, boolean isAdjustMode, List<String> listName, FragmentContainerHelper helper, MagicIndicator indicator,onIndicatorListener onTabChange) {
        // Same as the previous overload, except that the caller picks the adjust mode and the line
        // is a fixed 20 wide and 3 high instead of following the text.
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(isAdjustMode);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return listName.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(listName.get(i));
                colorTransitionPagerTitleView.setTextSize(14);

                colorTransitionPagerTitleView.setOnClickListener(view -> {
                    // The helper is updated before the callback, just as in the non-adjust
                    // version.
                    helper.handlePageSelected(i);
                    onTabChange.onIndicatorClick(i);
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                final LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(2.0F);
                indicator.setLineHeight(3.0F);
                indicator.setLineWidth(20.0F);
                indicator.setColors(Color.parseColor("#FFB83F"));
                //指示线使用固定宽度
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        indicator.setNavigator(commonNavigator);
        helper.attachMagicIndicator(indicator);
        // The first tab starts selected without a callback, as in the version above.
        helper.handlePageSelected(0);
    }

}
