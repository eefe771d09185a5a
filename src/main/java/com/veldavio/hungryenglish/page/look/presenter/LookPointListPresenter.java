/*
 * Sets up the topic screen's two tabs, opinions and related exam questions, as fragments in a view
 * pager linked to a tab indicator. Both fragments receive the same topic id from the intent, which
 * is -1 when the extra is absent.
 */
package com.veldavio.hungryenglish.page.look.presenter;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.look.contract.LookPointListContract;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointListActivity;
import com.veldavio.hungryenglish.page.look.view.fragment.LookPointFragment;
import com.veldavio.hungryenglish.page.look.view.fragment.QuestionFragment;
import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LookPointListPresenter extends XPresent<LookPointListActivity> implements LookPointListContract.Presenter {
    /**
     * Titles pair with the fragments by position, so this order must match the order in which init
     * adds them.
     */
    private String[] mTitle = {"观点", "相关真题"};

    public void init(MagicIndicator tabLayoutLookPointList, ViewPager vpLookPointList) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LookPointFragment.newInstance(getV().getIntent().getIntExtra("extra_look_point_topic_id", -1)));
        fragments.add(QuestionFragment.newInstance(getV().getIntent().getIntExtra("extra_look_point_topic_id", -1)));
        IndicatorVpUtils.bind(getV().mContext,
                mTitle, getV().getSupportFragmentManager(),
                fragments, vpLookPointList, tabLayoutLookPointList);
    }
}
