/*
 * Builds the tabbed detail screen for one reading section. getDetailData fetches the section by
 * the activity's sectionId and sectionType; once data arrives it stores it and calls
 * initIndicViewpager. That method creates four page fragments, sets them on the activity's
 * ViewPager and builds a MagicIndicator title bar, with tabs and pager driving each other. Titles
 * and fragments are parallel: tab i shows finalTijianArr[i] and page i shows fragmentList.get(i).
 */
package com.veldavio.hungryenglish.page.read.presenter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionRecordFragment;
import com.veldavio.hungryenglish.page.listening.fragment.SubjectFragment;
import com.veldavio.hungryenglish.page.read.activity.ReadDetailActivity;
import com.veldavio.hungryenglish.page.read.data.ReadDataManager;
import com.veldavio.hungryenglish.page.read.data.bean.SectionDetailBean;
import com.veldavio.hungryenglish.page.read.fragment.ChangNanFragment;
import com.veldavio.hungryenglish.page.read.fragment.ReadYuanWenFragment;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.utils.DarkModeUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * ReadDetailActivity的操纵器
 */
public class ReadDetailActivityPresenter extends XPresent<ReadDetailActivity> {
    /**
     * Latest section detail, replaced on each successful response.
     */
    SectionDetailBean mData;


    /**
     * 初始化下方的viewpager和标题行
     */
    public void initIndicViewpager() {
        // The order must match fragmentList below, since the pager and the title bar address both
        // by the same index.
        String[] finalTijianArr = new String[]{"题目", "原文", "长难句刨析", "记录"};
        List<Fragment> fragmentList = new ArrayList<>();
        // sectionId is turned into a String by concatenation. Every fragment gets the same id and
        // type, and all but the last also get showTitle.
        fragmentList.add(new SubjectFragment("" + getV().sectionId, getV().sectionType, getV().showTitle));
        fragmentList.add(new ReadYuanWenFragment("" + getV().sectionId, getV().sectionType, getV().showTitle));
        fragmentList.add(new ChangNanFragment("" + getV().sectionId, getV().sectionType, getV().showTitle));
        fragmentList.add(new QuestionRecordFragment("" + getV().sectionId, getV().sectionType));

        // getItem returns the prebuilt instances rather than new ones, so each position always
        // maps to the same fragment object.
        FragmentStatePagerAdapter navigationTopAdapter = new FragmentStatePagerAdapter(getV().getSupportFragmentManager())
        {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        // A limit of 4 covers the other three pages from any position, so none is torn down while
        // swiping.
        getV().viewPager.setOffscreenPageLimit(4);
        getV().viewPager.setAdapter(navigationTopAdapter);


        CommonNavigator commonNavigator = new CommonNavigator(getV());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public float getTitleWeight(Context context, int index) {
                // Titles of four or more characters get weight 1.5 and the rest 1: the
                // five-character analysis title gets 1.5, and the three two-character titles get
                // 1.
                return finalTijianArr[index].length() >= 4 ? 1.5f : 1;
            }

            @Override
            public int getCount() {
                return finalTijianArr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(DarkModeUtil.getLightTextParseColor());
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                colorTransitionPagerTitleView.setText(finalTijianArr[index]);
                colorTransitionPagerTitleView.setTextSize(14f);
                // Tapping a tab moves the pager; the page listener below carries swipes back to
                // the indicator, keeping both in step.
                colorTransitionPagerTitleView.setOnClickListener(view -> getV().viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // With MODE_EXACTLY the underline uses the fixed lineWidth of 60 rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(60);
                indicator.setRoundRadius(4.0f);
                indicator.setColors(ContextCompat.getColor(getV(), R.color.main_light_color));
                return indicator;
            }
        });
        getV().magicIndicator.setNavigator(commonNavigator);
        // Each scroll, selection and state change is forwarded to magicIndicator so the underline
        // and the selected title follow swipes.
        getV().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                getV().magicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                getV().magicIndicator.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                getV().magicIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    /**
     * 获取刷新数据
     */
    public void getDetailData() {
        ReadDataManager.getSectionDetail("" + getV().sectionId, getV().sectionType, (LifecycleProvider) getV(), new ApiSubscriber<BaseBean<SectionDetailBean>>() {
            @Override
            public void onNext(BaseBean<SectionDetailBean> listeningSectionDetailBeanBaseBean) {
                // Only a response with resultData builds the pager; without it the tabs and pages
                // are never created.
                if (listeningSectionDetailBeanBaseBean != null && listeningSectionDetailBeanBaseBean.resultData != null) {
                    mData = listeningSectionDetailBeanBaseBean.resultData;
                    initIndicViewpager();
                }
            }
        });
    }


}
