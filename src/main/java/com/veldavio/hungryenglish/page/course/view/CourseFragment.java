/*
 * Hosts a tab indicator and a ViewPager whose pages the presenter sets up from both views in
 * initData. A CourseEvent posted elsewhere switches the pager to the page at its index, and hide
 * or show changes of this fragment are passed to the presenter for its child pages.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.presenter.CourseFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CourseFragment extends BaseFragment2<CourseFragmentPresenter> {
    @BindView(R.id.miView)
    MagicIndicator miView;
    @BindView(R.id.vpView)
    ViewPager vpView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().initFragment(miView, vpView);

        // The event's index must be a valid page index of the pager the presenter filled.
        mRxManager.on(CourseEvent.class.getName(), (CourseEvent s) -> vpView.setCurrentItem(s.index));
    }

    @Override
    public CourseFragmentPresenter newP() {
        return new CourseFragmentPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // super runs first, then the presenter gets the new hidden state to pass on to the child
        // pages.
        getP().childFragmentHidden(hidden);
    }
}
