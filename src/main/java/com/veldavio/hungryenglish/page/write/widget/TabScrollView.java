/*
 * Lays out a head view and a list of titled sections in a vertically scrolling container with a
 * sticky tab bar, and keeps the selected tab and the scroll position in step both ways.
 * setLayoutData builds the content and records one anchor view per section in anchorList. Tapping
 * a tab scrolls to the summed height of the earlier anchors. User scrolling selects the tab whose
 * anchor has passed under the bar. While a WFanWen67View section's own sticky header is pinned,
 * scrolling instead drives that section's inner tab bar through the helper it exposes.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Space;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonutils.ConvertUtils;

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

public class TabScrollView extends ConsecutiveScrollerLayout {
    public ConsecutiveScrollerLayout scrollView;
    public MagicIndicator realTabLayout;
    public ConsecutiveScrollerLayout containerLin;
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * True from a touch-down until the next tab click; scroll changes update the tabs only while
     * it is set.
     */
    private boolean isScroll;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * One view per section, in the same order as the titles; their tops and heights map scroll
     * offsets to tab indexes.
     */
    private List<View> anchorList = new ArrayList<>();
    /**
     * Index last selected on the outer tab bar.
     */
    private int lastPos = 0;
    boolean hideTab = false;
    /**
     * Index last selected on the inner tab bar of the essay section.
     */
    int lp = 0;
    List<String> mTitleList;
    private LinearLayout headLin;
    private FragmentContainerHelper mFragmentContainerHelper2;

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
     * Inflates the fixed shell into this layout. The three views it finds are reused, and emptied,
     * by every setLayoutData call.
     */
    private void init(Context context, AttributeSet attrs) {

        View view = View.inflate(context, R.layout.common_tab_scroll_view, this);
        headLin = view.findViewById(R.id.head_lin);
        scrollView = view.findViewById(R.id.scrollView);
        containerLin = view.findViewById(R.id.container);
        mFragmentContainerHelper = new FragmentContainerHelper();
    }

    /**
     * Sums the measured heights of all children, recursing into nested ConsecutiveScrollerLayouts
     * so that their whole content counts rather than their own measured height. For example, a
     * child of 120 plus a nested layout holding 80 and 40 gives 240. Needs a prior measure pass.
     */
    private int getNNss(ConsecutiveScrollerLayout nesView2) {
        int contentHeight = 0;

        for (int i = 0; i < nesView2.getChildCount(); i++) {
            View child = nesView2.getChildAt(i);
            if (child instanceof ConsecutiveScrollerLayout) {
                contentHeight += getNNss((ConsecutiveScrollerLayout) child);
            } else {
                contentHeight += child.getMeasuredHeight();
            }
        }
        return contentHeight;
    }


    /**
     * Returns the content height above section pos by adding the heights of anchors 0 to pos-1.
     * Pos 0 gives 0; anchors of 300 and 200 with pos 2 give 500. For a WFanWen67View section the
     * anchor is its sticky header, so only that header's height counts, and the 7dp spacers are
     * not added.
     */
    private int getMHeight(int pos) {
        int contentHeight = 0;

        for (int i = 0; i < pos; i++) {
            View child = anchorList.get(i);
            if (child instanceof ConsecutiveScrollerLayout) {
                contentHeight += getNNss((ConsecutiveScrollerLayout) child);
            } else {
                contentHeight += child.getMeasuredHeight();
            }
        }
        return contentHeight;
    }

    /**
     * Builds a non-stretching tab strip with one colour-changing title per entry of types and a
     * fixed-width line indicator, attaches it to the given helper and selects the first tab.
     */
    private void showMagicIn(FragmentContainerHelper mFragmentContainerHelper, MagicIndicator magicIndicator, List<String> types) {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return types.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(types.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                // isScroll is cleared before scrollTo so the scroll events that follow do not
                // reselect a tab. The target adds headLin's height because the head sits above all
                // sections.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    lastPos = index;
                    isScroll = false;
                    int distance = getMHeight(index);
                    scrollView.scrollTo(0, distance + headLin.getHeight());
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(60);
                indicator.setRoundRadius(4);
                indicator.setColors(Color.parseColor("#FFB83F"));
                return indicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        mFragmentContainerHelper.handlePageSelected(0);
    }

    /**
     * Needs setLayoutData to have run first, since realTabLayout is only assigned there.
     */
    public void hideTabLayout() {
        hideTab = true;
        realTabLayout.setVisibility(GONE);
    }


    /**
     * Throws when either list is null, views is empty or the sizes differ, so titles.get(i) always
     * labels views.get(i) and anchorList.get(i). Calling it again resets the selection and
     * rebuilds all content.
     */
    public void setLayoutData(View headView, List<String> titles, List<? extends View> views, boolean isHideTab) {
        if (titles == null || views == null || views.size() == 0 || titles.size() != views.size()) {
            throw new RuntimeException("内容不能为空");
        }
        mTitleList = titles;
        lastPos = 0;
        headLin.removeAllViews();
        containerLin.removeAllViews();
        anchorList.clear();

        View v2 = View.inflate(getContext(), R.layout.item_scroll_tab_head, null);
        realTabLayout = v2.findViewById(R.id.tablayout_real);
        // The tab bar row is 50dp high and sticky, so it pins at the top while the content
        // scrolls. The same 50dp appears in the scroll-to-tab test below.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50));
        lp.isSticky = true;
        v2.setTag("all");
        containerLin.addView(v2, lp);
        if (headView != null) {
            headLin.addView(headView);
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // A WFanWen67View adds its own sticky header and body to containerLin and returns the
            // header, which becomes the anchor. Its helper is read after show so scrolling can
            // drive its inner tabs. With several such sections, only the last one's helper is
            // kept.
            if (view instanceof WFanWen67View) {
                View v = ((WFanWen67View) view).show(getContext(), containerLin);
                mFragmentContainerHelper2 = ((WFanWen67View) view).mFragmentContainerHelper;
                anchorList.add(v);
            } else {
                containerLin.addView(view);
                anchorList.add(view);
            }

            // A 7dp gap follows every section.
            Space space = new Space(getContext());
            LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(7));
            containerLin.addView(space, lp2);
        }

        showMagicIn(mFragmentContainerHelper, realTabLayout, titles);


        // Marks a gesture as user-driven on touch-down. Returning false leaves the event to normal
        // scrolling.
        scrollView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                isScroll = true;
            }
            return false;
        });
        scrollView.setOnVerticalScrollChangeListener((v, scrollX, oldX, distanceX) -> {
            if (isScroll) {
                // Away from the pinned essay header, the scan runs backwards and picks the last
                // section whose top minus 10 lies below scrollX minus the head height plus 50dp.
                // For example, with a head of 0, a 50dp bar of 150px and anchors at 0 and 900,
                // scrollX 800 gives 950 > 890, so tab 1.
                if (containerLin.getCurrentStickyView() == null || !"fanwen".equals(containerLin.getCurrentStickyView().getTag())) {
                    for (int i = anchorList.size() - 1; i >= 0; i--) {
                        if (scrollX - headLin.getHeight() + ConvertUtils.dp2px(50) > anchorList.get(i).getTop() - 10) {
                            setScrollPos(i);
                            return;
                        }
                    }
                } else {
                    // With the essay header pinned, the next child of containerLin is that
                    // section's body. The first row of the body's second child whose screen top
                    // lies below 50dp selects the matching inner tab. A layout that does not fit
                    // these casts ends in the catch, leaving the selection unchanged.
                    try {
                        int current = containerLin.indexOfChild(containerLin.getCurrentStickyView());
                        ConsecutiveScrollerLayout rootView = (ConsecutiveScrollerLayout) ((ConsecutiveScrollerLayout) containerLin.getChildAt(current + 1)).getChildAt(1);

                        for (int i = 0; i < rootView.getChildCount(); i++) {
                            View child = rootView.getChildAt(i);
                            int[] location = new int[2];
                            child.getLocationOnScreen(location);
                            int topInWindow = location[1];
                            if (topInWindow > ConvertUtils.dp2px(50)) {
                                setScrollPos2(i);
                                return;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    public void setLayoutData(View headView, List<String> titles, List<? extends View> views) {
        setLayoutData(headView, titles, views, true);
    }

    /**
     * Clamps pos to the last title, so 5 with 3 titles becomes 2, and notifies the helper only
     * when the index changes.
     */
    private void setScrollPos(int pos) {
        if (pos >= mTitleList.size()) {
            pos = mTitleList.size() - 1;
        }
        if (lastPos != pos) {
            mFragmentContainerHelper.handlePageSelected(pos);
        }
        lastPos = pos;
    }

    /**
     * Same change check for the inner essay tabs, tracked in lp. If no essay helper was set, the
     * catch absorbs the failed call.
     */
    private void setScrollPos2(int pos) {
        try {
            if (lp != pos) {
                mFragmentContainerHelper2.handlePageSelected(pos);
            }
            lp = pos;
        } catch (Exception e) {
        }
    }
}
