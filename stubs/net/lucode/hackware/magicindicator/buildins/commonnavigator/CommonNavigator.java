// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from the adapter with the indicator under them. In adjust mode the titles share
 * the bar width by weight; otherwise they keep their own width and the row scrolls sideways.
 * Tab 0 starts selected.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int MATCH = LayoutParams.MATCH_PARENT;
    private static final int WRAP = LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.clear();
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout row = new FrameLayout(context);
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            row.addView((View) indicator, MATCH, MATCH);
        }
        LinearLayout titleContainer = new LinearLayout(context);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titleContainer.addView((View) title, adjustMode
                    ? new LinearLayout.LayoutParams(0, MATCH, adapter.getTitleWeight(context, i))
                    : new LinearLayout.LayoutParams(WRAP, MATCH));
            titles.add(title);
        }
        row.addView(titleContainer, adjustMode ? MATCH : WRAP, MATCH);
        if (adjustMode) {
            addView(row, MATCH, MATCH);
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(row, WRAP, MATCH);
            addView(scrollView, MATCH, MATCH);
        }
        onPageSelected(selected);
    }

    /** Only selection moves the titles and indicator; scrolling in between is not followed. */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
        if (position < 0 || position >= count) {
            return;
        }
        View title = (View) titles.get(position);
        if (indicator != null) {
            indicator.onTitleSelected(title);
        }
        if (scrollView != null) {
            HorizontalScrollView scroll = scrollView;
            // Brings the selected title to the middle once the row has been laid out.
            scroll.post(() -> scroll.smoothScrollTo(title.getLeft() - (scroll.getWidth() - title.getWidth()) / 2, 0));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
