/*
 * Lists the user's orders in five tabs, one MyAllOrdersFragment per order status, with a parallel
 * list of five titles that share the fragments' order. initData builds both lists, sets a
 * FragmentStatePagerAdapter over the fragments and builds a CommonNavigator whose tab views come
 * from a shared layout. ViewPagerHelper then links the indicator and the pager, so swiping selects
 * the matching tab and tapping a tab moves the pager. Tab styling changes only when a tab is
 * selected or deselected: the selected title grows to 16 and shows its image, the others shrink to
 * 14, turn black and hide it.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyOrdersActivityPresenter;
import com.veldavio.hungryenglish.page.my.view.fragment.MyAllOrdersFragment;
import com.valrovex.common.base.BaseActivity2;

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

/**
 * Description: 我的-订单
 */
public class MyOrdersActivity extends BaseActivity2<MyOrdersActivityPresenter> {
    @BindView(R.id.magic_indicator_my_orders)
    MagicIndicator magicIndicatorMyOrders;
    @BindView(R.id.vp_my_orders)
    ViewPager vpView;

    /**
     * Used only as an indexed list via add and get, so page order is insertion order; the same
     * object is handed to the pager adapter.
     */
    private Stack<Fragment> fragments;
    /**
     * Holds the tab labels; index i must describe fragments index i, and its size drives the
     * navigator's tab count.
     */
    private List<String> titles=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_orders;
    }

    @Override
    public MyOrdersActivityPresenter newP() {
        return new MyOrdersActivityPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fills magicIndicatorMyOrders and vpView, which the code below uses.
        ButterKnife.bind(this);
        //添加fragment
        fragments=new Stack<>();
        // The status keys are added in the same order as the titles below: all, then the four
        // statuses shown in the tabs that follow.
        fragments.add(new MyAllOrdersFragment("ALL"));
        fragments.add(new MyAllOrdersFragment("UNPAY"));
        fragments.add(new MyAllOrdersFragment("PAY"));
        fragments.add(new MyAllOrdersFragment("SHIPPED"));
        fragments.add(new MyAllOrdersFragment("SUCCESS"));
        //添加标题
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        // After this line both lists hold five entries, matching the pager's page count to the
        // navigator's tab count.
        titles.add("已完成");

        //绑定ViewPager
        vpView.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments));

        // The navigator builds one title view per title and lays them out inside the
        // MagicIndicator.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //值为true 标题等分显示  false不等分显示
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from titles while the page count comes from fragments; both
                // are five, and they must stay equal for tab i to map to page i.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {
                // Each tab inflates the shared layout and finds its text and image views, which
                // the selection callbacks below capture and restyle.
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.discover_essence_article_recommend);
                TextView tvContent = commonPagerTitleView.findViewById(R.id.textview);
                ImageView ivSelect = commonPagerTitleView.findViewById(R.id.imageview);
                tvContent.setText(titles.get(position));
                // Initial size before any selection callback runs; the callbacks then switch
                // between 16 for the selected tab and 14 for the rest.
                tvContent.setTextSize(16);
                tvContent.setPadding(20, 13, 20, 13);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvContent.setTextSize(16);
                        tvContent.setTextColor(Color.parseColor("#FFFFB83F"));
                        ivSelect.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvContent.setTextSize(14);
                        tvContent.setTextColor(Color.BLACK);
                        ivSelect.setVisibility(View.GONE);

                    }
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // position is the argument of getTitleView, so each tab's click moves the pager to
                // that tab's own page.
                commonPagerTitleView.setOnClickListener(v -> {
                    vpView.setCurrentItem(position);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return null;
            }
        });

        // The navigator is attached before binding so the indicator has a navigator to forward
        // page events to.
        magicIndicatorMyOrders.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, which is what
        // triggers onSelected and onDeselected on the title views.
        ViewPagerHelper.bind(magicIndicatorMyOrders, vpView);

    }

    //vp适配器
    private class MyFragmentPagerAdapter extends FragmentStatePagerAdapter{
        /**
         * The same Stack instance the activity built, so the adapter and the activity share one
         * list of pages.
         */
        private Stack<Fragment> datas;
        /**
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
         * the others stop at STARTED.
         */
        public MyFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior, Stack<Fragment> fragments) {
            super(fm, behavior);
            this.datas=fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment at that index rather than creating a new one, so every
            // call for the same position yields the same instance.
            return datas.get(position);
        }

        @Override
        public int getCount() {
            // Five pages, matching the five titles the navigator shows.
            return datas.size();
        }
    }
}
