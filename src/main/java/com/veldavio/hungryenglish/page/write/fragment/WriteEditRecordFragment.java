/*
 * Hosts a tabbed list of correction records for one writing item. start packs id and pageType into
 * a Bundle and opens this fragment inside CommonActivity, and initData reads them back. On each
 * resume of the host, onResume asks the presenter for the record list. initMagicIndicator takes
 * records, the free-correction count and titles, creates a single WriteEditRecordDetailFragment
 * showing the first record, and builds a tab strip. Each tab click moves the indicator and feeds
 * that same detail fragment a different record through showData; the fragment itself is never
 * swapped.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionListBean;
import com.veldavio.hungryenglish.page.write.presenter.WriteEditRecordFragmentPresenter;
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

public class WriteEditRecordFragment extends BaseFragment2<WriteEditRecordFragmentPresenter> implements CommonActivity.CommonActivityLifecycleObserver {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * Argument keys shared by start and initData.
     */
    private static final String CURRENT_ID = "CURRENT_ID";
    private static final String PAGE_TYPE = "PAGE_TYPE";

    String pageType;
    String id;

    public static void start(Context context, String id, String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString(CURRENT_ID, id);
        bundle.putString(PAGE_TYPE, pageType);
        CommonActivity.start(context, "", false, bundle, WriteEditRecordFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_edit_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getArguments().getString(CURRENT_ID);
        pageType = getArguments().getString(PAGE_TYPE);
    }

    /**
     * Keeps the MagicIndicator's selected position in step with tab clicks; it is created in
     * initMagicIndicator, so it is null until that runs with data.
     */
    private FragmentContainerHelper mFragmentContainerHelper;

    /**
     * The one detail fragment that every tab reuses.
     */
    private WriteEditRecordDetailFragment shwoFragment;

    /**
     * Does nothing for a null or empty list, which leaves the tab strip and the content area
     * empty.
     */
    public void initMagicIndicator(List<CorrectionListBean> datas, int freeCorrectNum, List<String> titles) {
        if (datas != null && datas.size() > 0) {
            shwoFragment = WriteEditRecordDetailFragment.newInstance(id, datas.get(0), freeCorrectNum, pageType);
            mFragmentContainerHelper = new FragmentContainerHelper();
            getChildFragmentManager().beginTransaction().add(R.id.fragment_content, shwoFragment).commit();
            CommonNavigator commonNavigator = new CommonNavigator(context);
            // Up to three tabs share the width evenly; with four or more, for example five, adjust
            // mode is off and the strip scrolls.
            commonNavigator.setAdjustMode(datas.size() <= 3 ? true : false);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The tab count comes from datas, so titles needs at least as many entries or
                    // titles.get(index) throws.
                    return datas.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                    colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FFB83F"));
                    colorTransitionPagerTitleView.setText(titles.get(index));
                    colorTransitionPagerTitleView.setTextSize(14);
                    colorTransitionPagerTitleView.setOnClickListener((v) -> {
                        // The indicator moves first, then the detail fragment is refilled with the
                        // record at the same index, so the highlighted title matches what is
                        // shown.
                        mFragmentContainerHelper.handlePageSelected(index);
                        shwoFragment.showData(datas.get(index), freeCorrectNum, pageType);
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY uses the fixed line width set below instead of the title's
                    // width.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineWidth(60);
                    indicator.setRoundRadius(4);
                    indicator.setColors(ContextCompat.getColor(context, R.color.main_light_color));//指示器的颜色
                    return indicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
            // Selects tab 0 to match the detail fragment, which was created with datas.get(0).
            mFragmentContainerHelper.handlePageSelected(0);

        }
    }

    @OnClick(R.id.m_back)
    public void clickMethod(View view) {
        if (view.getId() == R.id.m_back) {
            getActivity().finish();
        }
    }

    @Override
    public WriteEditRecordFragmentPresenter newP() {
        return new WriteEditRecordFragmentPresenter();
    }

    @Override
    public void onDestory(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {
        // Reloads the list on every resume, so returning from the editor or a submission shows
        // current records.
        getP().getEditRecordList(id, pageType);
    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }
}
