/*
 * Builds a scrolling page with an optional head view, a tab bar and a column of anchor views,
 * where each tab corresponds to one anchor. The layout has two tab bars: a holder bar inside the
 * page and a real bar that is translated on each scroll, so it sits over the holder and then stays
 * pinned once the page scrolls past it. Both bars are driven by one FragmentContainerHelper, so
 * selecting a tab on either bar selects it on both. Tapping a tab smooth-scrolls to its anchor. A
 * scroll started by a finger selects the tab of the anchor currently scrolled past. setLayoutData
 * must be called after construction to fill the views and install these listeners.
 */
package com.valrovex.common.commonwidget.tab_scrollview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.valrovex.common.R;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TabScrollView extends FrameLayout {
    public CustomScrollView scrollView;
    public MagicIndicator holderTabLayout;
    public MagicIndicator realTabLayout;
    public LinearLayout containerLin;
    private LinearLayout headLin;

    /**
     * Shared by both indicators, so one handlePageSelected call updates the holder bar and the
     * real bar together.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    private List<View> anchorList = new ArrayList<>();

    /**
     * True while the scroll comes from a touch. Only then does the scroll callback change the
     * selected tab, so a smooth scroll started by a tab click does not reselect tabs as it passes
     * other anchors.
     */
    private boolean isScroll;

    public TabScrollView(Context context) {
        super(context);
        init(context, null);
    }

    public TabScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this FrameLayout and looks up the child views by id. The views stay
     * empty until setLayoutData is called.
     */
    private void init(Context context, AttributeSet attrs) {
        View rootView = View.inflate(context, R.layout.common_tab_scroll_view, this);
        headLin = rootView.findViewById(R.id.head_lin);
        holderTabLayout = rootView.findViewById(R.id.tablayout_holder);
        realTabLayout = rootView.findViewById(R.id.tablayout_real);
        scrollView = rootView.findViewById(R.id.scrollView);
        containerLin = rootView.findViewById(R.id.container);

        mFragmentContainerHelper = new FragmentContainerHelper();
    }

    private void showMagicIn(MagicIndicator magicIndicator, List<String> titleList) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                // Sets lastPos before scrolling so that setScrollPos will not reselect this tab.
                // Anchor tops are measured inside the container, so the head height is added to
                // get the scroll offset.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    lastPos = index;
                    isScroll = false;

                    int scrollY = anchorList.get(index).getTop();
                    scrollView.smoothScrollTo(0, scrollY + headLin.getHeight());
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(60.0F);
                indicator.setRoundRadius(4.0F);
                indicator.setColors(Color.parseColor("#FFB83F"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Attaching the same helper twice makes the second attachment mirror the first, and each
        // call resets the selection to tab 0.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        //默认选中第一个
        mFragmentContainerHelper.handlePageSelected(0);
    }

    /**
     * Sets hideTab as well, so that the one-shot layout listener does not make the real bar
     * visible again if this runs before the first layout.
     */
    public void hideTabLayout() {
        hideTab = true;
        holderTabLayout.setVisibility(View.GONE);
        realTabLayout.setVisibility(View.GONE);
    }

    /**
     * @param headView   头部，可以为null
     * @param titleList  标题集合
     * @param anchorList 当前fragment的view集合
     */
    public void setLayoutData(View headView, List<String> titleList, List<? extends View> anchorList, boolean isMatchScreen) {
        // Each title must pair with exactly one anchor, by index. Null lists, an empty anchor list
        // or a count mismatch throw before any view is touched.
        if (titleList == null || anchorList == null || anchorList.size() == 0 || titleList.size() != anchorList.size()) {
            throw new RuntimeException("内容不能为空");
        }
        // Clears the earlier content so that calling setLayoutData again replaces it instead of
        // appending to it.
        headLin.removeAllViews();
        containerLin.removeAllViews();
        this.anchorList.clear();

        if (headView != null) {
            headLin.addView(headView);
        }
        for (View anchor : anchorList) {
            this.anchorList.add(anchor);
            containerLin.addView(anchor);
        }

        showMagicIn(holderTabLayout, titleList);
        showMagicIn(realTabLayout, titleList);

        // Kept in a field so the lambda can unregister itself, which makes it run once after the
        // first layout, when real heights are known.
        listener = () -> {
            //设置最后一个ChildHeight等于，充满屏幕
            int minHeight = ScreenUtils.getScreenHeight(getContext()) - BarUtils.getStatusBarHeight() - holderTabLayout.getHeight();

            View lastView = this.anchorList.get(this.anchorList.size() - 1);
            if (lastView.getHeight() < minHeight) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // With isMatchScreen false, the last view keeps its measured height but gets it as
                // a fixed value. Either way, the width becomes MATCH_PARENT.
                if (isMatchScreen) {
                    layoutParams.height = minHeight;
                } else {
                    layoutParams.height = lastView.getHeight();
                }
                lastView.setLayoutParams(layoutParams);
            }

            realTabLayout.setTranslationY(holderTabLayout.getTop());
            realTabLayout.setVisibility(hideTab ? View.GONE : View.VISIBLE);
            containerLin.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        };
        containerLin.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // Returns false so the scroll view still handles the touch. It only marks the scroll as
        // user-driven.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isScroll = true;
            }
            return false;
        });
        scrollView.setCallbacks((l, scrollY, i2, i3) -> {
            // If the holder top is 300, a scrollY of 100 keeps the bar at 300, and a scrollY of
            // 450 moves it to 450, following the scroll.
            int ty = Math.max(scrollY, holderTabLayout.getTop());
            realTabLayout.setTranslationY(ty);
            if (isScroll) {
                Log.e("gzp1124", "scroll");
                //从后往前找到第一个已滚过的锚点，选中对应的选项卡
                for (int i = titleList.size() - 1; i >= 0; i--) {
                    // Scanning from the last anchor picks the deepest anchor already passed. With
                    // a head height of 200, a scrollY of 500 and anchor tops 0, 250 and 600: the
                    // value is 300, 300 > 590 fails and 300 > 240 holds, so tab 1 is selected. The
                    // 10 px margin selects an anchor slightly before its top is reached.
                    if ((scrollY - headLin.getHeight()) > this.anchorList.get(i).getTop() - 10) {
                        setScrollPos(i);
                        break;
                    }
                }
            }
        });
    }

    public void setLayoutData(View headView, List<String> titleList, List<? extends View> anchorList) {
        setLayoutData(headView, titleList, anchorList, true);
    }

    /**
     * Skips the helper call when the position has not changed, because the scroll callback fires
     * repeatedly while inside one section.
     */
    private void setScrollPos(int pos) {
        if (lastPos != pos) {
            mFragmentContainerHelper.handlePageSelected(pos);
        }
        lastPos = pos;
    }

    /**
     * Shared by the click path and the scroll path. It starts at 0 to match the default selection
     * made in showMagicIn.
     */
    private int lastPos = 0;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    boolean hideTab = false;
}
