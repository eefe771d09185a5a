/*
 * Turns a list of practice beans into a paged set of ExtendFragment pages with one page per bean.
 * The section id is passed to every page, and the pager and indicator are wired through
 * IndicatorVpUtils. A bus subscriber advances the pager whenever a child posts UpdateExtendEvent.
 * newP returns null, so this fragment has no presenter.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.UpdateExtendEvent;
import com.veldavio.hungryenglish.page.listening.data.bean.BBCDetailBean;
import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExtendVPFragment extends BaseFragment2 {

    private static final String EXTEND_DATA_KEY = "EXTEND_DATA_KEY", SECTION_ID = "SECTION_ID";
    private ArrayList<BBCDetailBean.ImprovementPracticeBean> mData;
    String sectionId;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static ExtendVPFragment newInstance(ArrayList<BBCDetailBean.ImprovementPracticeBean> data, String sectionId) {
        Bundle args = new Bundle();
        args.putSerializable(EXTEND_DATA_KEY, data);
        args.putString(SECTION_ID, sectionId);
        ExtendVPFragment fragment = new ExtendVPFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extend_vp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This cast assumes the ArrayList stored by newInstance, and it is unchecked at runtime
        // because of erasure.
        mData = (ArrayList<BBCDetailBean.ImprovementPracticeBean>) getArguments().getSerializable(EXTEND_DATA_KEY);
        sectionId = getArguments().getString(SECTION_ID);
        if (mData == null) return;

        String[] title = new String[mData.size()];
        List<Fragment> fragmentList = new ArrayList<>();
        int i = 0;
        for (BBCDetailBean.ImprovementPracticeBean extendData : mData) {
            // The array index is evaluated before ++i, so the first bean gets title[0] = "练习题1"
            // and the second gets title[1] = "练习题2".
            title[i] = String.format("练习题%d", ++i);
            fragmentList.add(ExtendFragment.newInstance(extendData, sectionId));
        }

        // With three pages, an event on page 1 moves to page 2. An event on page 2, the last one,
        // leaves the pager where it is.
        mRxManager.on(UpdateExtendEvent.class.getName(), o -> {
            currentIndex = viewPager.getCurrentItem();
            if (currentIndex < title.length - 1) {
                viewPager.setCurrentItem(++currentIndex);
            }
        });
        // The indicator titles and the fragment list share the same order, so title k labels
        // fragmentList k.
        IndicatorVpUtils.bind(getContext(), title, false, getChildFragmentManager(), fragmentList, viewPager, magicIndicator);
    }

    /**
     * The page index last handled by the event handler, read from the pager so manual swipes count.
     */
    int currentIndex = 0;

    @Override
    public Object newP() {
        return null;
    }
}
