/*
 * Shows a horizontally scrolling row of type tabs built with MagicIndicator, plus a more button
 * that opens a popup list of the same types. Tapping a tab or a popup entry records
 * currentSelectIndex, moves the indicator through a shared FragmentContainerHelper, and reports
 * the position and name to OnTypeSelectClick. setTypes builds the tab row, so
 * setDefaultSelectIndex must come before it. Choosing from the popup also needs setTypes to have
 * run, because it uses the helper that initMagic creates.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.baseapp.AppManager;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class WidgetTypeSelectView extends FrameLayout {
    Context context;
    private MagicIndicator magicIndicator;
    private ImageView selMore;
    List<String> types;
    private BasePopupView tabSelect;
    private FragmentContainerHelper mFragmentContainerHelper;
    /**
     * Holds the index last picked from a tab or the popup; the popup opens with this entry marked.
     */
    private int currentSelectIndex;
    private int defaultSelectIndex=0;

    public WidgetTypeSelectView(Context context) {
        super(context);
        show(context, null);
    }

    public WidgetTypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WidgetTypeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        this.context = context;
        View inflate = View.inflate(context, R.layout.widget_type_select_view, this);
        magicIndicator = inflate.findViewById(R.id.magic_indicator);
        selMore = inflate.findViewById(R.id.sel_more);
        selMore.setOnClickListener(v ->
        {
            // A tap within 200 ms of the last dismissal counts as a closing tap. For example, if
            // the popup closed at 1000 and the tap lands at 1150, the 150 ms gap is under 200, so
            // the popup is not reopened.
            if (tabSelect != null && (tabSelect.isShow() || (System.currentTimeMillis() - dismissTime < 200))) {
                tabSelect.dismiss();
                return;
            }
            // Passes the types and listener as they are at tap time, so later setter calls apply
            // to the next popup.
            showTabSelect(types, selMore, currentSelectIndex, onTypeSelectClick);
        });
        if (types != null && types.size() > 0)
            initMagic();
    }

    /**
     * Holds the time of the last popup dismissal in System.currentTimeMillis terms; it stays 0
     * until the first dismissal.
     */
    long dismissTime = 0;

    public void showTabSelect(List<String> strings, View view, int currentSelectIndex, OnTypeSelectClick onTypeSelectClick) {
        // A new popup view is built on every call and shown on the activity that AppManager
        // reports as top, not on this view's own context.
        XPopTabSeletView xPopTabSeletView = new XPopTabSeletView(AppManager.getAppManager().getTopActivity());
        xPopTabSeletView.setTypes(strings);
        xPopTabSeletView.setCurrentSelectIndex(currentSelectIndex);
        xPopTabSeletView.setDismissListener(() ->
        {
            // Stamps the time that the 200 ms check in the more button handler reads.
            dismissTime = System.currentTimeMillis();
        });
        xPopTabSeletView.setClickListener(position ->
        {
            this.currentSelectIndex = position;
            // Keeps the tab indicator in step with the popup choice; the helper exists only after
            // setTypes has run.
            mFragmentContainerHelper.handlePageSelected(position);
            if (onTypeSelectClick != null)
                onTypeSelectClick.onClick(position, strings.get(position));
        });
        // Anchors the popup to the given view with no animation and a dimmed background. The
        // returned handle is kept so the next button tap can dismiss it.
        tabSelect = new XPopup.Builder(AppManager.getAppManager().getTopActivity())
                .atView(view)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .asCustom(xPopTabSeletView)
                .show();
    }

    private void initMagic() {
        // The tracked index and the indicator both restart at defaultSelectIndex, so
        // setDefaultSelectIndex must be called before setTypes to take effect.
        currentSelectIndex = defaultSelectIndex;
        // A fresh helper and navigator are created on each call, so every setTypes call rebuilds
        // the tabs and replaces the earlier ones.
        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // With adjust mode off, titles keep their own widths and the row scrolls instead of
        // squeezing them to fit.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the field each time the navigator asks, so the count follows the current
                // list.
                return types.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title fades between the normal and selected colors as the selection moves.
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                simplePagerTitleView.setText(types.get(index));
                simplePagerTitleView.setTextSize(14f);
                simplePagerTitleView.setOnClickListener(v ->
                {
                    // The index here is the position captured when this title was built.
                    currentSelectIndex = index;
                    mFragmentContainerHelper.handlePageSelected(index);
                    if (onTypeSelectClick != null)
                        onTypeSelectClick.onClick(index, types.get(index));
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineWidth(60);
                indicator.setRoundRadius(4);
                indicator.setColors(ContextCompat.getColor(context, R.color.main_light_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
        // Marks the default tab as selected, matching the currentSelectIndex set above.
        mFragmentContainerHelper.handlePageSelected(defaultSelectIndex);
    }

    public void setOnTypeSelectClick(OnTypeSelectClick onTypeSelectClick) {
        this.onTypeSelectClick = onTypeSelectClick;
    }

    public void setDefaultSelectIndex(int defaultSelectIndex) {
        this.defaultSelectIndex = defaultSelectIndex;
    }

    OnTypeSelectClick onTypeSelectClick;
    /**
     * Stores the list and rebuilds the tab row; an empty list gives a row with no tabs.
     */
    public void setTypes(List<String> types) {
        this.types = types;
        if(magicIndicator!=null)
            initMagic();
    }

    public interface OnTypeSelectClick {
        void onClick(int position, String name);
    }
}
