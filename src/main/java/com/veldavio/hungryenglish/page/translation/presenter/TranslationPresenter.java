/*
 * Builds the three tabs of the translation home screen. It creates one fragment per tab and passes
 * them, together with the tab titles, the ViewPager and the MagicIndicator, to
 * IndicatorVpUtils.bind, which connects the indicator to the pager.
 */
package com.veldavio.hungryenglish.page.translation.presenter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.veldavio.hungryenglish.page.translation.contract.TranslationContract;
import com.veldavio.hungryenglish.page.translation.view.activity.TranslationActivity;
import com.veldavio.hungryenglish.page.translation.view.fragment.ChangeFragment;
import com.veldavio.hungryenglish.page.translation.view.fragment.ChineseFragment;
import com.veldavio.hungryenglish.page.translation.view.fragment.SentenceFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TranslationPresenter extends XPresent<TranslationActivity> implements TranslationContract.Presenter {
    /**
     * Titles pair with the fragments in initVp by index, so adding, removing or reordering a tab
     * means changing both lists together.
     */
    private String[] mTitle = {"句子翻译", "改错练习", "中式翻译"};

    @Override
    public void initVp(MagicIndicator mi, ViewPager vp, FragmentManager fragmentManager) {
        // Insertion order sets the page order and must match mTitle.
        List<Fragment> list = new ArrayList<>();
        list.add(SentenceFragment.newInstance());
        list.add(ChangeFragment.newInstance());
        list.add(ChineseFragment.newInstance());
        IndicatorVpUtils.bind(getV().mContext, mTitle, fragmentManager, list, vp, mi);
    }
}
