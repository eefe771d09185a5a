/*
 * Loads the practice categories from WriteDataManager and turns them into a row of tab titles
 * above a single list. When the response carries data, initMagicIndicator puts one
 * ShenTiExamListFragment, built for the first category, into fragment_content and builds a
 * CommonNavigator with one title per category. The tabs never swap fragments: a click moves the
 * selection through mFragmentContainerHelper and hands the clicked category to that same list
 * fragment, which reloads. With no data or an empty list nothing is added, so both the tab row and
 * the content stay empty.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeCategoryBean;
import com.valrovex.common.base.BaseFragment2;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 申体真题
 */
public class ShenTiExamFragment extends BaseFragment2 {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Created in initMagicIndicator and read by the tab click listeners, so it exists only after a
     * non-empty category list has been handled.
     */
    private FragmentContainerHelper mFragmentContainerHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shen_ti_exam;
    }

    @Override
    public Object newP() {
        // No presenter is used; the category request goes straight through WriteDataManager.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getCategory();
    }

    private void getCategory(){
        WriteDataManager.getPracticeCategory(this, new ApiSubscriber<BaseBean<List<PracticeCategoryBean>>>() {
            @Override
            public void onNext(BaseBean<List<PracticeCategoryBean>> baseBean) {
                // Only a response that dataNotNull() accepts reaches initMagicIndicator; otherwise
                // no tabs are built.
                if(baseBean.dataNotNull()){
                    initMagicIndicator(baseBean.resultData);
                }
            }
        });
    }

    private void initMagicIndicator(List<PracticeCategoryBean> types) {
        if(types != null && types.size() > 0){
            mFragmentContainerHelper = new FragmentContainerHelper();
            // One list fragment serves every tab; it starts on the first category to match the tab
            // selected at the end of this method.
            ShenTiExamListFragment fragment = ShenTiExamListFragment.newInstance(types.get(0));
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_content,fragment).commit();
            CommonNavigator commonNavigator = new CommonNavigator(context);
            // With adjust mode off, titles keep their own width and the row can scroll instead of
            // sharing the width equally.
            commonNavigator.setAdjustMode(false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return types.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                    colorTransitionPagerTitleView.setText(types.get(index).categoryName);
                    colorTransitionPagerTitleView.setTextSize(14);
                    // A click updates the highlighted tab first, then reloads the shared list
                    // fragment with the clicked category, e.g. index 2 loads types.get(2).
                    colorTransitionPagerTitleView.setOnClickListener(v -> {
                        mFragmentContainerHelper.handlePageSelected(index);
                        PracticeCategoryBean categoryBean = types.get(index);
                        fragment.getDataList(categoryBean);
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed width of 60 set below, not at the
                    // width of the title.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineWidth(60);
                    indicator.setRoundRadius(4);
                    indicator.setColors(ContextCompat.getColor(context, R.color.main_light_color));
                    return indicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // Attaching lets handlePageSelected drive the indicator without a ViewPager.
            mFragmentContainerHelper.attachMagicIndicator(magicIndicator);

            // Marks the first tab as selected, matching the category the list fragment was created
            // with.
            mFragmentContainerHelper.handlePageSelected(0);
        }
    }
}
