/*
 * Builds the model-essay section for TabScrollView. The section is a sticky tab header tagged
 * "fanwen" followed by a body that lists each essay under a numbered title, or a purchase notice
 * when the user lacks the matching permission. show adds both views straight into the given
 * container and returns the header, which serves as the section anchor; show does not add this
 * object itself. The public helper links the header's tab strip to tab clicks here and to scroll
 * tracking in TabScrollView.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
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

public class WFanWen67View extends ConsecutiveScrollerLayout {
    public static final String showTitle = "7分范文";
    private ConsecutiveScrollerLayout rootV;
    public FragmentContainerHelper mFragmentContainerHelper;
    private View v2Head;
    private ConsecutiveScrollerLayout conTv;

    /**
     * Visible only when the data exists and asks for model essays.
     */
    public static boolean shouldShow(WriteDetailBean writeDetailBean) {
        return writeDetailBean != null && writeDetailBean.isShowModelEssays();
    }

    WriteDetailBean mData;
    private int type;

    /**
     * Keeps the data and a type code that only chooses the notice text; views are built later, by
     * show.
     */
    public WFanWen67View(Context context, WriteDetailBean m, int type) {
        super(context);
        this.mData = m;
        this.type = type;
    }


    public WFanWen67View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WFanWen67View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The helper is recreated here, so callers must read it after this returns. The method reads
     * mData, so this object must come from the constructor that takes data.
     */
    public View show(Context mContext, ConsecutiveScrollerLayout rootV) {
        this.rootV = rootV;
        mFragmentContainerHelper = new FragmentContainerHelper();
        View v = LayoutInflater.from(mContext).inflate(R.layout.w_fan_wen_67_view, null, false);
        conTv = v.findViewById(R.id.m_con);
        TextView showNotice = v.findViewById(R.id.showNotice);
        // Types 1 and 3 get their own notice text; any other type keeps the layout's text.
        if (type == 1) {
            showNotice.setText("购买7分范文套餐可以阅读15个难题的范文！");
        } else if (type == 3) {
            showNotice.setText("购买书信范文套餐可以阅读书信范文。");
        }
        View inflate = View.inflate(mContext, R.layout.item_scroll_tab_head, null);
        v2Head = inflate;
        MagicIndicator realTabLayout = inflate.findViewById(R.id.tablayout_real);
        View title = v.findViewById(R.id.title);
        View no_per = v.findViewById(R.id.no_per);
        // Letters and essays are unlocked by separate flags. The lock panel shows when the
        // relevant flag is false, and the title's visibility follows the lock panel.
        if (mData.isShuXin()) {
            no_per.setVisibility(mData.letterAuthStatus ? GONE : VISIBLE);
        } else {
            no_per.setVisibility(mData.essayAuthStatus ? GONE : VISIBLE);
        }
        title.setVisibility(no_per.getVisibility() == VISIBLE ? VISIBLE : GONE);
        if (no_per.getVisibility() == GONE) {
            List<String> types = new ArrayList<>();
            // Tabs and item titles share one 1-based label, so three essays give labels ending 1,
            // 2 and 3, and tab i matches conTv child i. A null essay list leaves an empty tab
            // strip.
            int i = 1;
            if (mData.getModelEssays() != null) {
                for (String s : mData.getModelEssays()) {
                    View v_ = View.inflate(mContext, R.layout.w_fan_wen_67_item_view, null);
                    TextView title2 = v_.findViewById(R.id.title);
                    TextView m_con = v_.findViewById(R.id.m_con);
                    String t = "7分范文" + i;
                    types.add(t);
                    title2.setText(t);
                    m_con.setText(s);
                    conTv.addView(v_);
                    i++;
                }
            }
            showMagicIn(mContext, realTabLayout, types);
        }

        realTabLayout.setVisibility(no_per.getVisibility() == VISIBLE ? GONE : VISIBLE);
        conTv.setVisibility(no_per.getVisibility() == VISIBLE ? GONE : VISIBLE);
        // Posts MainEvent(2) and CourseEvent(0) on RxBus, then calls
        // ActivityUtils.finishAllOnlyNotActivity with MainActivity.
        v.findViewById(R.id.to_join).setOnClickListener(v1 -> {
            RxBus.getInstance().post(new MainEvent(2));
            RxBus.getInstance().post(new CourseEvent(0));
            ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
        });
        // The header goes in before the body so that TabScrollView finds the body at the sticky
        // header's index plus one. Its 50dp sticky height matches the outer tab bar.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50));
        lp.isSticky = true;
        v2Head.setTag("fanwen");
        rootV.addView(v2Head, lp);
        rootV.addView(v);
        return v2Head;
    }


    /**
     * Same strip as in TabScrollView, driven by this view's own helper.
     */
    private void showMagicIn(Context mContext, MagicIndicator magicIndicator, List<String> types) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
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
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    // A conTv child's top is relative to conTv, so the header's top in rootV is
                    // added to get the scroll target. For example, a header at 1200 and a second
                    // item at 400 give a scroll to 1600.
                    int y = conTv.getChildAt(index).getTop();
                    rootV.scrollTo(0, y + v2Head.getTop());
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
}
